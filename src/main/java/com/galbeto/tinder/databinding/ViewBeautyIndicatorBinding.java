/*
 * Wraps the view_beauty_indicator layout, holding its root ConstraintLayout and the rvTitle
 * RecyclerView. inflate creates the view, optionally adds it to a parent, and passes it to bind.
 * bind is also the entry point for a view inflated elsewhere, and either returns a binding with
 * both references set or throws.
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

import app.media.BadgeUtil;

public final class ViewBeautyIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTitle;

  private ViewBeautyIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTitle) {
    this.rootView = rootView;
    this.rvTitle = rvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBeautyIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBeautyIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_beauty_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBeautyIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. When the lookup yields null, the break leads to a
      // NullPointerException whose message ends in rvTitle's resource name, in the
      // package:type/entry form that getResourceName returns.
      id = R.id.rvTitle;
      RecyclerView rvTitle = (RecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rvTitle == null) {
        break missingId;
      }

      return new ViewBeautyIndicatorBinding((ConstraintLayout) rootView, rvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
