/*
 * Wraps an inflated item_story_about layout whose root is a ConstraintLayout holding an image and
 * two text views. llRoot is not looked up: bind assigns it the root view itself, so it and getRoot
 * return the same object. inflate builds the view and calls bind, which checks ivAbout, tvContent
 * and tvTitle in order and throws, naming the first one that is missing.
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
 * FilePath: com.galbeto.story.databinding.ItemStoryAboutBinding
 */
@SuppressWarnings("all")
public final class ItemStoryAboutBinding implements ViewBinding {
    /**
     * Holds the same object as llRoot, because bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAbout;

    /**
     * Declared as a ConstraintLayout and set from the root, so it is a second reference to the
     * whole item rather than a child view.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller; rootView and llRoot always arrive as the same view.
     */
    private ItemStoryAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAbout,
                                  @NonNull ConstraintLayout llRoot, @NonNull TextView tvContent,
                                  @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAbout = ivAbout;
        this.llRoot = llRoot;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoryAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryAboutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root; attaching, if requested, is done
        // afterwards by addView.
        View root = inflater.inflate(R.layout.item_story_about, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryAboutBinding bind(@NonNull View rootView) {
        // Breaking out of the labeled block reports the id of the first missing view.
        int id;
        // Example: if ivAbout is found but tvContent is not, id is R.id.tvContent at the break, so
        // the message names tvContent and tvTitle is never looked up.
        missingId:
        {
            id = R.id.ivAbout;
            ImageView ivAbout = (ImageView) BadgeUtil.findChildViewById(id, rootView);
            if (ivAbout == null) {
                break missingId;
            }

            // Needs no null check because rootView is the non-null argument, though the cast fails
            // if the root is not a ConstraintLayout. id is left unchanged, so later failures still
            // report the right view.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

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

            // Reached only when all three child lookups succeed.
            return new ItemStoryAboutBinding((ConstraintLayout) rootView, ivAbout, llRoot, tvContent,
                    tvTitle);
        }
        // Reached only through a break, so id holds the id whose view could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
