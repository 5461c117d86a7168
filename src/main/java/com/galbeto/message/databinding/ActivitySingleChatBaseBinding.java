/*
 * Binds the layout activity_single_chat_base to typed fields. bind looks up fifteen child views by
 * id in a fixed order, checks each for null and casts it to its widget type. The root
 * RelativeLayout itself serves both as getRoot and as mMessageRelativeLayout. inflate builds the
 * tree and then calls bind, and ActivityChatBinding reaches this class through its included top
 * section.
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
import com.galbeto.tinder.view.XRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ActivitySingleChatBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Holds the same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final RelativeLayout mMessageRelativeLayout;

  @NonNull
  public final RelativeLayout mPromptLayout;

  /**
   * Typed as XRecyclerView, so the view with this id in the layout must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView tvBlockedTips;

  @NonNull
  public final AppCompatTextView tvGender2Age;

  /**
   * Bound as an AppCompatImageView; the layout view with this id must be one, or the cast in bind
   * fails.
   */
  @NonNull
  public final AppCompatImageView tvLeftTool;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Kept as a plain View, so bind only checks it for null and applies no cast.
   */
  @NonNull
  public final View viewOnline;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the argument
   * order matches the field order.
   */
  private ActivitySingleChatBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clUserInfo, @NonNull SimpleDraweeView ivAvatar,
      @NonNull AppCompatImageView ivGold, @NonNull AppCompatImageView ivLoading,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivMore,
      @NonNull RelativeLayout mMessageRelativeLayout, @NonNull RelativeLayout mPromptLayout,
      @NonNull XRecyclerView mRecyclerView, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView tvBlockedTips, @NonNull AppCompatTextView tvGender2Age,
      @NonNull AppCompatImageView tvLeftTool, @NonNull AppCompatTextView tvLoading,
      @NonNull AppCompatTextView tvUserName, @NonNull View viewOnline) {
    this.rootView = rootView;
    this.clUserInfo = clUserInfo;
    this.ivAvatar = ivAvatar;
    this.ivGold = ivGold;
    this.ivLoading = ivLoading;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.mMessageRelativeLayout = mMessageRelativeLayout;
    this.mPromptLayout = mPromptLayout;
    this.mRecyclerView = mRecyclerView;
    this.toolbar = toolbar;
    this.tvBlockedTips = tvBlockedTips;
    this.tvGender2Age = tvGender2Age;
    this.tvLeftTool = tvLeftTool;
    this.tvLoading = tvLoading;
    this.tvUserName = tvUserName;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleChatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_chat_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChatBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and throws with that view's id.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found.
    missingId: {
      id = R.id.clUserInfo;
      // A null result from the lookup sends control straight to the throw after the block.
      ConstraintLayout clUserInfo = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      // The resource id is iv_gold while the field is ivGold, so renaming either side means
      // changing this line.
      id = R.id.iv_gold;
      AppCompatImageView ivGold = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      // No lookup or null check happens here: the root is reused, so id is not updated and the
      // break chain is unaffected.
      RelativeLayout mMessageRelativeLayout = (RelativeLayout) rootView;

      id = R.id.mPromptLayout;
      RelativeLayout mPromptLayout = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (mPromptLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = (XRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBlockedTips;
      AppCompatTextView tvBlockedTips = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvBlockedTips == null) {
        break missingId;
      }

      id = R.id.tvGender2Age;
      AppCompatTextView tvGender2Age = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvGender2Age == null) {
        break missingId;
      }

      id = R.id.tvLeftTool;
      AppCompatImageView tvLeftTool = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (tvLeftTool == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = BadgeUtil.findChildViewById(id, rootView);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root is cast once more for the
      // rootView field.
      return new ActivitySingleChatBaseBinding((RelativeLayout) rootView, clUserInfo, ivAvatar,
          ivGold, ivLoading, ivLocation, ivMore, mMessageRelativeLayout, mPromptLayout,
          mRecyclerView, toolbar, tvBlockedTips, tvGender2Age, tvLeftTool, tvLoading, tvUserName,
          viewOnline);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
