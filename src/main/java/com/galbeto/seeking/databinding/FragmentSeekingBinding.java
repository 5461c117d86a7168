/*
 * Binds the seeking screen's layout to typed fields. inflate builds the view tree from
 * fragment_seeking and hands it to bind, which fetches each required child by ID and builds an
 * immutable binding. A missing child stops bind with an exception naming the absent ID, so a
 * layout edit that drops or renames one of these views fails at bind time rather than later.
 * getRoot returns the outer ConstraintLayout that the caller adds to its hierarchy.
 */
package com.galbeto.seeking.databinding;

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

import com.galbeto.seeking.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class FragmentSeekingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightTool;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final ProgressCombineView pcRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvCenter;

  private FragmentSeekingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRightTool, @NonNull XRecyclerView mRecyclerView,
      @NonNull ProgressCombineView pcRoot, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatTextView tvCenter) {
    this.rootView = rootView;
    this.ivRightTool = ivRightTool;
    this.mRecyclerView = mRecyclerView;
    this.pcRoot = pcRoot;
    this.rlTitle = rlTitle;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeekingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeekingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attaching is then done by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_seeking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeekingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out of the block with id
    // naming the first missing view in this order.
    missingId: {
      id = R.id.ivRightTool;
      AppCompatImageView ivRightTool = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivRightTool == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = (XRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.pc_root;
      ProgressCombineView pcRoot = (ProgressCombineView) BadgeUtil.findChildViewById(id, rootView);
      if (pcRoot == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      AppCompatTextView tvCenter = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCenter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise it fails with
      // ClassCastException.
      return new FragmentSeekingBinding((ConstraintLayout) rootView, ivRightTool, mRecyclerView,
          pcRoot, rlTitle, tvCenter);
    }
    // The error shows the full resource name, in the form package:id/entry, for example
    // com.galbeto.seeking:id/tvCenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
