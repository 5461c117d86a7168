/*
 * Shows a short strip of avatars for users who liked something, limited to the first eight users
 * in the list. Each holder stores its UserBean during binding, and tapping the avatar opens that
 * user's profile through AccountManager unless the tap comes too soon after another one.
 */
package com.galbeto.misstravel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.misstravel.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import e3.AccountManager;
import i3.ImageLoader;
import n3.BaseViewHolder;
import q3.CommonUtils;

public final class DetailLikeAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<UserBean> users;

    public DetailLikeAdapter(Context context, List<UserBean> users) {
        this.context = context;
        this.users = users;
    }

    public int getItemCount() {
        // Null or empty lists give 0; otherwise the count is capped at 8, so 12 users give 8 rows
        // and 3 users give 3. Binding only sees positions below this count, so users past the
        // eighth are never shown.
        return users != null && users.size() != 0 ? Math.min(this.users.size(), 8) : 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // -1 and -2 mean MATCH_PARENT width and WRAP_CONTENT height, set by hand since the view is
        // inflated without a parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        View view = View.inflate(this.context, R.layout.item_detail_like, null);
        view.setLayoutParams(layoutParams);
        return new MomentsViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MomentsViewHolder) {
            ((MomentsViewHolder) viewHolder).user = this.users.get(position);
            ImageLoader.load(((MomentsViewHolder) viewHolder).ivAvatar, ((MomentsViewHolder) viewHolder).user.getPortraitUrl());
        }
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public class MomentsViewHolder extends BaseViewHolder {
        @BindView
        private SimpleDraweeView ivAvatar;
        public UserBean user;

        public MomentsViewHolder(View itemView) {
            super(itemView);
        }

        @OnClickEvent(ids = {"ivAvatar"})
        public void onClickEvent(View v) {
            if (CommonUtils.isFastClick()) return;
            // The user check skips taps on a holder that has not been bound yet.
            if (v.getId() == R.id.ivAvatar && user != null)
                AccountManager.getInstance().openUserProfile(context, user.getUserId(), user.getUsername());
        }
    }

}
