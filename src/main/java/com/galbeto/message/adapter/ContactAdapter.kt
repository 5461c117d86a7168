/*
 * Renders chat contacts as list rows. A DiffUtil callback keyed on userId decides which rows
 * change, createBinding inflates an ItemContactBinding, and bindItem fills in the name, avatar,
 * badges, time, last-message preview and unread count. Taps and long presses on a row go to the
 * ContactListView given to the constructor, and item ids come from numeric user ids.
 */
package com.galbeto.message.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.galbeto.message.R
import com.galbeto.message.bean.MessageContactBean
import com.galbeto.message.databinding.ItemContactBinding
import com.galbeto.tinder.application.App
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.ext.setInvisible
import com.galbeto.tinder.ext.setOnClick
import com.galbeto.tinder.ext.setVisibleOrGone
import base.BaseBindingListAdapter
import image.ImageLoader
import constant.MessageType
import app.media.BadgeUtil
import app.media.DateFormatter
import app.media.UserViewHelper
import contact.ContactListView

class ContactAdapter(val context: Context, val contactView: ContactListView) : BaseBindingListAdapter<MessageContactBean>(ContactDiffCallback()) {
    class ContactDiffCallback : DiffUtil.ItemCallback<MessageContactBean>() {
        /**
         * Rows are matched by userId alone, so a contact whose fields change keeps its row and is
         * only rebound.
         */
        override fun areItemsTheSame(oldItem: MessageContactBean, newItem: MessageContactBean): Boolean {
            return oldItem.userId == newItem.userId
        }
        /**
         * A change only in a field not compared here, such as lastMessageSender, does not rebind
         * the row.
         */
        override fun areContentsTheSame(oldItem: MessageContactBean, newItem: MessageContactBean): Boolean {
            return oldItem.portraitUrl == newItem.portraitUrl
                    && oldItem.message == newItem.message
                    && oldItem.newMessageCnt == newItem.newMessageCnt
                    && oldItem.username == newItem.username
                    && oldItem.messageTime == newItem.messageTime
                    && oldItem.isMember == newItem.isMember
                    && oldItem.verified == newItem.verified
                    && oldItem.isOnline == newItem.isOnline
                    && oldItem.messageType == newItem.messageType
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemContactBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(item: MessageContactBean, binding: ViewBinding, position: Int) {
        // The cast holds because createBinding always returns an ItemContactBinding.
        val binding = binding as ItemContactBinding
        binding.tvUsername.text = item.username
        ImageLoader.load(binding.ivAvatar, item.portraitUrl)
        // The gold icon needs both membership and the app_need_gold_icon boolean resource to be
        // true.
        binding.ivGold.setVisibleOrGone(item.isMember && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon))
        binding.ivVerify.setVisibleOrGone(item.verified == UserBean.VERIFY_PHOTO_VERIFIED)
        // isOnline is numeric, and only the value 1 shows the online dot.
        binding.viewOnline.setVisibleOrGone(item.isOnline == 1)
        val timeStr: String? = DateFormatter.formatTimestamp(item.messageTime)
        // A null or empty formatted time hides the time view through setInvisible. Otherwise the
        // string goes through Html.fromHtml, so any markup in it is shown as styled text.
        if (timeStr.isNullOrEmpty()) {
            binding.tvTime.setInvisible(true)
        } else {
            binding.tvTime.setVisibleOrGone(true)
            binding.tvTime.text = Html.fromHtml(timeStr)
        }
        // The vFirst view appears only on the row at position 0.
        binding.vFirst.setVisibleOrGone(position == 0)
        // A recalled last message replaces the preview. If the current user sent it, the
        // own-recall text is shown; otherwise user_recall is formatted with the contact's
        // username.
        if (MessageType.RECALL.value == item.messageType) {
            binding.tvMessage.setVisibleOrGone(true)
            if (App.getUser().userId == item.lastMessageSender) binding.tvMessage.setText(R.string.ive_recall)
            else binding.tvMessage.text = String.format(UserViewHelper.getStringRes(context, R.string.user_recall), item.username)
        } else {
            if (item.message.isNullOrEmpty()) binding.tvMessage.setInvisible(true)
            else {
                binding.tvMessage.setVisibleOrGone(true)
                binding.tvMessage.text = item.message
            }
        }
        BadgeUtil.showBadge(context, binding.flUnreadMessage, item.newMessageCnt, 5, false)
        // A fresh listener on each bind captures this item, so a recycled row reports the contact
        // it currently shows.
        binding.clRoot.setOnLongClickListener(ContactLongClickListener(this, item))
        binding.clRoot.setOnClick {
            contactView.onContactClick(item)
        }
    }

    // Falls back to the position when the user id is not numeric.
    override fun getItemId(position: Int): Long {
        // runCatching also catches an out-of-range position. For example, userId "42" yields 42,
        // while "abc" at position 3 yields 3.
        return runCatching { currentList[position].userId.toLong() }
            .getOrDefault(position.toLong())
    }
}
