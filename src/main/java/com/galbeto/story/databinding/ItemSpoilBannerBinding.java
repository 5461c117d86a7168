/*
 * Wraps an inflated item_spoil_banner layout whose root is a ConstraintLayout holding an image and
 * three text views. paymentBannerItem is not looked up by id: bind assigns it the root view
 * itself, so it and getRoot return the same object. The inflate overloads create the view and
 * defer to bind, which checks the four child ids in order and throws, naming the first missing
 * one.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;

import app.media.BadgeUtil;

/**
 * FilePath: com.galbeto.story.databinding.ItemSpoilBannerBinding
 */
@SuppressWarnings("all")
public final class ItemSpoilBannerBinding implements ViewBinding {
    /**
     * Holds the same object as paymentBannerItem, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * An alias of the root rather than a child view, so changes made through it, such as a click
     * listener, apply to the whole item.
     */
    @NonNull
    public final ConstraintLayout paymentBannerItem;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUpgrade;

    /**
     * Called only from bind, with rootView and paymentBannerItem set to one view and the remaining
     * arguments already checked non-null.
     */
    private ItemSpoilBannerBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView ivImage,
                                   @NonNull ConstraintLayout paymentBannerItem,
                                   @NonNull TextView tvDesc, @NonNull TextView tvTitle,
                                   @NonNull TextView tvUpgrade) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.paymentBannerItem = paymentBannerItem;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpoilBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpoilBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's result as the item root that bind needs; with true, the
        // parent would be returned instead.
        View root = inflater.inflate(R.layout.item_spoil_banner, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpoilBannerBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        // Example: if ivImage and tvDesc are found but tvTitle is not, the break happens with id
        // equal to R.id.tvTitle, and tvUpgrade is never looked up.
        missingId:
        {
            id = R.id.ivImage;
            ImageView ivImage = (ImageView) BadgeUtil.findChildViewById(id, rootView);
            if (ivImage == null) {
                break missingId;
            }

            // Needs no null check because the view passed to bind is non-null, though the cast
            // fails if the root is not a ConstraintLayout. This step does not change id, so a
            // later failure still reports the correct id.
            ConstraintLayout paymentBannerItem = (ConstraintLayout) rootView;

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUpgrade;
            TextView tvUpgrade = (TextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvUpgrade == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed.
            return new ItemSpoilBannerBinding((ConstraintLayout) rootView, ivImage,
                    paymentBannerItem, tvDesc, tvTitle, tvUpgrade);
        }
        // Reached only through a break, so id names the child whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
