/*
 * Binds the fragment_message layout, whose root must be a LinearLayout, to two required children
 * found by id: an indicator and a ViewPager2. Inflation goes through the three-argument inflate
 * into bind, which either returns a full binding or throws naming the first missing id.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.message.R;
import com.galbeto.tinder.view.BeautyIndicator;

import app.media.BadgeUtil;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeautyIndicator scIndicator;

  @NonNull
  public final ViewPager2 vpDiscover;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BeautyIndicator scIndicator, @NonNull ViewPager2 vpDiscover) {
    this.rootView = rootView;
    this.scIndicator = scIndicator;
    this.vpDiscover = vpDiscover;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with attachment it would return the parent instead of the
    // inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order with scIndicator first, so if both views are missing the message
    // names scIndicator.
    missingId: {
      id = R.id.scIndicator;
      BeautyIndicator scIndicator = (BeautyIndicator) BadgeUtil.findChildViewById(id, rootView);
      if (scIndicator == null) {
        break missingId;
      }

      id = R.id.vpDiscover;
      ViewPager2 vpDiscover = (ViewPager2) BadgeUtil.findChildViewById(id, rootView);
      if (vpDiscover == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast fails with ClassCastException rather than the
      // missing-view error.
      return new FragmentMessageBinding((LinearLayout) rootView, scIndicator, vpDiscover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
