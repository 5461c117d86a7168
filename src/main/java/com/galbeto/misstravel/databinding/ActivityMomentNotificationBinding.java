/*
 * Binds the notification list layout: bind looks up the recycler view under the root and reuses
 * the root, cast to ProgressCombineView, as pcRoot. The single-argument inflate delegates with no
 * parent, and the three-argument one inflates, optionally attaches, then binds.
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

public final class ActivityMomentNotificationBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final ProgressCombineView pcRoot;

  private ActivityMomentNotificationBinding(@NonNull ProgressCombineView rootView,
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
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps parent-based layout
    // params while letting bind run on the root itself; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_moment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for any missing view: the break skips construction and
    // falls through to the exception, with id naming the view that was not found.
    missingId: {
      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = (XRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      return new ActivityMomentNotificationBinding((ProgressCombineView) rootView, mRecyclerView,
          pcRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
