/*
 * Reports a long press on a contact row to the adapter's ContactListView with that contact's
 * userId, and consumes the event.
 */
package com.galbeto.message.adapter

import android.view.View
import com.galbeto.message.bean.MessageContactBean

class ContactLongClickListener(private val adapter: ContactAdapter, private val contact: MessageContactBean) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        adapter.contactView.onContactLongClick(contact.userId)
        return true
    }
}
