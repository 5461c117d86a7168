package com.galbeto.match.adapter

import android.view.View

import com.galbeto.tinder.bean.UserBean

import router.Router

/**
 * Row click for ConnectionAdapter that opens the profile only when its member check passes.
 */
class ClickLikeAction(private val adapter: ConnectionAdapter, private val userBean: UserBean) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (ConnectionAdapter.checkMemberAccess(adapter)) {
            val otherUserId = userBean.userId
            val otherUsername = userBean.username
            Router.getInstance().openUserProfile(adapter.context, otherUserId, otherUsername)
        }
    }
}
