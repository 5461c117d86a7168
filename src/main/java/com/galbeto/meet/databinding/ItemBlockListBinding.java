/*
 * Holds typed references to the six required views of the item_block_list row layout: an avatar, a
 * gold icon, an inner LinearLayoutCompat and three text views. inflate builds a row and hands its
 * root to bind. bind looks up the views in a fixed order, stops at the first null and throws with
 * that id's resource name. The root is a LinearLayoutCompat reached through getRoot, while
 * llBlockItem is looked up by its own id and stored apart from it.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemBlockListBinding implements ViewBinding {
    public final SimpleDraweeView ivAvatar;
    public final AppCompatImageView ivGold;
    /**
     * Same type as rootView but resolved from R.id.ll_block_item; getRoot returns the inflated
     * root, which bind never looks up by id.
     */
    public final LinearLayoutCompat llBlockItem;
    private final LinearLayoutCompat rootView;
    public final AppCompatTextView tvBlock;
    public final AppCompatTextView tvGender2Age;
    public final AppCompatTextView tvUserName;

    private ItemBlockListBinding(LinearLayoutCompat rootView, SimpleDraweeView ivAvatar, AppCompatImageView ivGold, LinearLayoutCompat llBlockItem, AppCompatTextView tvBlock, AppCompatTextView tvGender2Age, AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGold = ivGold;
        this.llBlockItem = llBlockItem;
        this.tvBlock = tvBlock;
        this.tvGender2Age = tvGender2Age;
        this.tvUserName = tvUserName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static ItemBlockListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBlockListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When given, parent supplies layout params for the row root; attaching is done by the
        // addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_block_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemBlockListBinding bind(View rootView) {
        // Lookups run in field order and i is updated before each, so the exception names the
        // first missing view. Example: if ivAvatar and ivGold are present but ll_block_item is
        // absent, i is left at R.id.ll_block_item.
        int i = R.id.ivAvatar;
        SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(i, rootView);
        if (ivAvatar != null) {
            i = R.id.iv_gold;
            AppCompatImageView ivGold = (AppCompatImageView) BadgeUtil.findChildViewById(i, rootView);
            if (ivGold != null) {
                i = R.id.ll_block_item;
                LinearLayoutCompat llBlockItem = (LinearLayoutCompat) BadgeUtil.findChildViewById(i, rootView);
                if (llBlockItem != null) {
                    i = R.id.tv_block;
                    AppCompatTextView tvBlock = (AppCompatTextView) BadgeUtil.findChildViewById(i, rootView);
                    if (tvBlock != null) {
                        i = R.id.tvGender2Age;
                        AppCompatTextView tvGender2Age = (AppCompatTextView) BadgeUtil.findChildViewById(i, rootView);
                        if (tvGender2Age != null) {
                            i = R.id.tvUserName;
                            AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(i, rootView);
                            if (tvUserName != null) {
                                // Reached only when all six views are non-null; the root cast
                                // fails with ClassCastException if the bound view is not a
                                // LinearLayoutCompat.
                                return new ItemBlockListBinding((LinearLayoutCompat) rootView, ivAvatar, ivGold, llBlockItem, tvBlock, tvGender2Age, tvUserName);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
