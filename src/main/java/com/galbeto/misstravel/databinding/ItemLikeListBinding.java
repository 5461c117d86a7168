/*
 * Binds one entry of a like list: a LinearLayoutCompat root holding an avatar SimpleDraweeView, an
 * image view, an inner LinearLayoutCompat and two text views. inflate builds the entry and passes
 * its root to bind, which resolves the five children by id and fails on the first missing one.
 * llLikeItem comes from a lookup, so it is found as a child rather than taken from the root, even
 * though both have the same type.
 */
package com.galbeto.misstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.misstravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemLikeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final LinearLayoutCompat llLikeItem;

  @NonNull
  public final AppCompatTextView tvGender2Age;

  @NonNull
  public final AppCompatTextView tvUserName;

  private ItemLikeListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatImageView ivGold,
      @NonNull LinearLayoutCompat llLikeItem, @NonNull AppCompatTextView tvGender2Age,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGold = ivGold;
    this.llLikeItem = llLikeItem;
    this.tvGender2Age = tvGender2Age;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done separately and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_like_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLikeListBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: ivAvatar, ivGold, llLikeItem, tvGender2Age and tvUserName are
    // looked up in turn, and if both ivGold and tvUserName were absent the message would name only
    // ivGold, since the break stops further lookups.
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ll_like_item;
      LinearLayoutCompat llLikeItem = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llLikeItem == null) {
        break missingId;
      }

      id = R.id.tvGender2Age;
      AppCompatTextView tvGender2Age = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvGender2Age == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Constructed only after all five lookups returned views; the root cast fails with a
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ItemLikeListBinding((LinearLayoutCompat) rootView, ivAvatar, ivGold, llLikeItem,
          tvGender2Age, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
