/*
 * Lists users with each one's visit time, name, summary line and avatar. Visibility depends only
 * on whether the signed-in user is a member. A member sees all text and the gold icon. A
 * non-member gets blurred avatars, hidden text and visible blur overlays, and any tap opens
 * "Spoil" with paymentFrom 3. Separately, freeCount sets which rows get a badge value of -1 rather
 * than 0.
 */
package com.galbeto.match.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.match.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;
import app.media.TimeFormatUtil;
import app.media.UserViewHelper;
import router.Router;

import java.util.List;

import base.BaseViewHolder;


public final class ViewMeAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<UserBean> users;
    /**
     * Rows at positions below this value get badge value -1, and all later rows get 0.
     */
    public int freeCount;

    public ViewMeAdapter(Context context, List<UserBean> users, int freeCount) {
        this.context = context;
        this.users = users;
        this.freeCount = freeCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        View item = View.inflate(context, R.layout.item_view_me, null);
        item.setLayoutParams(params);
        return new ViewMeHolder(item);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewMeHolder) {
            ViewMeHolder likeMeHolder = (ViewMeHolder) holder;
            UserBean user = users.get(position);
            // Kept on the holder for the click handler.
            likeMeHolder.user = user;
            // Shows when this user visited, formatted by TimeFormatUtil.
            likeMeHolder.tv_Time.setText(TimeFormatUtil.formatRelativeTime(user.getVisitedTime()));
            likeMeHolder.tvUserName.setText(user.getUsername());
            // Built from the whole bean, not from single fields.
            likeMeHolder.tvGender2Age.setText(UserViewHelper.buildUserSummary(user));
            // The blur flag is the inverse of membership, so the avatar is blurred exactly when
            // the non-member branch below hides the text.
            UserViewHelper.loadAvatar(likeMeHolder.ivAvatar, user.getPortraitUrl(), !App.getUser().isMember());
            if (App.getUser().isMember()) {
                likeMeHolder.tvUserName.setVisibility(View.VISIBLE);
                likeMeHolder.tvGender2Age.setVisibility(View.VISIBLE);
                // The overlays are INVISIBLE rather than GONE, so the row layout does not shift
                // between the two branches.
                likeMeHolder.view_blur_name.setVisibility(View.INVISIBLE);
                likeMeHolder.view_blur_region.setVisibility(View.INVISIBLE);
                likeMeHolder.iv_gold.setVisibility(user.isMember()
                        && UserViewHelper.getBooleanRes(com.galbeto.tinder.R.bool.app_need_gold_icon) ?
                        View.VISIBLE : View.GONE);
            } else {
                // Text is hidden but still keeps its space, while the blur overlays drawn over it
                // become visible.
                likeMeHolder.tvUserName.setVisibility(View.INVISIBLE);
                likeMeHolder.tvGender2Age.setVisibility(View.INVISIBLE);
                likeMeHolder.view_blur_name.setVisibility(View.VISIBLE);
                likeMeHolder.view_blur_region.setVisibility(View.VISIBLE);
                likeMeHolder.iv_gold.setVisibility(View.GONE);
            }
            // With freeCount 2, positions 0 and 1 get -1 and position 2 onward gets 0; a freeCount
            // of zero or less gives 0 to every row.
            if (position < freeCount) {
                BadgeUtil.showBadge(context, likeMeHolder.ivAvatarAlpha, -1, 2, false);
            } else {
                BadgeUtil.showBadge(context, likeMeHolder.ivAvatarAlpha, 0, 2, false);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null or empty list both give zero rows.
        if (users != null && users.size() > 0) {
            return users.size();
        } else {
            return 0;
        }
    }

    @Override
    public final long getItemId(int position) {
        // Ids track the position, not the user.
        return position;
    }

    public class ViewMeHolder extends BaseViewHolder {
        @BindView
        private SimpleDraweeView ivAvatar;
        @BindView
        private TextView tvUserName;
        @BindView
        private TextView tvGender2Age;
        @BindView
        private TextView tv_Time;
        @BindView
        private View ivChat;
        @BindView
        private View view_blur_name;
        @BindView
        private View view_blur_region;
        @BindView
        private ImageView iv_gold;
        @BindView
        private SimpleDraweeView ivAvatarAlpha;
        /**
         * Set in onBindViewHolder and null until the first bind.
         */
        public UserBean user;

        public ViewMeHolder(View view) {
            super(view);
        }

        @OnClickEvent(ids = {"rl_like_item", "ivChat"})
        public void onClickEvent(View view) {
            if (UserViewHelper.isDoubleClick()) {
                return;
            }
            if (!App.getUser().isMember()) {
                Bundle bundle = new Bundle();
                bundle.putInt("paymentFrom", 3);
                Router.getInstance().navigate(context, "Spoil", bundle, -1);
                return;
            }
            int id = view.getId();
            // A tap on the row opens the profile with the bound user's id and name.
            if (id == R.id.rl_like_item) {
                Router.getInstance().openUserProfile(context, user.getUserId(), user.getUsername());
            } else if (id == R.id.ivChat) {
                // The chat path is taken only when a user has been bound.
                if (user != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra_message_contact_bean", user);
                    Router.getInstance().navigate(context, "ChatActivity", bundle, -1);
                }
            }
        }
    }

}
