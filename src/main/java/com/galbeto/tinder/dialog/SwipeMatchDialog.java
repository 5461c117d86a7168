/*
 * Announces a mutual match by showing the current user's and the matched user's portraits and a
 * title naming the matched user. It then offers to open a chat or close. Views are bound by
 * ViewInjector before any are used, and the send button hands the matched UserBean to the chat
 * screen through the Router.
 */
package com.galbeto.tinder.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;

import router.Router;

import image.ImageLoader;

import app.media.UserViewHelper;
import app.media.ViewInjector;

public class SwipeMatchDialog extends Dialog implements View.OnClickListener {
    @BindView
    private TextView tv_send_message;
    @BindView
    private TextView tv_cancel;
    @BindView
    public SimpleDraweeView iv_my_header;
    @BindView
    public SimpleDraweeView iv_user_header;
    @BindView
    private View ll_add_views;
    @BindView
    private TextView tv_match_title;
    /**
     * Passed as a serializable extra to the chat screen.
     */
    public final UserBean matchedUser;
    public final Context context;

    public SwipeMatchDialog(Context context, UserBean user) {
        super(context, R.style.letsmeet_match_dialog);
        this.matchedUser = user;
        this.context = context;
        final View inflate = View.inflate(context, R.layout.dialog_swipe_match, null);
        ViewInjector.getInstance().inject(inflate, this);
        setContentView(inflate);
        ImageLoader.display(this.iv_my_header, App.getUser().getPortraitUrl());
        ImageLoader.display(this.iv_user_header, user.getPortraitUrl());
        // The message_like_each template takes the matched username as its argument.
        this.tv_match_title.setText(String.format(UserViewHelper.getStringRes(context, R.string.message_like_each), user.getUsername()));
    }

    /**
     * Replaces the cancel label; null or empty text keeps the current label.
     */
    public final void setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.tv_cancel.setText(text);
        }
    }

    @Override
    @OnClickEvent(ids = {"tv_send_message", "tv_cancel"})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_send_message) {
            Bundle bundle = new Bundle();
            // The chat screen must read the contact under this same key.
            bundle.putSerializable("extra_message_contact_bean", this.matchedUser);
            Router.getInstance().navigate(this.context, "ChatActivity", bundle, -1);
            // Closes after navigation starts, so the match screen is not left behind the chat.
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }
}
