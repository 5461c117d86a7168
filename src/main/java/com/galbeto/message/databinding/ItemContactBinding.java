/*
 * Binds the item_contact layout to typed fields. It has a ConstraintLayout root holding an avatar,
 * text views, two images, a frame layout, nested constraint layouts and two plain views. inflate
 * creates the tree and hands its root to bind. bind resolves eleven children by id in a fixed
 * order, reuses the root itself as clRoot, and calls the private constructor only when every
 * lookup succeeded. A missing child ends bind with an exception naming its resource.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clName;

  /**
   * Not a child lookup: bind assigns the root here, so clRoot and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flUnreadMessage;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final ConstraintLayout llUsername;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUsername;

  /**
   * Declared as plain View, so the layout may use any view class for this id without breaking the
   * binding; the same holds for viewOnline.
   */
  @NonNull
  public final View vFirst;

  @NonNull
  public final View viewOnline;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clName,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flUnreadMessage,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatImageView ivGold,
      @NonNull AppCompatImageView ivVerify, @NonNull ConstraintLayout llUsername,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUsername, @NonNull View vFirst, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.clName = clName;
    this.clRoot = clRoot;
    this.flUnreadMessage = flUnreadMessage;
    this.ivAvatar = ivAvatar;
    this.ivGold = ivGold;
    this.ivVerify = ivVerify;
    this.llUsername = llUsername;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.vFirst = vFirst;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached, yet it still gets layout params
    // from parent when one is given.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Holds the eleven lookups; the first null breaks out with id set to that view's resource id.
    missingId: {
      id = R.id.clName;
      ConstraintLayout clName = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clName == null) {
        break missingId;
      }

      // Cast, not looked up, so it never breaks out, and id still holds clName's id at this point.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flUnreadMessage;
      FrameLayout flUnreadMessage = (FrameLayout) BadgeUtil.findChildViewById(id, rootView);
      if (flUnreadMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      // The layout ids for ivGold and ivVerify use underscores while the fields do not, so
      // renaming either id in the layout means editing these two lines too.
      id = R.id.iv_gold;
      AppCompatImageView ivGold = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      AppCompatImageView ivVerify = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.llUsername;
      ConstraintLayout llUsername = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (llUsername == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      AppCompatTextView tvUsername = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.vFirst;
      View vFirst = BadgeUtil.findChildViewById(id, rootView);
      if (vFirst == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = BadgeUtil.findChildViewById(id, rootView);
      if (viewOnline == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so swapping, say, tvMessage and tvTime would compile and silently bind the wrong
      // views.
      return new ItemContactBinding((ConstraintLayout) rootView, clName, clRoot, flUnreadMessage,
          ivAvatar, ivGold, ivVerify, llUsername, tvMessage, tvTime, tvUsername, vFirst,
          viewOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
