/*
 * Gives typed access to the views of the item_connection layout, built either by inflate or by
 * calling bind on an existing tree. bind fetches eight children by ID in order and reuses the root
 * itself as rlRoot, so the binding exposes nine public views plus getRoot. The first child that
 * cannot be found ends the search with a NullPointerException naming its ID. The root must be a
 * RelativeLayout.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemConnectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final ConstraintLayout llName;

  /**
   * Refers to the very same object as rootView. It is public, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvPhotoCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewBlurName;

  @NonNull
  public final View viewUnRead;

  private ItemConnectionBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivChat,
      @NonNull AppCompatImageView ivGold, @NonNull SimpleDraweeView ivPhoto,
      @NonNull ConstraintLayout llName, @NonNull RelativeLayout rlRoot,
      @NonNull AppCompatTextView tvPhotoCount, @NonNull AppCompatTextView tvUserName,
      @NonNull View viewBlurName, @NonNull View viewUnRead) {
    this.rootView = rootView;
    this.ivChat = ivChat;
    this.ivGold = ivGold;
    this.ivPhoto = ivPhoto;
    this.llName = llName;
    this.rlRoot = rlRoot;
    this.tvPhotoCount = tvPhotoCount;
    this.tvUserName = tvUserName;
    this.viewBlurName = viewBlurName;
    this.viewUnRead = viewUnRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only for building LayoutParams. Attach stays false so the
   * inflater returns the layout root rather than the parent, and addView attaches it afterwards
   * when requested.
   */
  @NonNull
  public static ItemConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConnectionBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the one view that was
    // missing.
    int id;
    missingId: {
      // Checked in this order, with the first null winning. For example, if ivChat and tvUserName
      // were both absent, the error would name ivChat.
      id = R.id.ivChat;
      AppCompatImageView ivChat = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_name;
      ConstraintLayout llName = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (llName == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly, so id is left unchanged and this step cannot
      // break out. A root that is not a RelativeLayout throws ClassCastException here, before the
      // last four children are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvPhotoCount;
      AppCompatTextView tvPhotoCount = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_blur_name;
      // Kept as plain View, so no cast can fail for this lookup or for viewUnRead.
      View viewBlurName = BadgeUtil.findChildViewById(id, rootView);
      if (viewBlurName == null) {
        break missingId;
      }

      id = R.id.viewUnRead;
      View viewUnRead = BadgeUtil.findChildViewById(id, rootView);
      if (viewUnRead == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same object, so both fields point at the layout
      // root.
      return new ItemConnectionBinding((RelativeLayout) rootView, ivChat, ivGold, ivPhoto, llName,
          rlRoot, tvPhotoCount, tvUserName, viewBlurName, viewUnRead);
    }
    // Reached only through a break, when id is the first required ID in the lookup order that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The full resource name appears in the message, for example "com.galbeto.match:id/ivChat".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
