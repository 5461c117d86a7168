/*
 * Lists moment notifications, one row per bean in `notifications`, marking the first `unreadCount`
 * rows as unread. Each row shows the actor's avatar, name and optional gold badge, plus either
 * comment text or a like icon, a formatted time, and either an attached picture or the
 * notification text. The holder keeps the bound feed id, user id and user name. Tapping the row
 * opens DetailActivity for that moment, and tapping the avatar opens the user's profile.
 */
package com.galbeto.misstravel.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.misstravel.R;
import com.galbeto.misstravel.bean.MomentNotificationBean;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import account.AccountManager;
import base.BaseViewHolder;
import image.ImageLoader;
import utils.DateUtils;
import utils.CommonUtils;

public final class NotificationAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MomentNotificationBean> notifications;
    /**
     * Count of leading positions treated as unread; it is only compared against the row position.
     */
    public int unreadCount;

    public NotificationAdapter(Context context, List<MomentNotificationBean> notifications, int unreadCount) {
        this.context = context;
        this.notifications = notifications;
        this.unreadCount = unreadCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // MATCH_PARENT width and WRAP_CONTENT height, set by hand because inflating with a null
        // parent gives the row no layout params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
        View view = View.inflate(context, R.layout.item_notification, null);
        view.setLayoutParams(params);
        NotificationHolder h1 = new NotificationHolder(view);
        return h1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NotificationHolder) {
            NotificationHolder h1 = (NotificationHolder) holder;
            MomentNotificationBean bean = notifications.get(position);
            // Stored on the holder for use by onClickEvent.
            h1.feedId = bean.getFeedId();
            h1.userId = bean.getUserId();
            h1.username = bean.getUsername();
            // portrait
            ImageLoader.loadAvatar(h1.ivAvatar, bean.getPortraitUrl());
            h1.tvUserName.setText(bean.getUsername());
            int member = bean.getMember();
            // The gold badge appears only when member equals 1 and the app_need_gold_icon resource
            // flag is true.
            h1.iv_gold.setVisibility(member == 1 && CommonUtils.getBoolean(com.galbeto.misstravel.R.bool.app_need_gold_icon)
                    ? View.VISIBLE : View.GONE);

            // text
            String text = bean.getDesc();
            // Rows with text show it as the comment and hide the like icon; rows without text show
            // the like icon instead.
            if (!TextUtils.isEmpty(text)) {
                h1.tvComment.setText(text);
                h1.tvComment.setVisibility(View.VISIBLE);
                h1.ivLike.setVisibility(View.GONE);
            } else {
                h1.tvComment.setVisibility(View.GONE);
                h1.ivLike.setVisibility(View.VISIBLE);
            }
            // time
            long time = bean.getCreatedTime();
            h1.tvTime.setText(DateUtils.formatTime(time));

            // unread avatar
            if (position < unreadCount) {
                h_2.W(context, h1.ivAvatarAlpha, -1, false);
            } else {
                h_2.W(context, h1.ivAvatarAlpha, 0, false);
            }

            String url = bean.getAttachUrl();
            // An attachment URL shows the moment's picture in place of its text; without one, the
            // notification description is shown instead.
            if (!TextUtils.isEmpty(url)) {
                h1.tvMomentContent.setVisibility(View.GONE);
                h1.ivMomentPicture.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(h1.ivMomentPicture, url);
            } else {
                h1.tvMomentContent.setVisibility(View.VISIBLE);
                h1.ivMomentPicture.setVisibility(View.GONE);
                h1.tvMomentContent.setText(bean.getNotificationDesc());
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows.
        if (notifications != null && notifications.size() > 0) {
            return notifications.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Items are identified only by their position.
        return position;
    }

    public class NotificationHolder extends BaseViewHolder {

        @BindView
        private LinearLayout ll_root;
        @BindView
        private TextView tvUserName, tvComment, tvTime, tvMomentContent;
        @BindView
        private SimpleDraweeView ivAvatar, ivAvatarAlpha, ivMomentPicture;
        @BindView
        private ImageView ivLike, iv_gold;

        public String feedId;
        public String userId;
        public String username;

        public NotificationHolder(View itemView) {
            super(itemView);
        }

        @OnClickEvent(ids = {"ll_root", "ivAvatar"})
        public void onClickEvent(View view) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            int res = view.getId();
            // Row taps open DetailActivity with the moment id stored under "extra_moment_id"; the
            // final -1 is passed through to openActivity as is.
            if (res == R.id.ll_root) {
                Bundle bundle = new Bundle();
                bundle.putString("extra_moment_id", feedId);
                AccountManager.getInstance().openActivity(context, "DetailActivity", bundle, -1);
            } else if (res == R.id.ivAvatar) {
                AccountManager.getInstance().openUserProfile(context, userId, username);
            }
        }
    }
}
