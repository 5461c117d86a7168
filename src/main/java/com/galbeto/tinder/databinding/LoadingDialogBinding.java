/*
 * Gives typed access to loading_dialog, a LinearLayout root holding a ProgressBar and a TextView.
 * The inflate overloads inflate the layout and pass its root to bind. bind returns a binding only
 * if both children are found, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarHealthy;

  @NonNull
  public final TextView tvPercent;

  private LoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarHealthy, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.progressBarHealthy = progressBarHealthy;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the root is attached only by the addView call when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // progress_bar_healthy is checked before tv_percent, so if both are missing the message
      // names progress_bar_healthy.
      id = R.id.progress_bar_healthy;
      ProgressBar progressBarHealthy = (ProgressBar) BadgeUtil.findChildViewById(id, rootView);
      if (progressBarHealthy == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvPercent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root of loading_dialog is not a
      // LinearLayout.
      return new LoadingDialogBinding((LinearLayout) rootView, progressBarHealthy, tvPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
