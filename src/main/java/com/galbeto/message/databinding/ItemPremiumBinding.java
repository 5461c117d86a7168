/*
 * Wraps one inflated premium-item layout and keeps direct references to its child views, so
 * callers reach them without repeated lookups. The inflate overloads build the view tree and hand
 * it to bind. Bind resolves each required child by ID and throws if any is absent. A binding can
 * only be obtained through inflate or bind, and both return an instance whose fields are all
 * non-null.
 */
package com.galbeto.message.databinding;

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

import com.galbeto.message.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemPremiumBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvPhotoCount;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewBlurName;

  @NonNull
  public final View viewBlurRegion;

  @NonNull
  public final View viewOnline;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemPremiumBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clName,
      @NonNull AppCompatImageView ivGold, @NonNull SimpleDraweeView ivPhoto,
      @NonNull AppCompatImageView ivVerify, @NonNull RelativeLayout rlRoot,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvPhotoCount,
      @NonNull AppCompatTextView tvUserName, @NonNull View viewBlurName,
      @NonNull View viewBlurRegion, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.clName = clName;
    this.ivGold = ivGold;
    this.ivPhoto = ivPhoto;
    this.ivVerify = ivVerify;
    this.rlRoot = rlRoot;
    this.tvAge = tvAge;
    this.tvPhotoCount = tvPhotoCount;
    this.tvUserName = tvUserName;
    this.viewBlurName = viewBlurName;
    this.viewBlurRegion = viewBlurRegion;
    this.viewOnline = viewOnline;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters.
   * Attaching is done here with addView, which means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ItemPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_name;
      ConstraintLayout clName = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clName == null) {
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

      id = R.id.iv_verify;
      AppCompatImageView ivVerify = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivVerify == null) {
        break missingId;
      }

      // rlRoot is the root itself rather than a looked-up child, so it needs no null check and
      // leaves id unchanged.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvAge;
      AppCompatTextView tvAge = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvAge == null) {
        break missingId;
      }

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

      id = R.id.viewBlurName;
      View viewBlurName = BadgeUtil.findChildViewById(id, rootView);
      if (viewBlurName == null) {
        break missingId;
      }

      id = R.id.viewBlurRegion;
      View viewBlurRegion = BadgeUtil.findChildViewById(id, rootView);
      if (viewBlurRegion == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = BadgeUtil.findChildViewById(id, rootView);
      if (viewOnline == null) {
        break missingId;
      }

      return new ItemPremiumBinding((RelativeLayout) rootView, clName, ivGold, ivPhoto, ivVerify,
          rlRoot, tvAge, tvPhotoCount, tvUserName, viewBlurName, viewBlurRegion, viewOnline);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
