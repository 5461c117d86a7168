/*
 * Gives typed access to item_rate_us_star, a FrameLayout root with a single AppCompatImageView.
 * Creation goes through inflate, which delegates to bind. bind throws a NullPointerException
 * naming iv_star if that view is not found.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ItemRateUsStarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivStar;

  private ItemRateUsStarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivStar) {
    this.rootView = rootView;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateUsStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateUsStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rate_us_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateUsStarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is iv_star while the field is ivStar. The missing-view message uses the
      // resource name.
      id = R.id.iv_star;
      // The cast throws ClassCastException if the view found under iv_star is not an
      // AppCompatImageView.
      AppCompatImageView ivStar = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivStar == null) {
        break missingId;
      }

      return new ItemRateUsStarBinding((FrameLayout) rootView, ivStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
