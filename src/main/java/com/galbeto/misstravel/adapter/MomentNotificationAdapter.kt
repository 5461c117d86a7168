/*
 * Fills one notification row per MomentNotificationBean for a BaseBindingAdapter list. Each row
 * shows who acted, when, either their comment text or a like icon, and a preview of the moment as
 * a picture or as text. The first highlightCount rows pass a different value to BadgeUtil for the
 * avatar overlay. Tapping the row opens the moment detail screen by feedId, and tapping the avatar
 * opens the user's profile.
 */
package com.galbeto.misstravel.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import base.BaseBindingAdapter
import com.galbeto.misstravel.R
import com.galbeto.misstravel.bean.MomentNotificationBean
import com.galbeto.misstravel.databinding.ItemNotificationBinding
import com.galbeto.tinder.ext.hide
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone
import image.ImageLoader
import router.Router
import app.media.BadgeUtil
import app.media.DateFormatter
import app.media.UserViewHelper

/**
 * 点赞、评论通知适配器
 */
class MomentNotificationAdapter(
    @JvmField val context: Context,
    notifications: ArrayList<MomentNotificationBean>,
    @JvmField val highlightCount: Int
) : BaseBindingAdapter() {
    /**
     * Exposed as a read-only List; both getCount and bindItem index into it.
     */
    @JvmField
    val notifications: List<MomentNotificationBean> = notifications

    override fun getCount(): Int {
        return notifications.size
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemNotificationBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(position: Int, binding: ViewBinding) {
        // The cast holds because createBinding only ever creates an ItemNotificationBinding.
        val itemBinding: ItemNotificationBinding = binding as ItemNotificationBinding
        //数据填充
        val bean = notifications[position]
        ImageLoader.loadAvatar(itemBinding.ivAvatar, bean.portraitUrl)
        itemBinding.tvUserName.text = bean.username
        itemBinding.ivGold.setVisibleOrGone(
            bean.member == 1 && UserViewHelper.getBooleanRes(
                R.bool.app_need_gold_icon
            )
        )
        val desc = bean.desc
        // An empty desc marks a like, which shows the like icon. Any text marks a comment, which
        // shows the text and hides the icon.
        if (desc.isNullOrEmpty()) {
            itemBinding.tvComment.hide()
            itemBinding.ivLike.setVisibleOrGone(true)
        } else {
            itemBinding.tvComment.text = desc
            itemBinding.tvComment.setVisibleOrGone(true)
            itemBinding.ivLike.hide()
        }
        // After this, BadgeUtil receives -1 for positions below highlightCount and 0 for the rest.
        // With highlightCount 2, rows 0 and 1 get -1.
        itemBinding.tvTime.text = DateFormatter.formatTimestamp(bean.createdTime)

        //未读数框，索引从0开始
        BadgeUtil.showBadge(
            context,
            itemBinding.ivAvatarAlpha,
            if (position < highlightCount) -1 else 0,
            2,
            false
        )

        //数据填充
        runCatching {
            // runCatching swallows any exception from this preview block, so the click listeners
            // below are still set. With no attachUrl the text preview is shown; otherwise the
            // picture is shown.
            itemBinding.tvMomentContent.setVisibleOrGone(bean.attachUrl.isNullOrEmpty())
            itemBinding.ivMomentPicture.setVisibleOrGone(!bean.attachUrl.isNullOrEmpty())
            itemBinding.tvMomentContent.text = bean.notificationDesc
            ImageLoader.loadPicture(itemBinding.ivMomentPicture, bean.attachUrl)
        }

        //事件
        itemBinding.llRoot.setOnClick {
            val bundle = Bundle()
            bundle.putString("extra_moment_id", bean.feedId)
            Router.getInstance().navigate(context, "DetailActivity", bundle, -1)
        }
        itemBinding.ivAvatar.setOnClick {
            Router.getInstance().openUserProfile(context, bean.userId, bean.username)
        }
    }
}
