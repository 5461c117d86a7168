/*
 * Gives typed access to the moment-like list screen's views: a recycler view found by id, and the
 * root, which must be a ProgressCombineView. Both inflate overloads end in bind, which either
 * returns a complete binding or throws naming the missing view.
 */
package com.galbeto.misstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.misstravel.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class ActivityMomentLikeBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final ProgressCombineView pcRoot;

  private ActivityMomentLikeBinding(@NonNull ProgressCombineView rootView,
      @NonNull XRecyclerView mRecyclerView, @NonNull ProgressCombineView pcRoot) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.pcRoot = pcRoot;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflating with the parent for layout params only; passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_moment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = (XRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      // pcRoot and rootView refer to the same object; the cast fails with a ClassCastException if
      // the layout root is not a ProgressCombineView.
      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      return new ActivityMomentLikeBinding((ProgressCombineView) rootView, mRecyclerView, pcRoot);
    }
    // Reached only via break, when mRecyclerView was null; id still holds that view's id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
