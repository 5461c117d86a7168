package com.galbeto.match.adapter

import android.view.View

import com.galbeto.tinder.bean.UserBean

import router.Router

/**
 * Row click for MessageAdapter that opens a chat only when its member check passes.
 */
class ClickLikeAction(private val adapter: MessageAdapter, private val userBean: UserBean) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (MessageAdapter.checkMemberAccess(adapter)) {
            val otherUserId = userBean.userId
            val otherUsername = userBean.username
            Router.getInstance().openChat(adapter.context, otherUserId, otherUsername)
        }
    }
}
