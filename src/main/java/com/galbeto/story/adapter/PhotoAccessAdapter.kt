/*
 * Binds a list of private photo requests to rows showing the requester's time, name, summary,
 * avatar and member icon, with actions to open the profile, start a chat, decline or accept. Every
 * action first runs checkMembership, which sends a non-member current user to the payment route
 * and drops the tap. Decline and accept go to the caller's listener with codes 0 and 1 and the
 * request id, so the caller updates the list. Rows whose position is below visibleCount get a
 * different badge argument from later rows.
 */
package com.galbeto.story.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.media.BadgeUtil
import app.media.TimeFormatUtil
import app.media.UserViewHelper
import com.galbeto.story.R
import com.galbeto.story.bean.RequestPrivatePhotoBean
import com.galbeto.story.databinding.ItemPhotoAccessBinding
import com.galbeto.tinder.application.App
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone
import base.BaseBindingAdapter
import router.Router
import image.ImageLoader
import listener.OnPhotoItemClickListener

class PhotoAccessAdapter(
    private val mContext: Context,
    val requestPrivatePhotoBeans: ArrayList<RequestPrivatePhotoBean>,
    private val visibleCount: Int,
    private val onItemClickListener: OnPhotoItemClickListener
) : BaseBindingAdapter() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemPhotoAccessBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemPhotoAccessBinding
        val requestBean = requestPrivatePhotoBeans[position]
        binding.tvTime.text = TimeFormatUtil.formatRelativeTime(requestBean.requestTime)
        binding.tvUserName.text = requestBean.username
        binding.tvGender2Age.text = UserViewHelper.buildUserSummary(requestBean)

        ImageLoader.load(binding.ivAvatar, requestBean.portraitUrl)
        binding.ivGold.setVisibleOrGone(
            requestBean.isMember && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon)
        )
        // Assigning flags replaces any existing paint flags with just underline and anti-aliasing,
        // so the accept and decline labels render as underlined links.
        binding.tvAccept.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.tvDecline.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        // The third argument is -1 for positions below visibleCount and 0 otherwise; with
        // visibleCount 3, rows 0 to 2 pass -1 and row 3 passes 0.
        BadgeUtil.showBadge(
            mContext,
            binding.ivAvatarAlpha,
            if (position < visibleCount) -1 else 0,
            2,
            false
        )

        //点击条目
        binding.rlLikeItem.setOnClick {
            if (checkMembership()) {
                Router.getInstance().openUserProfile(mContext, requestBean.userId, requestBean.username)
            }
        }

        //点击私聊
        binding.ivChat.setOnClick {
            if (checkMembership()) {
                val bundle = Bundle().apply {
                    // The whole request bean is handed to the chat screen under the contact key.
                    putSerializable("extra_message_contact_bean", requestBean)
                }
                Router.getInstance().navigate(mContext, "ChatActivity", bundle, -1)
            }
        }

        //Decline拒绝
        binding.tvDecline.setOnClick {
            if (checkMembership()) {
                onItemClickListener.onItemClick(
                    0,
                    requestBean.id
                )
            }
        }

        //Accept确认
        binding.tvAccept.setOnClick {
            if (checkMembership()) {
                onItemClickListener.onItemClick(
                    1,
                    requestBean.id
                )
            }
        }
    }

    override fun getCount(): Int = requestPrivatePhotoBeans.size

    private fun checkMembership(): Boolean {
        // Reads the current user's membership at tap time rather than bind time, so a user who
        // becomes a member is let through without rebinding.
        if (!App.getUser().isMember) {
            val bundle = Bundle().apply {
                putInt("paymentFrom", 9)
            }
            Router.getInstance().navigate(mContext, "Spoil", bundle, -1)
            return false
        } else {
            return true
        }
    }
}
