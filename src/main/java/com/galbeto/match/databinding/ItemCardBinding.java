/*
 * Holds typed references to the views of the item_card layout, so callers reach each view through
 * a field instead of looking it up again. A binding comes either from inflate, which inflates the
 * layout and hands the root to bind, or from calling bind on a tree inflated elsewhere. bind looks
 * up all twenty-three required children by ID in a fixed order, and it builds the binding only
 * when every one is found. The first missing child ends the search with a NullPointerException
 * naming that ID. The root must be a ConstraintLayout, and each child must match its declared
 * class, or a cast throws.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

/**
 * Instances never change: every field is final and set once by the private constructor, so bind
 * and the two inflate methods are the only ways to get one.
 */
public final class ItemCardBinding implements ViewBinding {
  /**
   * This is the same view object that bind received. It stays private and is exposed only through
   * getRoot, typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView cardDislike;

  @NonNull
  public final AppCompatImageView cardLike;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clUploadPhoto;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivPass;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPhotoCount;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView uploadDesTv;

  @NonNull
  public final AppCompatTextView uploadTv;

  @NonNull
  public final View viewDislikeBg;

  @NonNull
  public final View viewLikeBg;

  @NonNull
  public final View viewOnline;

  @NonNull
  public final View viewRecentlyOnline;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null
   * here; the constructor just stores them.
   */
  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatImageView cardDislike, @NonNull AppCompatImageView cardLike,
      @NonNull ConstraintLayout clCard, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clUploadPhoto, @NonNull SimpleDraweeView ivAvatar,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivGold,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivPass,
      @NonNull AppCompatImageView ivVerify, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvPhotoCount, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView uploadDesTv, @NonNull AppCompatTextView uploadTv,
      @NonNull View viewDislikeBg, @NonNull View viewLikeBg, @NonNull View viewOnline,
      @NonNull View viewRecentlyOnline) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardDislike = cardDislike;
    this.cardLike = cardLike;
    this.clCard = clCard;
    this.clInfo = clInfo;
    this.clUploadPhoto = clUploadPhoto;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.ivGold = ivGold;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.ivMessage = ivMessage;
    this.ivPass = ivPass;
    this.ivVerify = ivVerify;
    this.tvName = tvName;
    this.tvPhotoCount = tvPhotoCount;
    this.tvRegion = tvRegion;
    this.uploadDesTv = uploadDesTv;
    this.uploadTv = uploadTv;
    this.viewDislikeBg = viewDislikeBg;
    this.viewLikeBg = viewLikeBg;
    this.viewOnline = viewOnline;
    this.viewRecentlyOnline = viewRecentlyOnline;
  }

  /**
   * Returns the exact root object that bind was given, so for a binding made by inflate it is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater has no
   * container to build LayoutParams from, so the root's own layout_ attributes do not take effect
   * until some container adds the view.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build matching LayoutParams, and always passes
   * attach as false. With attach true, the inflater would return the parent instead of the layout
   * root. When attaching is requested, addView does it afterwards, using the params already set.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end here, so an inflated binding goes through the same ID checks as one bound
    // directly.
    return bind(root);
  }

  /**
   * Works on any tree that has the item_card views, not only on inflate's result. It returns a
   * binding or throws; it never returns null.
   */
  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup comes back null and the block is left, id
    // still holds the ID of the missing view.
    int id;
    // Labeled block used as an early exit. Any break skips the constructor and falls through to
    // the error code after the block; a full run returns from inside it.
    missingId: {
      // Lookups run in this order and the first null wins. For example, if both card_like and
      // tvName were absent, the error would name card_like.
      id = R.id.btnContinue;
      // The cast comes before the null check, so a view found under this ID but of another class
      // throws ClassCastException here rather than the missing-view error.
      AppCompatButton btnContinue = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_dislike;
      AppCompatImageView cardDislike = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (cardDislike == null) {
        break missingId;
      }

      id = R.id.card_like;
      AppCompatImageView cardLike = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (cardLike == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clUploadPhoto;
      ConstraintLayout clUploadPhoto = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clUploadPhoto == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // This lookup requires a Fresco SimpleDraweeView, unlike the AppCompatImageView icons around
      // it.
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivPass;
      AppCompatImageView ivPass = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      AppCompatImageView ivVerify = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhotoCount;
      AppCompatTextView tvPhotoCount = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      AppCompatTextView tvRegion = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.upload_des_tv;
      AppCompatTextView uploadDesTv = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (uploadDesTv == null) {
        break missingId;
      }

      id = R.id.upload_tv;
      AppCompatTextView uploadTv = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (uploadTv == null) {
        break missingId;
      }

      id = R.id.view_dislike_bg;
      // The last four lookups keep the plain View type, so any view class under these IDs is
      // accepted and no cast can fail for them.
      View viewDislikeBg = BadgeUtil.findChildViewById(id, rootView);
      if (viewDislikeBg == null) {
        break missingId;
      }

      id = R.id.view_like_bg;
      View viewLikeBg = BadgeUtil.findChildViewById(id, rootView);
      if (viewLikeBg == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = BadgeUtil.findChildViewById(id, rootView);
      if (viewOnline == null) {
        break missingId;
      }

      id = R.id.viewRecentlyOnline;
      View viewRecentlyOnline = BadgeUtil.findChildViewById(id, rootView);
      if (viewRecentlyOnline == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root of another class therefore
      // passes all the lookups and then throws ClassCastException at this point.
      return new ItemCardBinding((ConstraintLayout) rootView, btnContinue, cardDislike, cardLike,
          clCard, clInfo, clUploadPhoto, ivAvatar, ivCamera, ivGold, ivLike, ivLocation, ivMessage,
          ivPass, ivVerify, tvName, tvPhotoCount, tvRegion, uploadDesTv, uploadTv, viewDislikeBg,
          viewLikeBg, viewOnline, viewRecentlyOnline);
    }
    // Turns the numeric ID into its resource name. For example, a missing card_like gives a
    // message ending in "com.galbeto.match:id/card_like".
    String missingId = rootView.getResources().getResourceName(id);
    // Despite its type, this exception reports a layout that lacks a required ID, not a null
    // argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
