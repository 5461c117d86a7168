/*
 * Dispatches a comment click to MomentDetailAdapter's listener. Type 0 likes the comment and any
 * other type deletes it; with no listener set, the click does nothing.
 */
package com.galbeto.misstravel.adapter

import android.view.View
import com.galbeto.misstravel.bean.MomentCommentBean

class CommentClickListener(private val holder: MomentDetailAdapter, private val comment: MomentCommentBean, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> holder.listener?.likeComment(comment.userId, comment.commentId)
            else -> holder.listener?.deleteComment(comment.commentId)
        }
    }
}
