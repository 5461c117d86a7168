/*
 * Holds typed references to six views under the moments fragment's ConstraintLayout root. inflate
 * creates the tree from the layout and bind resolves each view by id in declaration order,
 * stopping at and reporting the first absent one. The binding stores the views it found and
 * exposes them as final fields.
 */
package com.galbeto.misstravel.databinding;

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

import com.galbeto.misstravel.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class FragmentMomentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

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

  private FragmentMomentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivRightTool,
      @NonNull XRecyclerView mRecyclerView, @NonNull ProgressCombineView pcRoot,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvCenter) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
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
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent-derived layout params;
    // the following addView attaches it only on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.fragment_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable always holds the id being checked, so a break leaves it pointing at the
    // missing view; with ivFilter and ivRightTool present but mRecyclerView absent, the error
    // names mRecyclerView's resource and the last three lookups never run.
    missingId: {
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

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

      // Here pcRoot is a descendant found by id, not the root as in the activity bindings, so it
      // is checked like every other view.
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

      // rootView is cast to ConstraintLayout only after all six views were found; another root
      // type fails with a ClassCastException.
      return new FragmentMomentsBinding((ConstraintLayout) rootView, ivFilter, ivRightTool,
          mRecyclerView, pcRoot, rlTitle, tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
