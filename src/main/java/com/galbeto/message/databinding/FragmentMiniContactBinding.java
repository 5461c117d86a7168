/*
 * Binds the fragment_mini_contact layout to five required child views under a LinearLayoutCompat
 * root. It follows the same sequence as FragmentContactBinding, without the rlTitle and tvCenter
 * lookups: inflate creates the tree, bind checks each id in turn, and the private constructor
 * stores the views. Nothing is cached statically, so each call to inflate or bind yields a new
 * binding over the given tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class FragmentMiniContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ProgressCombineView mProgressCombineView;

  @NonNull
  public final RelativeLayout mPromptLayout;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvLoading;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, so it must only be
   * reached from bind.
   */
  private FragmentMiniContactBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLoading, @NonNull ProgressCombineView mProgressCombineView,
      @NonNull RelativeLayout mPromptLayout, @NonNull XRecyclerView mRecyclerView,
      @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.mProgressCombineView = mProgressCombineView;
    this.mPromptLayout = mPromptLayout;
    this.mRecyclerView = mRecyclerView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding that is not tied to a parent, for example when the caller will place
    // getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params against it, even though
    // attachment is deferred to the next step.
    View root = inflater.inflate(R.layout.fragment_mini_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup jumps past the return to the exception below, with id holding that view's
    // id. For example, if mRecyclerView is absent, ivLoading through mPromptLayout have already
    // been found and are discarded.
    missingId: {
      id = R.id.ivLoading;
      AppCompatImageView ivLoading = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.mProgressCombineView;
      ProgressCombineView mProgressCombineView = (ProgressCombineView) BadgeUtil.findChildViewById(id, rootView);
      if (mProgressCombineView == null) {
        break missingId;
      }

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

      id = R.id.tvLoading;
      AppCompatTextView tvLoading = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvLoading == null) {
        break missingId;
      }

      return new FragmentMiniContactBinding((LinearLayoutCompat) rootView, ivLoading,
          mProgressCombineView, mPromptLayout, mRecyclerView, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
