/*
 * Binds private photo requests to rows with the requester's time, name, summary, avatar and member
 * icon, offering profile, chat and reject actions. Profile and chat go through checkMembership,
 * which routes a non-member current user to the payment screen and cancels the action. Reject
 * skips that check and reports code 0 with the request id to the listener, which is left to change
 * the list.
 */
package com.galbeto.story.adapter

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.media.TimeFormatUtil
import app.media.UserViewHelper
import com.galbeto.story.R
import com.galbeto.story.bean.RequestPrivatePhotoBean
import com.galbeto.story.databinding.ItemPhotoGrantBinding
import com.galbeto.tinder.application.App
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone
import router.Router
import image.ImageLoader
import listener.OnPhotoItemClickListener
import base.BaseBindingAdapter

class PhotoGrantAdapter(
    private val mContext: Context,
    private val requestPrivatePhotoBeans: ArrayList<RequestPrivatePhotoBean>,
    private val onItemClickListener: OnPhotoItemClickListener
) : BaseBindingAdapter() {

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemPhotoGrantBinding.inflate(layoutInflater, parent, false)
    }

    override fun bindItem(position: Int, viewBinding: ViewBinding) {
        val binding = viewBinding as ItemPhotoGrantBinding
        val requestBean = requestPrivatePhotoBeans[position]
        binding.tvTime.text = TimeFormatUtil.formatRelativeTime(requestBean.requestTime)
        binding.tvUserName.text = requestBean.username
        binding.tvGender2Age.text = UserViewHelper.buildUserSummary(requestBean)

        ImageLoader.load(binding.ivAvatar, requestBean.portraitUrl)
        binding.ivGold.setVisibleOrGone(
            requestBean.isMember && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon)
        )
        // Only the reject label is restyled; setting flags replaces any others on its paint with
        // underline plus anti-aliasing.
        binding.tvReject.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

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
                    // The request bean itself is passed to the chat screen under the contact key.
                    putSerializable("extra_message_contact_bean", requestBean)
                }
                Router.getInstance().navigate(mContext, "ChatActivity", bundle, -1)
            }
        }

        //Reject拒绝
        binding.tvReject.setOnClick {
            // Unlike the profile and chat taps, this runs for members and non-members alike.
            onItemClickListener.onItemClick(
                0,
                requestBean.id
            )
        }
    }

    override fun getCount(): Int {
        return requestPrivatePhotoBeans.size
    }

    private fun checkMembership(): Boolean {
        // Membership is read when tapped, so a change after binding takes effect without
        // rebinding; non-members are sent to the Spoil route with paymentFrom 9.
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
