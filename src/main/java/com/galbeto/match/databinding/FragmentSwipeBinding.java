/*
 * Binds the fragment_swipe layout, a ConstraintLayout root with five required children exposed as
 * final fields. Both inflate overloads end in bind, which looks the children up by ID one after
 * another and constructs the binding only when every lookup succeeds. A missing child aborts the
 * remaining lookups and raises a NullPointerException carrying that child's resource name.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;

import app.media.BadgeUtil;

public final class FragmentSwipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivLikes;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvCenter;

  /**
   * Private so instances exist only through bind, which ensures every field is non-null.
   */
  private FragmentSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivLikes,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvCenter) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivFilter = ivFilter;
    this.ivLikes = ivLikes;
    this.rlTitle = rlTitle;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the layout's own root comes back and is
    // attached below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwipeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go fl_root, ivFilter, ivLikes, rlTitle, tvCenter; id always holds the one in
    // progress, so if ivLikes is absent the block is left before rlTitle and tvCenter are tried
    // and the message names ivLikes.
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = BadgeUtil.findChildViewById(id, rootView);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = BadgeUtil.findChildViewById(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivLikes;
      AppCompatImageView ivLikes = BadgeUtil.findChildViewById(id, rootView);
      if (ivLikes == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = BadgeUtil.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      AppCompatTextView tvCenter = BadgeUtil.findChildViewById(id, rootView);
      if (tvCenter == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentSwipeBinding((ConstraintLayout) rootView, flRoot, ivFilter, ivLikes, rlTitle,
          tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
