/*
 * Shows user cards, one for each entry of a caller-supplied UserBean list. onCreateViewHolder
 * inflates each card, and onBindViewHolder fills it from users at the given position. Binding also
 * stores the bean on the holder so its click handler can read it later. Taps on the chat icon or
 * on the card root pass a double-click guard, then go through Router either to the chat screen
 * with the user attached or to that user's profile.
 */
package com.galbeto.seeking.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.seeking.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;

import image.ImageLoader;

import java.util.List;
import java.util.Random;

import base.BaseViewHolder;

import app.media.ScreenUtils;
import app.media.UserViewHelper;
import router.Router;

public final class SeekingAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<UserBean> users;
    /**
     * Shared across binds, and each bind draws a new index, so the same card can get a different
     * placeholder every time it is rebound.
     */
    public final Random random = new Random();
    /**
     * Placeholder backgrounds for the photo while it loads; the index is drawn over this array's
     * length, so adding entries needs no other change.
     */
    public final int[] pictureBackgrounds = new int[]{
            R.drawable.shape_item_picture_large_bg1,
            R.drawable.shape_item_picture_large_bg2,
            R.drawable.shape_item_picture_large_bg3,
            R.drawable.shape_item_picture_large_bg4
    };

    public SeekingAdapter(Context context, List<UserBean> users) {
        this.users = users;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
        return users == null || users.size() == 0 ? 0 : users.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof SeekingAdapter.ItemViewHolder) {
            SeekingAdapter.ItemViewHolder holder = (SeekingAdapter.ItemViewHolder) viewHolder;

            UserBean user = users.get(i);
            // Kept on the holder because the click handler reads the bean bound last, not a
            // position.
            holder.user = user;

            // The gold badge needs both membership and the app-wide boolean resource set to true.
            holder.iv_gold
                    .setVisibility(user.isMember() && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon) ? View.VISIBLE : View.GONE);

            // getIsOnline 1 shows the online dot and 2 the recently-online one; any other value
            // hides both.
            holder.viewOnline
                    .setVisibility(user.getIsOnline() == 1 ? View.VISIBLE : View.GONE);

            holder.viewRecentlyOnline
                    .setVisibility(user.getIsOnline() == 2 ? View.VISIBLE : View.GONE);

            holder.iv_verify
                    .setVisibility(user.getVerified() == UserBean.VERIFY_PHOTO_VERIFIED ? View.VISIBLE : View.GONE);

            holder.tvUserName
                    .setText(user.getUsername());

            // With no portrait URL the URI is cleared, so a recycled card does not keep the
            // previous user's photo.
            if (!TextUtils.isEmpty(user.getPortraitUrl())) {
                ImageLoader.loadImageWithPlaceholder(holder.ivPhoto, user.getPortraitUrl(), pictureBackgrounds[random.nextInt(pictureBackgrounds.length)]);
            } else {
                holder.ivPhoto.setImageURI((String) null);
            }

            holder.tvAge.setText(String.valueOf(user.getAge()));

            // The badge shows only above one: 3 shows "3", while 0 or 1 hides it.
            if (user.getPhotoCnt() > 1) {
                holder.tvPhotoCount.setText(String.valueOf(user.getPhotoCnt()));
                holder.tvPhotoCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvPhotoCount.setVisibility(View.GONE);
            }

            // A null gender becomes the empty string so the switch cannot throw. "2" gets the male
            // style and "1" the female style. "4", the empty string and any other value fall to
            // the couple style, so "3" is also styled as couple.
            switch (user.getGender() == null ? "" : user.getGender()) {
                case "2":
                    holder.tvAge.setBackground(UserViewHelper.getDrawableRes(R.drawable.shape_gender_male_bg));
                    holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(UserViewHelper.getDrawableRes(R.drawable.icon_male), null, null, null);
                    holder.tvAge.setCompoundDrawablePadding(ScreenUtils.dpToPx(3.0F));
                    break;
                case "4":
                default:
                    holder.tvAge.setBackground(UserViewHelper.getDrawableRes(R.drawable.shape_gender_couple_bg));
                    holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(UserViewHelper.getDrawableRes(R.drawable.icon_couple), null, null, null);
                    holder.tvAge.setCompoundDrawablePadding(ScreenUtils.dpToPx(3.0F));
                    break;
                case "1":
                    holder.tvAge.setBackground(UserViewHelper.getDrawableRes(R.drawable.shape_gender_female_bg));
                    holder.tvAge.setCompoundDrawablesWithIntrinsicBounds(UserViewHelper.getDrawableRes(R.drawable.icon_female), null, null, null);
                    holder.tvAge.setCompoundDrawablePadding(ScreenUtils.dpToPx(3.0F));
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = View.inflate(context, R.layout.item_browse, null);
        return new SeekingAdapter.ItemViewHolder(itemView);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever items shift.
        return position;
    }

    public class ItemViewHolder extends BaseViewHolder {

        @BindView
        private ImageView iv_verify;

        @BindView
        private ImageView iv_gold;

        @BindView
        private SimpleDraweeView ivPhoto;

        @BindView
        private TextView tvUserName;

        @BindView
        private TextView tvPhotoCount;

        @BindView
        private TextView tvAge;

        @BindView
        private View viewOnline;

        @BindView
        private View viewRecentlyOnline;

        @BindView
        private ImageView ivChat;

        public UserBean user;

        public ItemViewHolder(View v) {
            super(v);
        }


        /**
         * Both ids route here; isDoubleClick drops a rapid second tap before any navigation.
         */
        @OnClickEvent(ids = {"ivChat", "rlRoot"})
        public void onClickEvent(View v) {
            if (UserViewHelper.isDoubleClick()) {
                return;
            }
            int id = v.getId();
            if (id == R.id.ivChat) {
                if (user != null) {
                    Bundle bundle = new Bundle();
                    // The whole bean is passed as a Serializable under this key; if no bean was
                    // bound, nothing happens.
                    bundle.putSerializable("extra_message_contact_bean", user);
                    Router.getInstance().navigate(context, "ChatActivity", bundle, -1);
                }
            } else if (id == R.id.rlRoot) {
                if (user != null) {
                    Router.getInstance().openUserProfile(context, user.getUserId(), user.getUsername());
                }
            }
        }
    }
}
