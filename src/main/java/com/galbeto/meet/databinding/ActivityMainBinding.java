/*
 * Binds the main activity layout. Its root ConstraintLayout is exposed through getRoot and also as
 * clRoot, and its one required child is the FrameLayout flContentFrame. If that child is absent,
 * bind throws a NullPointerException naming it.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;

import app.media.BadgeUtil;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flContentFrame;

  /**
   * Private, so only bind builds it; rootView and clRoot receive the same object.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flContentFrame) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flContentFrame = flContentFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done by addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The root itself serves as clRoot; the frame child is required.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // The root cast runs before this block, so a root of the wrong type throws ClassCastException
    // before any lookup. With only one lookup, a break always reports flContentFrame.
    int id;
    missingId: {
      id = R.id.flContentFrame;
      FrameLayout flContentFrame = (FrameLayout) BadgeUtil.findChildViewById(id, rootView);
      if (flContentFrame == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, clRoot, flContentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
