/*
 * Holds typed references to the views of the moment-detail layout so callers avoid repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind, which resolves each
 * child by id in a fixed order and throws on the first one it cannot find. The layout's root must
 * be a ProgressCombineView, and that same object is exposed both through getRoot and as pcRoot.
 * All fields are final, so a binding describes one inflated tree for its whole life.
 */
package com.galbeto.misstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.misstravel.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class ActivityMomentDetailBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final AppCompatImageView btnSubmit;

  @NonNull
  public final AppCompatEditText etComment;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final ProgressCombineView pcRoot;

  @NonNull
  public final RelativeLayout rlBottom;

  private ActivityMomentDetailBinding(@NonNull ProgressCombineView rootView,
      @NonNull AppCompatImageView btnSubmit, @NonNull AppCompatEditText etComment,
      @NonNull LinearLayoutCompat llRoot, @NonNull XRecyclerView mRecyclerView,
      @NonNull ProgressCombineView pcRoot, @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etComment = etComment;
    this.llRoot = llRoot;
    this.mRecyclerView = mRecyclerView;
    this.pcRoot = pcRoot;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attachToRoot stays
    // false and attachment is done by hand below, so a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking for null, so on break the exception below
    // names exactly the first view that was missing, and later views are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatImageView btnSubmit = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etComment;
      AppCompatEditText etComment = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayoutCompat llRoot = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = (XRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      // No lookup here: pcRoot is the root itself, so a root of another type fails with a
      // ClassCastException rather than the missing-view error.
      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlBottom == null) {
        break missingId;
      }

      return new ActivityMomentDetailBinding((ProgressCombineView) rootView, btnSubmit, etComment,
          llRoot, mRecyclerView, pcRoot, rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
