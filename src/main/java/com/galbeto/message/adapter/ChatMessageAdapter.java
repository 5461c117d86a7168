/*
 * Feeds a RecyclerView chat screen from a list of MessageChatBean entries exchanged between the
 * signed-in user and one partner. getItemViewType turns each message's type and sender into an
 * integer row type. onCreateViewHolder inflates the matching holder for that integer, and
 * onBindViewHolder fills it with avatar, content, timestamp and click listeners. The three methods
 * share one numbering, so a new row type needs a branch in all three. Binding also writes a
 * show-time flag back onto each message bean, computed from the time gap to the following message
 * in the list.
 */
package com.galbeto.message.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.media.TimeFormatUtil;
import app.media.UserViewHelper;
import app.chat.AppUserChatClickListener;
import app.chat.AppUserChatListener;
import app.chat.ChatOpenListener;
import app.chat.MessageGalleryListener;
import app.chat.MessageImageClickListener;
import app.chat.PrivateRoomClickListener;
import app.chat.SettingsClickListener;
import app.chat.UserBeanChatClickListener;
import app.chat.UserBeanChatListener;
import app.message.OpenProfileOrMomentListener;

import com.galbeto.message.R;
import com.galbeto.message.bean.MessageChatBean;
import com.galbeto.message.viewholder.FeedbackMessageView;
import com.galbeto.message.viewholder.MatchMessageTextView;
import com.galbeto.message.viewholder.RecallMessageView;
import com.galbeto.message.viewholder.ReceiveMessageImageView;
import com.galbeto.message.viewholder.ReceiveMessageTextView;
import com.galbeto.message.viewholder.ReceiveRequestPrivateHolder;
import com.galbeto.message.viewholder.SentMessageImageView;
import com.galbeto.message.viewholder.SentMessageTextView;
import com.galbeto.message.viewholder.SystemInfoMessageView;
import com.galbeto.message.viewholder.UnknownTypeMessageView;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import java.util.LinkedList;
import java.util.List;

import image.ImageLoader;
import constant.MessageType;

public final class ChatMessageAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference from the constructor, so the adapter reads whatever the caller later puts
     * in its list; as with any RecyclerView adapter, the caller has to notify the adapter after
     * changing it.
     */
    public final List<MessageChatBean> messages;
    public final UserBean partner;
    public final Context context;
    /**
     * Captured when the adapter is built and re-read from App.getUser() in getItemViewType while
     * it is still null; it is used there to tell own messages from the partner's.
     */
    public UserBean currentUser = App.getUser();

    public ChatMessageAdapter(Context context, LinkedList<MessageChatBean> messages, UserBean partner) {
        this.context = context;
        this.messages = messages;
        this.partner = partner;
    }

    /**
     * Maps each message to a row type. Recall gives 7 and match gives 8 regardless of sender. For
     * own messages, TEXT, GRANT_PHOTO and REQUEST_PHOTO give 0 and IMAGE gives 2. For the
     * partner's messages, TEXT and GRANT_PHOTO give 1, IMAGE gives 3 and REQUEST_PHOTO gives 9.
     * Every other combination falls to 5, the unknown-type row.
     */
    @Override
    public int getItemViewType(int position) {
        MessageChatBean mcb = messages.get(position);
        // Recall is tested before currentUser is touched, so recall rows resolve even while no
        // user object is available.
        if (MessageType.RECALL.value == mcb.getMessageType()){
            return 7;
        }

        // Retries the lookup in case the user was not yet available when the adapter was
        // constructed; the sender comparison below needs it non-null.
        if (currentUser == null) currentUser = App.getUser();
        if (MessageType.MATCH.value == mcb.getMessageType())
            return 8;

        // A message counts as own when its sender id equals the current user's id; an own
        // REQUEST_PHOTO is rendered as a plain sent text row.
        if (currentUser.getUserId().equals(mcb.getFromUid())) {
            if (MessageType.TEXT.value == mcb.getMessageType())
                return 0;
            else if (MessageType.IMAGE.value == mcb.getMessageType())
                return 2;
            else if (MessageType.GRANT_PHOTO.value == mcb.getMessageType())
                return 0;
            else if (MessageType.REQUEST_PHOTO.value == mcb.getMessageType())
                return 0;
        }
        else {
            // A REQUEST_PHOTO from the partner gets its own row type 9 with a check-it link,
            // unlike the same message on the sender's side.
            if (MessageType.TEXT.value == mcb.getMessageType())
                return 1;
            else if (MessageType.IMAGE.value == mcb.getMessageType())
                return 3;
            else if (MessageType.GRANT_PHOTO.value == mcb.getMessageType())
                return 1;
            else if (MessageType.REQUEST_PHOTO.value == mcb.getMessageType())
                return 9;
        }
        // Reached by any type not listed above, for example an own message whose type is none of
        // the four handled ones; it then shows the unknown-type row with the partner's avatar.
        return 5;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * The id is the position itself, so it follows the slot rather than the message and changes
     * when messages are inserted above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Recomputes the row type from the position and casts the holder to the class that
     * onCreateViewHolder made for that type; the casts hold only while both switches use the same
     * numbering.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageChatBean mcb = messages.get(position);

        // A row shows its time when its message time exceeds the next row's by more than 180. For
        // example, 1000 against 700 gives 300 and shows it, while 1000 against 900 gives 100 and
        // hides it. The last row always shows its time, and the result is stored on the bean and
        // read by every case below.
        if (position + 1 < messages.size()) {
            MessageChatBean nextMessage = messages.get(position + 1);
            if (mcb.getMessageTime() - nextMessage.getMessageTime() > 180)
                mcb.setIsShowTime(1);
            else
                mcb.setIsShowTime(0);
        } else
            mcb.setIsShowTime(1);

        switch (getItemViewType(position)) {
            //Send text message
            case 0:
                SentMessageTextView tempSMT = (SentMessageTextView) holder;
                // The own avatar is read from App.getUser() on every bind rather than from the
                // currentUser field.
                ImageLoader.loadAvatar(tempSMT.ivAvatar, App.getUser().getPortraitUrl());
                tempSMT.ivAvatar.setOnClickListener(new AppUserChatClickListener(context));
                tempSMT.tvSendTime.setText(Html.fromHtml(TimeFormatUtil.formatRelativeTime(mcb.getMessageTime())));
                tempSMT.tvContent.setText(mcb.getContent());
                // Clears any compound drawables a recycled row may still carry, so the text stands
                // alone.
                tempSMT.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // Both branches set the visibility because the holder is reused across positions
                // and would otherwise keep the previous row's state.
                if (mcb.getIsShowTime() == 1)
                    tempSMT.tvSendTime.setVisibility(View.VISIBLE);
                else
                    tempSMT.tvSendTime.setVisibility(View.GONE);
                break;

            //Receive text message
            case 1:
                ReceiveMessageTextView tempRMT = (ReceiveMessageTextView) holder;
                ImageLoader.loadAvatar(tempRMT.ivAvatar, partner.getPortraitUrl());
                tempRMT.ivAvatar.setOnClickListener(new ChatOpenListener(context, partner,1));
                tempRMT.tvSendTime.setText(Html.fromHtml(TimeFormatUtil.formatRelativeTime(mcb.getMessageTime())));
                tempRMT.tvContent.setText(mcb.getContent());
                tempRMT.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                if (mcb.getIsShowTime() == 1)
                    tempRMT.tvSendTime.setVisibility(View.VISIBLE);
                else
                    tempRMT.tvSendTime.setVisibility(View.GONE);
                break;

            //Send image message
            case 2:
                SentMessageImageView tempSMR = (SentMessageImageView) holder;
                ImageLoader.loadAvatar(tempSMR.ivAvatar, App.getUser().getPortraitUrl());
                tempSMR.ivAvatar.setOnClickListener(new AppUserChatListener(context));
                tempSMR.tvSendTime.setText(Html.fromHtml(TimeFormatUtil.formatRelativeTime(mcb.getMessageTime())));
                ImageLoader.loadImage(tempSMR.ivImage, mcb.getUrl());
                tempSMR.ivImage.setOnClickListener(new MessageGalleryListener(mcb, context));

                if (mcb.getIsShowTime() == 1)
                    tempSMR.tvSendTime.setVisibility(View.VISIBLE);
                else
                    tempSMR.tvSendTime.setVisibility(View.GONE);

                // The sent-image status label is visible only when the message time is zero or
                // negative, and hidden for any positive time.
                boolean received =  0l < mcb.getMessageTime();
                int visibility = received ? View.GONE : View.VISIBLE;
                tempSMR.tvReceived.setVisibility(visibility);

                break;

            //Receive image message
            case 3:
                ReceiveMessageImageView tempRMI = (ReceiveMessageImageView) holder;
                ImageLoader.loadAvatar(tempRMI.ivAvatar, partner.getPortraitUrl());
                tempRMI.ivAvatar.setOnClickListener(new UserBeanChatListener(context, partner));
                tempRMI.tvSendTime.setText(Html.fromHtml(TimeFormatUtil.formatRelativeTime(mcb.getMessageTime())));
                ImageLoader.loadImage(tempRMI.ivImage, mcb.getUrl());
                tempRMI.ivImage.setOnClickListener(new MessageImageClickListener(mcb, context));

                if (mcb.getIsShowTime() == 1)
                    tempRMI.tvSendTime.setVisibility(View.VISIBLE);
                else
                    tempRMI.tvSendTime.setVisibility(View.GONE);
                break;

            //System info Message
            case 4:
                SystemInfoMessageView tempSIM = (SystemInfoMessageView) holder;
                ImageLoader.loadAvatar(tempSIM.ivAvatar, partner.getGender());
                tempSIM.tvSendTime.setText(Html.fromHtml(TimeFormatUtil.formatRelativeTime(mcb.getMessageTime())));
                tempSIM.tvContent.setText(mcb.getContent());

                if (mcb.getIsShowTime() == 1)
                    tempSIM.tvSendTime.setVisibility(View.VISIBLE);
                else
                    tempSIM.tvSendTime.setVisibility(View.GONE);
                break;

            //Unknown type message
            case 5:
                UnknownTypeMessageView tempUTM = (UnknownTypeMessageView) holder;
                ImageLoader.loadAvatar(tempUTM.ivAvatar, partner.getPortraitUrl());
                tempUTM.ivAvatar.setOnClickListener(new UserBeanChatClickListener(context, partner));
                tempUTM.tvSendTime.setText(Html.fromHtml(TimeFormatUtil.formatRelativeTime(mcb.getMessageTime())));
                // The unknown-type text is a format string from this module's resources with the
                // app name substituted in.
                String unknownText = String.format(context.getString(R.string.system_unknown_msg_type),
                        context.getString(com.galbeto.tinder.R.string.app_name));
                tempUTM.tvContent.setText(unknownText);
                tempUTM.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                if (mcb.getIsShowTime() == 1)
                    tempUTM.tvSendTime.setVisibility(View.VISIBLE);
                else
                    tempUTM.tvSendTime.setVisibility(View.GONE);
                break;

            //Recall message
            case 7:
                RecallMessageView recallMessageView = (RecallMessageView) holder;
                recallMessageView.tvSendTime.setText(Html.fromHtml(TimeFormatUtil.formatRelativeTime(mcb.getMessageTime())));

                // Own recalls get a fixed string; otherwise the user_recall format string is
                // filled with the partner's username. The sender check uses the holder's own
                // currentUser rather than the adapter's.
                if (recallMessageView.currentUser.getUserId().equals(mcb.getFromUid()))
                    recallMessageView.tvContent.setText(R.string.ive_recall);
                else
                    recallMessageView.tvContent.setText(String.format(UserViewHelper.getStringRes(recallMessageView.itemView.getContext(),R.string.user_recall), partner.getUsername()));

                if (mcb.getIsShowTime() == 1)
                    recallMessageView.tvSendTime.setVisibility(View.VISIBLE);
                else
                    recallMessageView.tvSendTime.setVisibility(View.GONE);
                break;

                //Match Message
            case 8:
                MatchMessageTextView MMT = (MatchMessageTextView) holder;
                ImageLoader.loadAvatar(MMT.iv_user_header, partner.getPortraitUrl());
                // A match row shows both avatars: the partner's from the partner field and the own
                // one from App.getUser().
                ImageLoader.loadAvatar(MMT.iv_my_header, App.getUser().getPortraitUrl());
                MMT.iv_user_header.setOnClickListener(new ChatOpenListener(context, partner,0));
                MMT.iv_my_header.setOnClickListener(new SettingsClickListener(context,0));
                MMT.tvSendTime.setText(Html.fromHtml(TimeFormatUtil.formatRelativeTime(mcb.getMessageTime())));
                if (mcb.getIsShowTime() == 1)
                    MMT.tvSendTime.setVisibility(View.VISIBLE);
                else
                    MMT.tvSendTime.setVisibility(View.GONE);
            break;

                //Request private photos
            case 9:
                ReceiveRequestPrivateHolder tempRRP = (ReceiveRequestPrivateHolder) holder;
                ImageLoader.loadAvatar(tempRRP.ivAvatar, partner.getPortraitUrl());
                tempRRP.ivAvatar.setOnClickListener(new OpenProfileOrMomentListener(1, context, partner));
                tempRRP.tvSendTime.setText(Html.fromHtml(TimeFormatUtil.formatRelativeTime(mcb.getMessageTime())));
                tempRRP.tvContent.setText(mcb.getContent());
                tempRRP.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                // setFlags replaces the paint's whole flag set, so anti-aliasing is passed
                // together with the underline to keep it on.
                tempRRP.tvCheckIt.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

                if (mcb.getIsShowTime() == 1)
                    tempRRP.tvSendTime.setVisibility(View.VISIBLE);
                else
                    tempRRP.tvSendTime.setVisibility(View.GONE);

                tempRRP.tvCheckIt.setOnClickListener(new PrivateRoomClickListener(context, 0));
                break;

            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates one holder per row type with parent as layout root but not attached, as
        // RecyclerView expects; the numbering must match getItemViewType and onBindViewHolder.
        switch (viewType) {
            case 0:
                return new SentMessageTextView(LayoutInflater.from(context).inflate(com.galbeto.message.R.layout.item_message_send_text, parent, false));

            case 1:
                return new ReceiveMessageTextView(LayoutInflater.from(context).inflate(R.layout.item_message_receive_text, parent, false));

            case 2:
                return new SentMessageImageView(LayoutInflater.from(context).inflate(com.galbeto.message.R.layout.item_message_send_image, parent, false));

            case 3:
                return new ReceiveMessageImageView(LayoutInflater.from(context).inflate(R.layout.item_message_receive_image, parent, false));

            case 4:
                return new SystemInfoMessageView(LayoutInflater.from(context).inflate(R.layout.item_message_sysinfo_receive, parent, false));

            case 5:
                return new UnknownTypeMessageView(LayoutInflater.from(context).inflate(R.layout.item_message_receive_unknown, parent, false));

            case 6:
                return new FeedbackMessageView(LayoutInflater.from(context).inflate(R.layout.item_message_feedback, parent, false));

            case 7:
                return new RecallMessageView(LayoutInflater.from(context).inflate(R.layout.item_message_recall, parent, false));

            case 8:
                return new MatchMessageTextView(LayoutInflater.from(context).inflate(R.layout.item_message_match, parent, false));

            case 9:
                return new ReceiveRequestPrivateHolder(LayoutInflater.from(context).inflate(R.layout.item_message_receive_request_private_photo, parent, false));

            default:
                // Any row type outside the listed cases yields null.
                return null;
        }
    }
}
