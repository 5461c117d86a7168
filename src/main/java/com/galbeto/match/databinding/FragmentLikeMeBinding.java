/*
 * Binds the fragment_like_me layout, whose root serves both as getRoot's result and as the pcRoot
 * field. Inflation hands the root to bind, which needs btnUpgrade and mRecyclerView to be found by
 * ID before it builds the binding.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class FragmentLikeMeBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final XRecyclerView mRecyclerView;

  /**
   * Refers to the root view itself, not to a child, so it is the same object rootView holds.
   */
  @NonNull
  public final ProgressCombineView pcRoot;

  private FragmentLikeMeBinding(@NonNull ProgressCombineView rootView,
      @NonNull AppCompatButton btnUpgrade, @NonNull XRecyclerView mRecyclerView,
      @NonNull ProgressCombineView pcRoot) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.mRecyclerView = mRecyclerView;
    this.pcRoot = pcRoot;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root rather than parent, which is what
    // bind needs; parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_like_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeMeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so when one returns null and the block is left, the thrown
    // message names that exact view, e.g. btnUpgrade if the first lookup fails.
    missingId: {
      id = R.id.btnUpgrade;
      AppCompatButton btnUpgrade = BadgeUtil.findChildViewById(id, rootView);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      return new FragmentLikeMeBinding((ProgressCombineView) rootView, btnUpgrade, mRecyclerView,
          pcRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
