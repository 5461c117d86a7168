/*
 * Shows a list of users as profile cards in a RecyclerView, and a tap on a card opens that user's
 * profile. onBindViewHolder copies each UserBean into the card's views and stores it on the
 * holder. The holder's click handler reads that stored user to route to the profile. All cards
 * share one layout and one holder type.
 */
package com.galbeto.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;
import app.media.UserViewHelper;

import com.galbeto.message.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import router.Router;
import image.ImageLoader;

public final class ChoiceAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor and may be null.
     */
    public final List<UserBean> users;
    public final Context context;

    public ChoiceAdapter(Context context, ArrayList<UserBean> users) {
        this.users = users;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report 0 rows, so a null list is never indexed.
        if (users != null && users.size() > 0) {
            return users.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int postion) {
        // Only the holder type this adapter creates is bound; any other holder is left untouched.
        if (holder instanceof ChoiceAdapter.ItemViewHolder) {
            ChoiceAdapter.ItemViewHolder temp = (ChoiceAdapter.ItemViewHolder) holder;
            UserBean user = users.get(postion);

            // Stored so the click handler knows which user the recycled card currently shows.
            temp.user =user;

            // The gold icon needs both a member user and the app_need_gold_icon resource flag set
            // to true.
            ItemViewHolder.getIvGold(temp).setVisibility(user.isMember() && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon) ? View.VISIBLE : View.GONE);
            ItemViewHolder.getViewOnline(temp).setVisibility(user.getIsOnline() == 1 ? View.VISIBLE : View.GONE);
            ItemViewHolder.getIvVerify(temp).setVisibility(user.getVerified() == UserBean.VERIFY_PHOTO_VERIFIED ? View.VISIBLE : View.GONE);
            ItemViewHolder.getTvUserName(temp).setText(user.getUsername());
            ItemViewHolder.getTvUserName(temp).setVisibility(View.VISIBLE);

            ItemViewHolder.getTvAge(temp).setVisibility(View.VISIBLE);
            ItemViewHolder.getTvAge(temp).setText(UserViewHelper.buildUserSummary(user));
            // The count is shown only for two or more photos: 3 shows "3", while 1 hides the
            // label. INVISIBLE keeps the label's space so the card layout does not shift.
            if (user.getPhotoCnt() > 1) {
                ItemViewHolder.getTvPhotoCount(temp).setText(String.valueOf(user.getPhotoCnt()));
                ItemViewHolder.getTvPhotoCount(temp).setVisibility(View.VISIBLE);
            } else
                ItemViewHolder.getTvPhotoCount(temp).setVisibility(View.INVISIBLE);

            // Both blur overlays stay hidden because every field here is shown in full.
            ItemViewHolder.getViewBlurName(temp).setVisibility(View.INVISIBLE);
            ItemViewHolder.getViewBlurRegion(temp).setVisibility(View.INVISIBLE);

            ImageLoader.loadPortrait(ItemViewHolder.getIvPhoto(temp), user.getPortraitUrl());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root drops the layout's own parameters, so width MATCH_PARENT
        // (-1) and height WRAP_CONTENT (-2) are set by hand.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        View itemView = View.inflate(context, R.layout.item_premium, null);
        itemView.setLayoutParams(layoutParams);
        return new ChoiceAdapter.ItemViewHolder(itemView);
    }

    /**
     * Inner rather than static so the click handler can use the adapter's context; the static
     * getters let the adapter reach the private annotated views.
     */
    public class ItemViewHolder extends BaseViewHolder {
        @BindView
        private ImageView iv_gold;
        @BindView
        private View viewOnline;
        @BindView
        private ImageView iv_verify;
        @BindView
        private TextView tvUserName;
        @BindView
        private TextView tvAge;
        @BindView
        private TextView tvPhotoCount;
        @BindView
        private View viewBlurName;
        @BindView
        private View viewBlurRegion;
        @BindView
        private SimpleDraweeView ivPhoto;
        @BindView
        private ImageView ivChat;

        public UserBean user;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public static ImageView getIvGold(ChoiceAdapter.ItemViewHolder holder) {
            return holder.iv_gold;
        }

        public static View getViewOnline(ChoiceAdapter.ItemViewHolder holder) {
            return holder.viewOnline;
        }

        public static ImageView getIvVerify(ChoiceAdapter.ItemViewHolder holder) {
            return holder.iv_verify;
        }

        public static TextView getTvUserName(ChoiceAdapter.ItemViewHolder holder) {
            return holder.tvUserName;
        }

        public static TextView getTvAge(ChoiceAdapter.ItemViewHolder holder) {
            return holder.tvAge;
        }

        public static TextView getTvPhotoCount(ChoiceAdapter.ItemViewHolder holder) {
            return holder.tvPhotoCount;
        }

        public static View getViewBlurName(ChoiceAdapter.ItemViewHolder holder) {
            return holder.viewBlurName;
        }

        public static View getViewBlurRegion(ChoiceAdapter.ItemViewHolder holder) {
            return holder.viewBlurRegion;
        }

        public static SimpleDraweeView getIvPhoto(ChoiceAdapter.ItemViewHolder holder) {
            return holder.ivPhoto;
        }

        @OnClickEvent(ids = {"rlRoot"})
        public void onClickEvent(View v) {
            // Ignores a tap when UserViewHelper.isDoubleClick reports a rapid repeat.
            if (UserViewHelper.isDoubleClick()) return;

            // Opens the profile only for the root view, and only once a user has been bound to
            // this card.
            if (v.getId() == R.id.rlRoot && user != null) {
                Router.getInstance().openUserProfile(context, user.getUserId(), user.getUsername());
            }
        }
    }

}
