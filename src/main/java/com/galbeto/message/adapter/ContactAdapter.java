/*
 * Lists chat contacts, one row per MessageContactBean, showing name, avatar, gold, verified and
 * online markers, last-message time, a preview line and an unread count. onBindViewHolder sets
 * every part of the row from the bean on each bind, since holders are reused across positions, and
 * stores the bean on the holder. Taps on the row root pass that bean to the ContactListener's
 * onContactClick, and long presses pass its user id to onContactLongClick. Both ignore rapid
 * repeat taps through CommonUtils.isFastClick.
 */
package com.galbeto.message.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.h_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.message.R;
import com.galbeto.message.bean.MessageContactBean;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import i2.MessageType;
import i3.ImageLoader;
import m2.ContactListener;
import n3.BaseViewHolder;
import q3.CommonUtils;
import q3.DateUtils;

public final class ContactAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MessageContactBean> contacts;
    public ContactListener listener;

    public ContactAdapter(Context context, List<MessageContactBean> contactBeans, ContactListener listener) {
        this.context = context;
        this.contacts = contactBeans;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(context, R.layout.item_contact, null);
        // The params are built as -1 (MATCH_PARENT) by -2 (WRAP_CONTENT); the two assignments
        // below set the same values again.
        ViewGroup.MarginLayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        layoutParams.height = -2;
        layoutParams.width = -1;
        view.setLayoutParams(layoutParams);

        ContactHolder holder = new ContactHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContactHolder holder = (ContactHolder) viewHolder;
        MessageContactBean contactBean = contacts.get(position);
        holder.contact = contactBean;

        holder.tvUsername.setText(contactBean.getUsername());
        ImageLoader.load(holder.ivAvatar, contactBean.getPortraitUrl());
        // The gold icon shows only when the contact is a member and the app's app_need_gold_icon
        // flag is true; either one being false hides it.
        holder.iv_gold.setVisibility(!contactBean.isMember() || !CommonUtils.getBoolean(R.bool.app_need_gold_icon) ? View.GONE : View.VISIBLE);
        holder.iv_verify.setVisibility(contactBean.getVerified() == UserBean.VERIFY_PHOTO_VERIFIED ? View.VISIBLE : View.GONE);
        // Only an online value of exactly 1 shows the dot; any other number hides it.
        holder.viewOnline.setVisibility(contactBean.getIsOnline() == 1 ? View.VISIBLE : View.GONE);

        String str = DateUtils.formatTime(contactBean.getMessageTime());
        // An empty formatted time hides the label with INVISIBLE rather than GONE, so the row
        // keeps its space. Otherwise the text is parsed as HTML, so any markup returned by
        // DateUtils.formatTime shows as styling.
        if (TextUtils.isEmpty(str)) {
            holder.tvTime.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(Html.fromHtml(str));
        }

        // Only the row at position 0 shows vFirst; the GONE branch matters because a reused holder
        // may have shown it at position 0 before.
        holder.vFirst.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        if (MessageType.RECALL.value == contactBean.getMessageType()) {
            holder.tvMessage.setVisibility(View.VISIBLE);
            // A recalled message shows text based on who sent it: the fixed ive_recall string when
            // the current user is the sender, otherwise user_recall with the contact's name filled
            // in.
            if (App.getCurrentUser().getUserId().equals(contactBean.getLastMessageSender())) {
                holder.tvMessage.setText(R.string.ive_recall);
            } else {
                holder.tvMessage.setText(String.format(CommonUtils.getString(R.string.user_recall), contactBean.getUsername()));
            }
        } else {
            // An empty preview is made INVISIBLE rather than GONE, keeping the row height stable.
            if (TextUtils.isEmpty(contactBean.getMessage())){
                holder.tvMessage.setVisibility(View.INVISIBLE);
            } else {
                holder.tvMessage.setVisibility(View.VISIBLE);
                holder.tvMessage.setText(contactBean.getMessage());
            }
        }

        h_2.W(context, holder.flUnreadMessage, contactBean.getNewMessageCnt(), false);

    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they do not follow a contact when the list reorders.
        return position;
    }

    public class ContactHolder extends BaseViewHolder {

        @BindView
        private ConstraintLayout clRoot;

        @BindView
        private View vFirst;

        @BindView
        private FrameLayout flUnreadMessage;
        @BindView
        private TextView tvUsername;

        @BindView
        private SimpleDraweeView ivAvatar;

        @BindView
        private View viewOnline;

        @BindView
        private View iv_gold;

        @BindView
        private View iv_verify;

        @BindView
        private TextView tvTime;

        @BindView
        private TextView tvMessage;

        public MessageContactBean contact;

        public ContactHolder(View itemView) {
            super(itemView);
            // clRoot is used right after super(itemView), so the bound fields must already be set
            // once the base constructor returns. The listener reads contact at press time, so it
            // follows whichever bean was bound last.
            clRoot.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (CommonUtils.isFastClick()) {
                        return false;
                    }
                    listener.onContactLongClick(contact.getUserId());
                    // Both paths return false, so the long press is reported as not consumed.
                    return false;
                }
            });
        }

        @OnClickEvent(ids = {"clRoot"})
        public void onClickEvent(View v) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.clRoot) {
                listener.onContactClick(contact);
            }
        }

    }

}
