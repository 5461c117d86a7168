/*
 * Binds the dialog_spark_guide layout to its ConstraintLayout root, one ImageView and three
 * TextViews. Callers use inflate, which passes the new root to bind, or call bind directly on an
 * already inflated view; both paths check the four children in the same order.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class DialogSparkGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvGot;

  private DialogSparkGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGuide,
      @NonNull TextView tvDirection, @NonNull TextView tvFunction, @NonNull TextView tvGot) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvDirection = tvDirection;
    this.tvFunction = tvFunction;
    this.tvGot = tvGot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSparkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSparkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; if attachToParent is true it is added to parent
    // afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_spark_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSparkGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each failure breaks out with id set to that view, so with
    // ivGuide present and tvDirection missing the exception names tvDirection and tvFunction is
    // never searched.
    missingId: {
      id = R.id.ivGuide;
      ImageView ivGuide = BadgeUtil.findChildViewById(id, rootView);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = BadgeUtil.findChildViewById(id, rootView);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvFunction;
      TextView tvFunction = BadgeUtil.findChildViewById(id, rootView);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tvGot;
      TextView tvGot = BadgeUtil.findChildViewById(id, rootView);
      if (tvGot == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new DialogSparkGuideBinding((ConstraintLayout) rootView, ivGuide, tvDirection,
          tvFunction, tvGot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
