/*
 * Gives typed access to the views of the activity_location_choose layout. inflate builds the view
 * tree and hands its root to bind. bind looks up the RecyclerView and the WaveSlideBar by id and
 * stores them, together with the ConstraintLayout root, in final fields. A binding object exists
 * only if every lookup succeeded, so callers can use the public fields and getRoot without null
 * checks.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.galbeto.tinder.view.slidebar.WaveSlideBar;

import app.media.BadgeUtil;

public final class ActivityLocationChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final WaveSlideBar slideBar;

  private ActivityLocationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAddress, @NonNull WaveSlideBar slideBar) {
    this.rootView = rootView;
    this.rvAddress = rvAddress;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it while leaving the view detached;
    // the view is attached only in the branch below, and passing true with a null parent fails
    // there at addView.
    View root = inflater.inflate(R.layout.activity_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_Address;
      // id is assigned before each lookup, so a null result leaves it naming the absent view; for
      // example, if rv_Address is found but slide_bar is not, id holds R.id.slide_bar at the
      // break.
      RecyclerView rvAddress = (RecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.slide_bar;
      WaveSlideBar slideBar = (WaveSlideBar) BadgeUtil.findChildViewById(id, rootView);
      if (slideBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityLocationChooseBinding((ConstraintLayout) rootView, rvAddress, slideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
