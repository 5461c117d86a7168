/*
 * Wraps an inflated item_photo_grant layout, exposing its root LinearLayout and ten child views as
 * final fields. Compared with ItemPhotoAccessBinding, it has no ivAvatarAlpha, and a single
 * tvReject replaces the accept and decline views. The inflate overloads build the view and then
 * defer to bind, which checks each id in turn and throws on the first one missing, so a binding is
 * created only when all ten views are present.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

/**
 * FilePath: com.galbeto.story.databinding.ItemPhotoGrantBinding
 */
@SuppressWarnings("all")
public final class ItemPhotoGrantBinding implements ViewBinding {
    /**
     * Set in bind to the view passed in, cast to LinearLayout. A layout whose top element is any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivGold;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RelativeLayout rlLikeItem;

    @NonNull
    public final ConstraintLayout rlRegion;

    @NonNull
    public final TextView tvGender2Age;

    @NonNull
    public final AppCompatTextView tvReject;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances come only from bind once every view has been found.
     */
    private ItemPhotoGrantBinding(@NonNull LinearLayout rootView,
                                  @NonNull SimpleDraweeView ivAvatar,
                                  @NonNull ImageView ivChat,
                                  @NonNull ImageView ivGold,
                                  @NonNull RelativeLayout rlAvatar,
                                  @NonNull RelativeLayout rlLikeItem,
                                  @NonNull ConstraintLayout rlRegion,
                                  @NonNull TextView tvGender2Age,
                                  @NonNull AppCompatTextView tvReject,
                                  @NonNull TextView tvTime,
                                  @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivChat = ivChat;
        this.ivGold = ivGold;
        this.rlAvatar = rlAvatar;
        this.rlLikeItem = rlLikeItem;
        this.rlRegion = rlRegion;
        this.tvGender2Age = tvGender2Age;
        this.tvReject = tvReject;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoGrantBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoGrantBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the return value as the item root; with true,
        // inflate would return the parent and bind would search the wrong view.
        View root = inflater.inflate(R.layout.item_photo_grant, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoGrantBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        // Example: if the first six views resolve but tvGender2Age does not, id equals
        // R.id.tvGender2Age at the break, and the exception names that id.
        missingId:
        {
            id = R.id.ivAvatar;
            SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivChat;
            ImageView ivChat = (ImageView) BadgeUtil.findChildViewById(id, rootView);
            if (ivChat == null) {
                break missingId;
            }

            // The id iv_gold and the field name ivGold differ, so the layout must keep the
            // underscore form.
            id = R.id.iv_gold;
            ImageView ivGold = (ImageView) BadgeUtil.findChildViewById(id, rootView);
            if (ivGold == null) {
                break missingId;
            }

            id = R.id.rlAvatar;
            RelativeLayout rlAvatar = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.rl_like_item;
            RelativeLayout rlLikeItem = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
            if (rlLikeItem == null) {
                break missingId;
            }

            id = R.id.rlRegion;
            ConstraintLayout rlRegion = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
            if (rlRegion == null) {
                break missingId;
            }

            id = R.id.tvGender2Age;
            TextView tvGender2Age = (TextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvGender2Age == null) {
                break missingId;
            }

            id = R.id.tvReject;
            AppCompatTextView tvReject = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvReject == null) {
                break missingId;
            }

            // The id is tv_Time, not tvTime, and must match the layout exactly.
            id = R.id.tv_Time;
            TextView tvTime = (TextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = (TextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed, so every constructor argument is
            // non-null.
            return new ItemPhotoGrantBinding((LinearLayout) rootView, ivAvatar, ivChat, ivGold,
                    rlAvatar, rlLikeItem, rlRegion, tvGender2Age, tvReject, tvTime, tvUserName);
        }
        // Reached only through a break, so id identifies the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
