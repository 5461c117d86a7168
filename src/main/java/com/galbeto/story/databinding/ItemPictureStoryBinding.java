/*
 * Wraps an inflated item_picture_story layout whose root is a RelativeLayout holding a picture
 * view and a count text view. inflate builds the view unattached, optionally adds it to a parent,
 * and then calls bind, which looks up the two ids in order and throws, naming the first one that
 * is missing. A binding therefore exists only when both child views were found.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

/**
 * FilePath: com.galbeto.story.databinding.ItemPictureStoryBinding
 */
@SuppressWarnings("all")
public final class ItemPictureStoryBinding implements ViewBinding {
    /**
     * bind sets this to the given view cast to RelativeLayout, so the layout's top element must be
     * a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView ivPicture;

    @NonNull
    public final AppCompatTextView tvAddMoreCount;

    /**
     * Called only from bind, with both children already verified non-null.
     */
    private ItemPictureStoryBinding(@NonNull RelativeLayout rootView,
                                    @NonNull SimpleDraweeView ivPicture,
                                    @NonNull AppCompatTextView tvAddMoreCount) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
        this.tvAddMoreCount = tvAddMoreCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPictureStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPictureStoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's result as the item root, which is the view bind must
        // inspect.
        View root = inflater.inflate(R.layout.item_picture_story, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPictureStoryBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        // Example: if ivPicture is found but tvAddMoreCount is not, id is R.id.tvAddMoreCount when
        // the break runs, so the message names that id rather than ivPicture.
        missingId:
        {
            id = R.id.ivPicture;
            SimpleDraweeView ivPicture = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.tvAddMoreCount;
            AppCompatTextView tvAddMoreCount = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvAddMoreCount == null) {
                break missingId;
            }

            // Reached only when both lookups return non-null views.
            return new ItemPictureStoryBinding((RelativeLayout) rootView, ivPicture,
                    tvAddMoreCount);
        }
        // Reached only through a break, with id still set to the failing lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
