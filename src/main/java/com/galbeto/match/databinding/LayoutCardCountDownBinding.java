/*
 * Holds typed references to the seven views of the layout_card_count_down layout. inflate creates
 * the layout, attaches it to a parent when asked, and hands the root to bind. bind looks up each
 * child by ID in a fixed order and only then casts the root to ConstraintLayout. A missing child
 * stops the lookups and raises a NullPointerException with that ID's resource name.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.galbeto.match.view.CircleProgressView;

import app.media.BadgeUtil;

public final class LayoutCardCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCountDown;

  @NonNull
  public final ConstraintLayout clStart;

  /**
   * A CircleProgressView from this app's view package; bind requires the view under this ID to be
   * exactly castable to that class.
   */
  @NonNull
  public final CircleProgressView cpProgress;

  @NonNull
  public final FrameLayout flStart;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvUpgrade;

  @NonNull
  public final AppCompatTextView tvWarn;

  private LayoutCardCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountDown, @NonNull ConstraintLayout clStart,
      @NonNull CircleProgressView cpProgress, @NonNull FrameLayout flStart,
      @NonNull AppCompatTextView tvTimer, @NonNull AppCompatTextView tvUpgrade,
      @NonNull AppCompatTextView tvWarn) {
    this.rootView = rootView;
    this.clCountDown = clCountDown;
    this.clStart = clStart;
    this.cpProgress = cpProgress;
    this.flStart = flStart;
    this.tvTimer = tvTimer;
    this.tvUpgrade = tvUpgrade;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes do not become LayoutParams and the view is
   * left unattached.
   */
  @NonNull
  public static LayoutCardCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater only to build LayoutParams, and keeps attach false so the
   * returned view is the layout root. addView attaches it afterwards only when attachToParent is
   * true.
   */
  @NonNull
  public static LayoutCardCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_card_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardCountDownBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break this still holds the ID that came
    // back null.
    int id;
    // Labeled block used as an early exit: a break skips the constructor and reaches the error
    // code below, while success returns from inside the block.
    missingId: {
      // Checked in this order, and the first null wins. For example, with clStart and tvWarn both
      // missing, the error would name clStart.
      id = R.id.clCountDown;
      ConstraintLayout clCountDown = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clCountDown == null) {
        break missingId;
      }

      id = R.id.clStart;
      ConstraintLayout clStart = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.cpProgress;
      // The cast runs before the null check, so another view class under cpProgress throws
      // ClassCastException rather than the missing-view error.
      CircleProgressView cpProgress = (CircleProgressView) BadgeUtil.findChildViewById(id, rootView);
      if (cpProgress == null) {
        break missingId;
      }

      id = R.id.flStart;
      FrameLayout flStart = (FrameLayout) BadgeUtil.findChildViewById(id, rootView);
      if (flStart == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      AppCompatTextView tvUpgrade = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvWarn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seven children were found.
      return new LayoutCardCountDownBinding((ConstraintLayout) rootView, clCountDown, clStart,
          cpProgress, flStart, tvTimer, tvUpgrade, tvWarn);
    }
    // Reached only through a break. getResourceName turns id into its package-qualified name, for
    // example com.galbeto.match:id/tvWarn when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
