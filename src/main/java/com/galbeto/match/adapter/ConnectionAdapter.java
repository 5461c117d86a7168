/*
 * Shows a list of UserBean as connection cards in a RecyclerView, with name, portrait, photo count
 * and an optional gold icon on each card. When blurEnabled is set and the signed-in user from
 * App.getUser() is not a member, the name and gold icon are hidden and the portrait is loaded
 * blurred. In that case any tap opens the "Spoil" page with paymentFrom 2 instead of chat or
 * profile. Membership is read again on every bind and every click, so a change shows up the next
 * time a row is bound or tapped.
 */
package com.galbeto.match.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galbeto.match.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;

import manager.AccountManager;

import image.ImageLoader;

import java.util.List;
import java.util.Random;

import holder.BaseViewHolder;

import util.CommonUtils;

public final class ConnectionAdapter extends RecyclerView.Adapter {

    /**
     * Not seeded, so each bind can pick a different placeholder background.
     */
    public Random random;
    /**
     * Four placeholder drawables, so random.nextInt(bgResIds.length) yields an index from 0 to 3.
     */
    public int[] bgResIds;
    public List<UserBean> users;
    public Context context;
    /**
     * Takes effect only together with the current user not being a member, and gates both blurred
     * rendering and the paid-page redirect on click.
     */
    public boolean blurEnabled;

    public ConnectionAdapter(Context context, List<UserBean> users, boolean blurEnabled) {
        random = new Random();
        bgResIds = new int[]{R.drawable.shape_item_picture_large_bg1, R.drawable.shape_item_picture_large_bg2,
                R.drawable.shape_item_picture_large_bg3, R.drawable.shape_item_picture_large_bg4};
        this.context = context;
        this.users = users;
        this.blurEnabled = blurEnabled;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // With a null parent the root's XML layout params are not applied, so the params set next
        // decide the size: full width, height wrapping content.
        View item = View.inflate(context, R.layout.item_connection, null);
        item.setLayoutParams(params);
        return new ItemViewHolder(item);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            UserBean user = users.get(position);
            // Stored on the holder so the click handler knows which user this row shows.
            itemViewHolder.user = user;
            itemViewHolder.tvUserName.setText(user.getUsername());
            // Blurred branch: the name is INVISIBLE so it keeps its space, while the gold icon is
            // GONE.
            if (blurEnabled && !App.getUser().isMember()) {
                itemViewHolder.tvUserName.setVisibility(View.INVISIBLE);
                itemViewHolder.iv_gold.setVisibility(View.GONE);
                CommonUtils.loadBlurImage(itemViewHolder.ivPhoto, user.getPortraitUrl(), !App.getUser().isMember());
            } else {
                itemViewHolder.tvUserName.setVisibility(View.VISIBLE);
                // The gold icon needs both the listed user to be a member and the
                // app_need_gold_icon resource to be true.
                itemViewHolder.iv_gold.setVisibility(user.isMember()
                        && CommonUtils.getBoolean(com.galbeto.tinder.R.bool.app_need_gold_icon) ?
                        View.VISIBLE : View.GONE);
                // A fresh random background on each bind, so a rebound row may show a different
                // one.
                ImageLoader.loadImage(itemViewHolder.ivPhoto, user.getPortraitUrl(), bgResIds[random.nextInt(bgResIds.length)]);
            }
            // A count appears only above one; for example, 3 photos shows "3", while 0 or 1 hides
            // the label.
            if (user.getPhotoCnt() > 1) {
                itemViewHolder.tvPhotoCount.setText(String.valueOf(user.getPhotoCnt()));
                itemViewHolder.tvPhotoCount.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.tvPhotoCount.setVisibility(View.GONE);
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
        // Ids follow the position, not the user, so a row's id changes if the list shifts.
        return position;
    }

    public class ItemViewHolder extends BaseViewHolder {
        @BindView
        private TextView tvPhotoCount;
        @BindView
        private ImageView iv_gold;
        @BindView
        private ImageView ivChat;
        @BindView
        private TextView tvUserName;
        @BindView
        private SimpleDraweeView ivPhoto;
        @BindView
        private View view_blur_name;
        /**
         * Null until the first bind, which is why the click paths check it.
         */
        public UserBean user;

        public ItemViewHolder(View view) {
            super(view);
        }

        @OnClickEvent(ids = {"ivChat", "rlRoot"})
        public void onClickEvent(View view) {
            if (CommonUtils.isFastClick()) {
                return;
            }
            // Checked again at tap time, so a non-member never reaches chat or profile from this
            // list while blur is on.
            if (blurEnabled && !App.getUser().isMember()) {
                Bundle bundle = new Bundle();
                bundle.putInt("paymentFrom", 2);
                AccountManager.getInstance().startPage(context, "Spoil", bundle, -1);
                return;
            }
            int id = view.getId();
            if (id == R.id.ivChat) {
                if (user != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("extra_message_contact_bean", user);
                    AccountManager.getInstance().startPage(context, "ChatActivity", bundle, -1);
                }
            } else if (id == R.id.rlRoot) {
                if (user != null) {
                    AccountManager.getInstance().startUserDetail(context, user.getUserId(), user.getUsername());
                }
            }
        }
    }

}
