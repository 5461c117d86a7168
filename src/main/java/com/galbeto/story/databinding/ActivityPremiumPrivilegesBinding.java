/*
 * Binds the premium-privileges layout to typed fields for a top container, an avatar image, a
 * recycler list, an upgrade label and a blur view. Callers inflate the layout, optionally
 * attaching it to a parent, or pass an existing tree to bind. bind checks each of the five views
 * in order and builds the binding only when all exist; the first absent one stops the search and
 * becomes the subject of a NullPointerException. The object keeps no other state beyond these
 * references and the root.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.galbeto.tinder.view.NoScrollRecyclerView;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ActivityPremiumPrivilegesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final NoScrollRecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  @NonNull
  public final View viewBlur;

  private ActivityPremiumPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull SimpleDraweeView ivAvatar,
      @NonNull NoScrollRecyclerView mRecyclerView, @NonNull AppCompatTextView tvUpgrade,
      @NonNull View viewBlur) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivAvatar = ivAvatar;
    this.mRecyclerView = mRecyclerView;
    this.tvUpgrade = tvUpgrade;
    this.viewBlur = viewBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done by addView below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumPrivilegesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the view that failed: with
      // clTop and ivAvatar found but mRecyclerView null, the message uses R.id.mRecyclerView.
      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      NoScrollRecyclerView mRecyclerView = (NoScrollRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      AppCompatTextView tvUpgrade = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.viewBlur;
      // This view is held as a plain View, so unlike the others no cast is applied to the lookup
      // result.
      View viewBlur = BadgeUtil.findChildViewById(id, rootView);
      if (viewBlur == null) {
        break missingId;
      }

      // Built only when all five views resolved; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityPremiumPrivilegesBinding((ConstraintLayout) rootView, clTop, ivAvatar,
          mRecyclerView, tvUpgrade, viewBlur);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
