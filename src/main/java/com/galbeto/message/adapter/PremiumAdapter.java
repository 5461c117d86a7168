/*
 * Shows a list of users as profile cards whose detail depends on whether the signed-in user is a
 * member. For members, onBindViewHolder fills name, summary, badges and photo count and loads the
 * portrait normally. For others, it hides those views, shows blur overlays and loads the portrait
 * through Fresco with a blur postprocessor. Membership is read from App.getUser() on each bind and
 * each tap, so a change applies to rows bound or tapped afterwards. A tap opens the profile for
 * members and a payment route otherwise.
 */
package com.galbeto.message.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;
import app.media.UserViewHelper;
import app.util.SingleEntry;

import com.galbeto.message.R;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.ArrayList;
import java.util.List;

import router.Router;
import image.ImageLoader;

public final class PremiumAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference from the constructor and may be null.
     */
    public final List<UserBean> users;
    public final Context context;

    public PremiumAdapter(Context context, ArrayList<UserBean> users) {
        this.users = users;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report 0 rows.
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
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder temp = (ItemViewHolder) holder;
            UserBean user = users.get(postion);

            // Stored so the click handler acts on the user this recycled card currently shows.
            temp.user = user;

            // Member branch: the gold icon needs a member user and the resource flag, the online
            // dot needs isOnline equal to 1, and the verify icon needs photo verification.
            if (App.getUser().isMember()){
                //VIP
                ItemViewHolder.getIvGold(temp).setVisibility(user.isMember() && UserViewHelper.getBooleanRes(R.bool.app_need_gold_icon) ? View.VISIBLE : View.GONE);
                ItemViewHolder.getViewOnline(temp).setVisibility(user.getIsOnline() == 1 ? View.VISIBLE : View.GONE);
                ItemViewHolder.getIvVerify(temp).setVisibility(user.getVerified() == UserBean.VERIFY_PHOTO_VERIFIED ? View.VISIBLE : View.GONE);
                ItemViewHolder.getTvUserName(temp).setText(user.getUsername());
                ItemViewHolder.getTvUserName(temp).setVisibility(View.VISIBLE);
                ItemViewHolder.getTvAge(temp).setVisibility(View.VISIBLE);
                ItemViewHolder.getTvAge(temp).setText(UserViewHelper.buildUserSummary(user));
                // Shows the count only for two or more photos; for example 1 leaves the label
                // INVISIBLE but keeps its space.
                if (user.getPhotoCnt() > 1) {
                    ItemViewHolder.getTvPhotoCount(temp).setText(String.valueOf(user.getPhotoCnt()));
                    ItemViewHolder.getTvPhotoCount(temp).setVisibility(View.VISIBLE);
                } else
                    ItemViewHolder.getTvPhotoCount(temp).setVisibility(View.INVISIBLE);

                ItemViewHolder.getViewBlurName(temp).setVisibility(View.INVISIBLE);
                ItemViewHolder.getViewBlurRegion(temp).setVisibility(View.INVISIBLE);
            }else {
                ItemViewHolder.getViewOnline(temp).setVisibility(View.INVISIBLE);
                ItemViewHolder.getIvGold(temp).setVisibility(View.INVISIBLE);
                ItemViewHolder.getIvVerify(temp).setVisibility(View.INVISIBLE);
                ItemViewHolder.getTvUserName(temp).setVisibility(View.INVISIBLE);
                ItemViewHolder.getTvAge(temp).setVisibility(View.INVISIBLE);
                ItemViewHolder.getTvPhotoCount(temp).setVisibility(View.INVISIBLE);
                ItemViewHolder.getViewBlurName(temp).setVisibility(View.VISIBLE);
                ItemViewHolder.getViewBlurRegion(temp).setVisibility(View.VISIBLE);
            }

            // With no portrait URL, the controller is cleared so a recycled card does not keep the
            // previous user's image.
            if (!TextUtils.isEmpty(user.getPortraitUrl())) {
                SimpleDraweeView draweeView = ItemViewHolder.getIvPhoto(temp);
                String imageUrl = user.getPortraitUrl();
                //VIP
                if (App.getUser().isMember()) {
                    // Members get the unblurred portrait through the shared image loader.
                    ImageLoader.loadPortrait(ItemViewHolder.getIvPhoto(temp), user.getPortraitUrl());
                } else {
                    //non-VIP
                    ImageRequest imageRequest = ImageRequestBuilder
                            .newBuilderWithSource(Uri.parse(imageUrl))
                            .setPostprocessor(new IterativeBoxBlurPostProcessor(30))
                            .build();
                    // The request blurs the decoded image with a box blur of radius 30 before
                    // display. The controller enables tap to retry and is handed the view's old
                    // controller so Fresco can reuse it when swapping images.
                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setImageRequest(imageRequest)
                            .setTapToRetryEnabled(true)
                            .setOldController(draweeView.getController())
                            .build();
                    draweeView.setController(controller);
                }
            } else {
                ItemViewHolder.getIvPhoto(temp).setController(null);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View.inflate with a null root drops the layout's own parameters, so full width (-1) and
        // wrapped height (-2) are set by hand.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -2);
        View itemView = View.inflate(context, R.layout.item_premium, null);
        itemView.setLayoutParams(layoutParams);
        return new ItemViewHolder(itemView);
    }

    /**
     * Inner so the click handler can use the adapter's context; the static getters expose the
     * private annotated views to the adapter.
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

        public static ImageView getIvGold(ItemViewHolder holder) {
            return holder.iv_gold;
        }

        public static View getViewOnline(ItemViewHolder holder) {
            return holder.viewOnline;
        }

        public static ImageView getIvVerify(ItemViewHolder holder) {
            return holder.iv_verify;
        }

        public static TextView getTvUserName(ItemViewHolder holder) {
            return holder.tvUserName;
        }

        public static TextView getTvAge(ItemViewHolder holder) {
            return holder.tvAge;
        }

        public static TextView getTvPhotoCount(ItemViewHolder holder) {
            return holder.tvPhotoCount;
        }

        public static View getViewBlurName(ItemViewHolder holder) {
            return holder.viewBlurName;
        }

        public static View getViewBlurRegion(ItemViewHolder holder) {
            return holder.viewBlurRegion;
        }

        public static SimpleDraweeView getIvPhoto(ItemViewHolder holder) {
            return holder.ivPhoto;
        }

        @OnClickEvent(ids = {"rlRoot"})
        public void onClickEvent(View v) {
            // Ignores a tap when UserViewHelper.isDoubleClick reports a rapid repeat.
            if (UserViewHelper.isDoubleClick()) return;

            if (v.getId() == R.id.rlRoot && user != null) {
                // Members open the bound user's profile; others are sent to the Spoil route with
                // paymentFrom set to 7 in the bundle and -1 as the last argument.
                if (App.getUser().isMember()) {
                    Router.getInstance().openUserProfile(context, user.getUserId(), user.getUsername());
                }else {
                    Bundle bundle = SingleEntry.intBundle("paymentFrom", 7);
                    Router.getInstance().navigate(context, "Spoil", bundle, -1);
                }
            }
        }
    }

}
