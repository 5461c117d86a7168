/*
 * Binds the list of users who visited the current user into ItemViewMeBinding rows, hiding details
 * and gating actions behind the viewer's membership. Each bindItem call reads membership from
 * App.getUser(), so a change in membership only shows once rows are rebound. Row and chat taps
 * both go through checkMember, which sends non-members to the payment route instead of the target
 * screen.
 */
package com.galbeto.match.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.galbeto.match.R
import com.galbeto.match.databinding.ItemViewMeBinding
import com.galbeto.tinder.application.App
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.ext.setInvisible
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone
import base.BaseBindingAdapter
import router.Router
import app.media.TimeFormatUtil
import app.media.UserViewHelper

class VisitorAdapter(val mContext: Context, private val userBeans: ArrayList<UserBean>) :
    BaseBindingAdapter() {

    // 是会员返回 true，否则跳转付费页并返回 false
    fun checkMember(): Boolean {
        val user = App.getUser()
        if (!user.isMember) {
            val bundle = Bundle().apply {
                putInt("paymentFrom", 3)
            }
            Router.getInstance().navigate(mContext, "Spoil", bundle, -1)
            return false
        }
        return true
    }

    override fun getCount(): Int = userBeans.size

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemViewMeBinding.inflate(inflater, parent, false)
    }

    /**
     * Membership is read fresh on each bind rather than cached, so rows bound before a purchase
     * keep the non-member look until the list refreshes.
     */
    override fun bindItem(position: Int, binding: ViewBinding) {
        val viewBinding = binding as ItemViewMeBinding
        val bean = userBeans[position]

        viewBinding.tvTime.text = TimeFormatUtil.formatRelativeTime(bean.visitedTime)
        viewBinding.tvUserName.text = bean.username
        viewBinding.tvGender2Age.text = UserViewHelper.buildUserSummary(bean)
        // The last argument is true exactly when the viewer is not a member, the same condition
        // that hides the name below.
        UserViewHelper.loadAvatar(viewBinding.ivAvatar, bean.portraitUrl, !App.getUser().isMember)

        val isVip = App.getUser().isMember
        // These four calls keep one rule: for a member the real name and summary show and the blur
        // views are hidden, for a non-member it is the reverse.
        viewBinding.tvUserName.setInvisible(!isVip)
        viewBinding.tvGender2Age.setInvisible(!isVip)
        viewBinding.viewBlurName.setInvisible(isVip)
        viewBinding.viewBlurRegion.setInvisible(isVip)

        // The gold icon needs three things at once: the visitor is a member, the
        // app_need_gold_icon flag is true, and the viewer is a member.
        val isShowGoldIcon = bean.isMember && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon)
        viewBinding.ivGold.setVisibleOrGone(isVip && isShowGoldIcon)

        // Non-members tapping either the row or the chat icon land on the payment page and never
        // reach detail or chat.
        viewBinding.rlLikeItem.setOnClick {
            if (checkMember()) {
                Router.getInstance().openDetail(mContext, bean)
            }
        }

        viewBinding.ivChat.setOnClick {
            if (checkMember()) {
                Router.getInstance().openChat(mContext, bean.userId, bean.username)
            }
        }
    }
}
