/*
 * Wraps an inflated item_small_album layout whose LinearLayoutCompat root holds one photo view,
 * exposed as ivPhoto. inflate creates the view and passes it to bind, which throws if the photo
 * view cannot be found.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

/**
 * FilePath: com.galbeto.story.databinding.ItemSmallAlbumBinding
 */
@SuppressWarnings("all")
public final class ItemSmallAlbumBinding implements ViewBinding {
    /**
     * bind sets this to the given view cast to LinearLayoutCompat, so the layout's top element
     * must be of that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final SimpleDraweeView ivPhoto;

    private ItemSmallAlbumBinding(@NonNull LinearLayoutCompat rootView,
                                  @NonNull SimpleDraweeView ivPhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSmallAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmallAlbumBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the result as the item root; attaching, if requested, is done by
        // addView below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_small_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSmallAlbumBinding bind(@NonNull View rootView) {
        int id = R.id.ivPhoto;
        SimpleDraweeView ivPhoto = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
        if (ivPhoto == null) {
            // getResourceName turns the numeric id into a readable name for the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when ivPhoto is non-null; the cast fails with a ClassCastException if the
        // root is not a LinearLayoutCompat.
        return new ItemSmallAlbumBinding((LinearLayoutCompat) rootView, ivPhoto);
    }
}
