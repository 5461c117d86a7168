/*
 * Opens the chat screen for the row's user, passing the UserBean under
 * "extra_message_contact_bean", but only when checkMemberAccess passes; otherwise that check has
 * already opened the payment page.
 */
package com.galbeto.match.adapter

import android.os.Bundle
import android.view.View

import com.galbeto.tinder.bean.UserBean

import router.Router

class ClickMessageAction(private val adapter: ConnectionAdapter, private val userBean: UserBean) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (ConnectionAdapter.checkMemberAccess(adapter)) {
            val bundle = Bundle()
            bundle.putSerializable("extra_message_contact_bean", userBean)
            Router.getInstance().navigate(adapter.context, "ChatActivity", bundle, -1)
        }
    }
}
