/*
 * Wraps an inflated item_premium_privileges layout whose root is a ConstraintLayout holding an
 * image and two text views. The inflate overloads create the view, attach it to a parent only on
 * request, and then hand it to bind. bind resolves ivPic, tvContent and tvTitle in that order and
 * throws on the first id that yields no view, so every field of a returned binding is non-null.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;

import app.media.BadgeUtil;

/**
 * FilePath: com.galbeto.story.databinding.ItemPremiumPrivilegesBinding
 */
@SuppressWarnings("all")
public final class ItemPremiumPrivilegesBinding implements ViewBinding {
    /**
     * Assigned from the view passed to bind, cast to ConstraintLayout, so the layout's top element
     * must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPic;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller and has already checked every argument.
     */
    private ItemPremiumPrivilegesBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull AppCompatImageView ivPic,
                                         @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPremiumPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container-specific layout parameters are generated for
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPremiumPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent stays false here so the returned view is the item root; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.item_premium_privileges, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPremiumPrivilegesBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        // Example: if ivPic is found but tvContent is missing, the break happens with id equal to
        // R.id.tvContent, so tvTitle is never looked up and the message names tvContent's id.
        missingId:
        {
            id = R.id.ivPic;
            AppCompatImageView ivPic = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) BadgeUtil.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed.
            return new ItemPremiumPrivilegesBinding((ConstraintLayout) rootView, ivPic, tvContent,
                    tvTitle);
        }
        // Reached only through a break, so id is the id whose view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
