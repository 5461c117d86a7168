/*
 * Shows one moment and its comments in a RecyclerView. Position 0 is the moment itself and every
 * later position is one comment, so a comment's index is the position minus one. Item count, view
 * type and id are all derived from momentsBean. getItemCount also copies momentsBean.comments into
 * commentsList, which comment binding then reads. Taps are sent to listener, to Router for
 * profiles, or to a FunctionDialog menu for comment actions.
 */
package com.galbeto.misstravel.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import callback.CommentMenuListener
import com.galbeto.misstravel.R
import com.galbeto.misstravel.bean.MomentCommentBean
import com.galbeto.misstravel.bean.MomentsBean
import com.galbeto.misstravel.databinding.ItemCommentBinding
import com.galbeto.misstravel.databinding.ItemMomentDetailMainBinding
import com.galbeto.tinder.activity.BaseActivity
import com.galbeto.tinder.application.App
import com.galbeto.tinder.dialog.FunctionDialog
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setOnClickForAll
import com.galbeto.tinder.ext.setVisibleOrGone
import com.galbeto.tinder.recylerview.WrapContentGridLayoutManager
import image.ImageLoader
import listener.MomentActionListener
import router.Router
import app.media.DateFormatter
import util.LinkSpanBuilder
import app.media.UserViewHelper

class MomentDetailAdapter(
    mContext: BaseActivity,
    @JvmField var momentsBean: MomentsBean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the activity passed in; it is used for resources, routing, dialogs and the like
     * grid.
     */
    @JvmField
    val context: Context
    /**
     * Assigned only in getItemCount, which RecyclerView calls before it binds rows. It is
     * lateinit, so reading it before that throws.
     */
    lateinit var commentsList: List<MomentCommentBean>

    /**
     * Optional. While it is null, taps on like, like count, comment and picture in the moment row
     * do nothing.
     */
    @JvmField
    var listener: MomentActionListener? = null

    init {
        this.context = mContext
    }

    /**
     * There is always one row for the moment, so 3 comments give 4 rows and no comments give 1.
     */
    override fun getItemCount(): Int {
        commentsList = momentsBean.comments
        return if (commentsList.isNotEmpty()) {
            commentsList.size + 1
        } else {
            1// add main data
        }
    }

    /**
     * Position 0 is the moment row and uses id 0. Comment rows take their id from the hash of
     * commentId rather than from their position.
     */
    override fun getItemId(position: Int): Long {
        // Stable ids are on (XRecyclerView): each comment keeps its own id when one is inserted above it.
        return if (position == 0) 0L else (momentsBean.comments[position - 1].commentId ?: "").hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            VIEW_TYPE_MAIN
        } else {
            VIEW_TYPE_COMMENT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The bindings are inflated without a parent, so their roots have no layout params until
        // these are set: full width and height wrapping the content.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        return if (viewType == VIEW_TYPE_MAIN) {
            // 主体部分
            val binding = ItemMomentDetailMainBinding.inflate(LayoutInflater.from(parent.context))
            binding.root.layoutParams = layoutParams
            MainViewHolder(binding)
        } else {
            // 评论部分
            val binding = ItemCommentBinding.inflate(LayoutInflater.from(parent.context))
            binding.root.layoutParams = layoutParams
            CommentViewHolder(binding)
        }
    }

    /**
     * The moment row is rebuilt from momentsBean on every bind. A comment row reads
     * commentsList[position - 1], so position 1 shows the first comment.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainViewHolder) {
            // A feedCreated of 0 is treated as missing and leaves the time blank instead of
            // formatting it.
            val binding = holder.binding
            // 时间
            binding.tvTime.text = if (momentsBean.feedCreated != 0L)
                DateFormatter.formatTimestamp(momentsBean.feedCreated)
            else
                ""
            // 描述信息
            val feedDesc = momentsBean.feedDesc
            if (feedDesc.isNullOrEmpty()) {
                binding.tvDesc.hide()
            } else {
                // LinkSpanBuilder turns the text into spans. The LinkMovementMethod is what lets
                // taps on clickable spans reach them.
                binding.tvDesc.text = LinkSpanBuilder(context, momentsBean.feedDesc).build()
                binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
                // The view has to be made visible again here because an earlier bind with no
                // description may have hidden it.
                binding.tvDesc.visibility = View.VISIBLE
            }
            // 用户信息
            UserViewHelper.bindUserView(
                binding.tvGender2Age,
                binding.tvUserName,
                binding.ivAvatar,
                binding.ivGold,
                momentsBean
            )
            // 图片
            val ivPicture = binding.ivPicture
            val photos = momentsBean.feedPhotos
            if (photos.isNullOrEmpty()) {
                ivPicture.hide()
                // Clearing the tag makes sure the image is loaded the next time this moment has
                // photos.
                ivPicture.tag = null
            } else {
                val bean = photos[0]
                // Only the first photo is shown. It is loaded only when its url differs from the
                // one kept in the tag, so rebinding the same moment, for example after a like,
                // does not reload the image.
                if (ivPicture.tag == null || ivPicture.tag != bean.url) {
                    ImageLoader.loadSized(bean.ix, bean.iy, ivPicture, bean.url)
                    ivPicture.tag = bean.url
                    ivPicture.setVisibleOrGone(true)
                }
            }
            // 点赞icon
            binding.ivLike.isSelected = momentsBean.isLiked

            // 点赞总数、评论总数
            val tvLikeCount = binding.tvLikeCount
            val likeCount = momentsBean.likedCnt
            val commentCount = momentsBean.commentCnt
            // For example, 5 gives "5 likes", 1 gives "1 like", and 0 or less clears the text.
            if (likeCount > 1) {
                tvLikeCount.text = "$likeCount likes"
            } else if (likeCount == 1) {
                tvLikeCount.text = "1 like"
            } else {
                tvLikeCount.text = ""
            }
            //点赞用户列表
            val rlLike = binding.rlLike
            val lnlLikeList = binding.lnlLikeList
            val likeList = momentsBean.likes
            if (!likeList.isNullOrEmpty()) {
                // Each bind that has likes sets a new LikeAdapter on an 8-column grid.
                val adapter = LikeAdapter(context, likeList)
                rlLike.layoutManager = WrapContentGridLayoutManager(context, 8)
                rlLike.adapter = adapter
                lnlLikeList.setVisibleOrGone(true)
            } else {
                lnlLikeList.hide()
            }
            rlLike.isFocusable = false
            // 事件
            binding.ivAvatar.setOnClick {
                Router.getInstance().openUserProfile(context, momentsBean.userId, momentsBean.username)
            }
            binding.ivLike.setOnClick {
                // The current isLiked is passed together with feedId; this adapter does not change
                // isLiked itself.
                listener?.toggleLike(momentsBean.feedId, momentsBean.isLiked)
            }
            tvLikeCount.setOnClick {
                listener?.openLikes(momentsBean.feedId)
            }

            binding.ivComment.setOnClick {
                listener?.onMomentLoaded(momentsBean)
            }
            binding.ivPicture.setOnClick {
                listener?.showPictures(momentsBean.feedPhotos, momentsBean.userId, momentsBean.feedId)
            }
        } else if (holder is CommentViewHolder) {
            // The comment is captured in the click handlers below, so each handler acts on the
            // comment that was bound to this row.
            val bean = commentsList[position - 1]
            val commentDesc = bean.commentDesc
            //评论
            val binding = holder.binding
            if (commentDesc.isNullOrEmpty()) {
                binding.tvComment.text = ""
            } else {
                binding.tvComment.text = bean.commentDesc
            }
            binding.tvName.text = bean.username
            // The gold icon needs both the app-wide flag and the commenter's membership.
            binding.ivGold.setVisibleOrGone(UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon) && bean.isMember)
            ImageLoader.loadAvatar(binding.ivAvatar, bean.portraitUrl)

            // The avatar and the name both open the commenter's profile.
            listOf<View>(binding.ivAvatar, binding.tvName).setOnClickForAll {
                Router.getInstance().openUserProfile(context, bean.userId, bean.username)
            }


            binding.ibCommentMore.setOnClick {
                val menuItems: ArrayList<String> = ArrayList()
                // The menu is built when the button is tapped. Your own comment offers only
                // delete, and anyone else's offers the three report and block items.
                if (bean.userId == App.getUser().userId) {
                    menuItems.add(UserViewHelper.getStringRes(context, R.string.label_delete))
                } else {
                    menuItems.add(UserViewHelper.getStringRes(context, R.string.label_report_user))
                    menuItems.add(UserViewHelper.getStringRes(context, R.string.label_block_user))
                    menuItems.add(UserViewHelper.getStringRes(context, R.string.label_report_comment))
                }
                // The same item list goes both to the dialog and to the listener, together with
                // this adapter and the comment.
                val listener = CommentMenuListener(
                    menuItems,
                    1,
                    this@MomentDetailAdapter,
                    bean
                )
                FunctionDialog(context, menuItems, listener).show()
            }
        }
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the views without looking them up again.
     */
    inner class MainViewHolder(
        binding: ItemMomentDetailMainBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemMomentDetailMainBinding

        init {
            this.binding = binding
        }
    }

    inner class CommentViewHolder(
        binding: ItemCommentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        val binding: ItemCommentBinding

        init {
            this.binding = binding
        }
    }

    companion object {
        /**
         * Only these two types exist: VIEW_TYPE_MAIN for position 0 and VIEW_TYPE_COMMENT for
         * every other position.
         */
        private const val VIEW_TYPE_MAIN = 1
        private const val VIEW_TYPE_COMMENT = 2
    }
}
