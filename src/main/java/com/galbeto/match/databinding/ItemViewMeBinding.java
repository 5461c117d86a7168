/*
 * Binds the item_view_me layout to typed fields, either by inflating it and passing the root to
 * bind, or by binding a tree inflated elsewhere. bind looks up twelve children by ID in a fixed
 * order and builds the binding only when all of them are present. The root must be a
 * LinearLayoutCompat, and that cast happens last, after every child lookup. The first missing
 * child instead produces a NullPointerException naming its resource.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * views it points to.
 */
public final class ItemViewMeBinding implements ViewBinding {
  /**
   * This is the view handed to bind, exposed only through getRoot as a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivAvatarAlpha;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlLikeItem;

  /**
   * bind casts the view under this ID to ConstraintLayout, unlike the RelativeLayout fields
   * rlAvatar and rlLikeItem, so the layout must use that class here.
   */
  @NonNull
  public final ConstraintLayout rlRegion;

  @NonNull
  public final AppCompatTextView tvGender2Age;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewBlurName;

  @NonNull
  public final View viewBlurRegion;

  private ItemViewMeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull SimpleDraweeView ivAvatarAlpha,
      @NonNull AppCompatImageView ivChat, @NonNull AppCompatImageView ivGold,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlLikeItem,
      @NonNull ConstraintLayout rlRegion, @NonNull AppCompatTextView tvGender2Age,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUserName,
      @NonNull View viewBlurName, @NonNull View viewBlurRegion) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAlpha = ivAvatarAlpha;
    this.ivChat = ivChat;
    this.ivGold = ivGold;
    this.rlAvatar = rlAvatar;
    this.rlLikeItem = rlLikeItem;
    this.rlRegion = rlRegion;
    this.tvGender2Age = tvGender2Age;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewBlurName = viewBlurName;
    this.viewBlurRegion = viewBlurRegion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from its layout_ attributes and is
   * attached nowhere.
   */
  @NonNull
  public static ItemViewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lets the inflater build fitting LayoutParams; attach is always false so the
   * returned view is the layout root. Attaching is done by addView only when attachToParent is
   * true.
   */
  @NonNull
  public static ItemViewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; it never returns null and never yields a partly filled
   * binding.
   */
  @NonNull
  public static ItemViewMeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, once the block is left by a break, it names the view
    // that was not found.
    int id;
    // Labeled block that serves as an early exit: a break jumps past the constructor call to the
    // error code below it.
    missingId: {
      // Lookups follow this order and stop at the first null. With ivChat and tvTime both missing,
      // for example, the message would name ivChat.
      id = R.id.ivAvatar;
      // The cast runs before the null check, so a view of the wrong class under this ID raises
      // ClassCastException instead of the missing-view error.
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarAlpha;
      // A second SimpleDraweeView under its own ID; both avatar views must be present.
      SimpleDraweeView ivAvatarAlpha = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatarAlpha == null) {
        break missingId;
      }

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

      id = R.id.rlAvatar;
      RelativeLayout rlAvatar = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_like_item;
      RelativeLayout rlLikeItem = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlLikeItem == null) {
        break missingId;
      }

      id = R.id.rlRegion;
      ConstraintLayout rlRegion = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlRegion == null) {
        break missingId;
      }

      id = R.id.tvGender2Age;
      AppCompatTextView tvGender2Age = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvGender2Age == null) {
        break missingId;
      }

      // The resource ID is tv_Time, with a capital T, while the field is tvTime. The lookup uses
      // the ID exactly as written.
      id = R.id.tv_Time;
      AppCompatTextView tvTime = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_blur_name;
      // This lookup and the next keep the plain View type, so neither can fail on a cast.
      View viewBlurName = BadgeUtil.findChildViewById(id, rootView);
      if (viewBlurName == null) {
        break missingId;
      }

      id = R.id.view_blur_region;
      View viewBlurRegion = BadgeUtil.findChildViewById(id, rootView);
      if (viewBlurRegion == null) {
        break missingId;
      }

      // The root cast to LinearLayoutCompat comes only after all twelve children were found, so a
      // root of another class fails here with ClassCastException.
      return new ItemViewMeBinding((LinearLayoutCompat) rootView, ivAvatar, ivAvatarAlpha, ivChat,
          ivGold, rlAvatar, rlLikeItem, rlRegion, tvGender2Age, tvTime, tvUserName, viewBlurName,
          viewBlurRegion);
    }
    // Turns the ID into its package-qualified name for the message, for example
    // "com.galbeto.match:id/tv_Time".
    String missingId = rootView.getResources().getResourceName(id);
    // Although thrown as a NullPointerException, this reports a layout missing a required ID, not
    // a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
