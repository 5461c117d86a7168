/*
 * Wraps an inflated item_photo_access layout, exposing its root LinearLayout and twelve child
 * views as final fields so callers need no id lookups of their own. Both inflate overloads inflate
 * the layout unattached, add it to the parent only on request, and then pass the root to bind,
 * where every view in this class is looked up. bind resolves the ids in a fixed order and stops at
 * the first lookup that returns null, throwing with that view's resource name. As a result, a
 * binding is built only when every field is non-null, and the private constructor leaves bind as
 * the sole way to create one.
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
 * FilePath: com.galbeto.story.databinding.ItemPhotoAccessBinding
 */
@SuppressWarnings("all")
public final class ItemPhotoAccessBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind sets it to the exact view it was given, cast
     * to LinearLayout, so the layout's top element must be a LinearLayout or bind fails with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SimpleDraweeView ivAvatar;

    @NonNull
    public final SimpleDraweeView ivAvatarAlpha;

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
    public final AppCompatTextView tvAccept;

    @NonNull
    public final AppCompatTextView tvDecline;

    @NonNull
    public final TextView tvGender2Age;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Called only from bind, after every lookup has succeeded, so each argument arrives non-null
     * and in field order.
     */
    private ItemPhotoAccessBinding(@NonNull LinearLayout rootView,
                                   @NonNull SimpleDraweeView ivAvatar,
                                   @NonNull SimpleDraweeView ivAvatarAlpha,
                                   @NonNull ImageView ivChat,
                                   @NonNull ImageView ivGold,
                                   @NonNull RelativeLayout rlAvatar,
                                   @NonNull RelativeLayout rlLikeItem,
                                   @NonNull ConstraintLayout rlRegion,
                                   @NonNull AppCompatTextView tvAccept,
                                   @NonNull AppCompatTextView tvDecline,
                                   @NonNull TextView tvGender2Age,
                                   @NonNull TextView tvTime,
                                   @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivAvatarAlpha = ivAvatarAlpha;
        this.ivChat = ivChat;
        this.ivGold = ivGold;
        this.rlAvatar = rlAvatar;
        this.rlLikeItem = rlLikeItem;
        this.rlRegion = rlRegion;
        this.tvAccept = tvAccept;
        this.tvDecline = tvDecline;
        this.tvGender2Age = tvGender2Age;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoAccessBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false here because a true value would make inflate return
        // the parent rather than the item root, and bind would then search the wrong view. Passing
        // the parent still lets it supply layout parameters.
        View root = inflater.inflate(R.layout.item_photo_access, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoAccessBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        // Example: if ivAvatar and ivAvatarAlpha are found but ivChat is not, id was last set to
        // R.id.ivChat, the break skips the constructor, and the exception names ivChat's id
        // resource.
        missingId:
        {
            id = R.id.ivAvatar;
            SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivAvatarAlpha;
            SimpleDraweeView ivAvatarAlpha = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
            if (ivAvatarAlpha == null) {
                break missingId;
            }

            id = R.id.ivChat;
            ImageView ivChat = (ImageView) BadgeUtil.findChildViewById(id, rootView);
            if (ivChat == null) {
                break missingId;
            }

            // The lookup id is iv_gold even though the field is named ivGold, so the layout must
            // keep that exact id.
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

            id = R.id.tvAccept;
            AppCompatTextView tvAccept = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvAccept == null) {
                break missingId;
            }

            id = R.id.tvDecline;
            AppCompatTextView tvDecline = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvDecline == null) {
                break missingId;
            }

            id = R.id.tvGender2Age;
            TextView tvGender2Age = (TextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvGender2Age == null) {
                break missingId;
            }

            // The lookup id is tv_Time while the field is tvTime, and the layout must keep that
            // exact id.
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

            // Reached only when all twelve lookups succeed; the cast also requires the root itself
            // to be a LinearLayout.
            return new ItemPhotoAccessBinding((LinearLayout) rootView, ivAvatar, ivAvatarAlpha,
                    ivChat, ivGold, rlAvatar, rlLikeItem, rlRegion, tvAccept, tvDecline,
                    tvGender2Age, tvTime, tvUserName);
        }
        // Reached only through a break, so id still holds the id whose lookup failed.
        // getResourceName turns it into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
