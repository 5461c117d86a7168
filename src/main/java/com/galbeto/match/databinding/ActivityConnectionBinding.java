/*
 * Binds the activity_connection layout to typed fields: the inflate overloads build the view tree
 * and hand its root to bind, which finds each required child by ID and either constructs the
 * binding or throws naming the first missing view.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.match.R;
import com.galbeto.tinder.view.BeautyIndicator;

import app.media.BadgeUtil;

public final class ActivityConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BeautyIndicator scIndicator;

  @NonNull
  public final ViewPager2 vpConnections;

  private ActivityConnectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BeautyIndicator scIndicator, @NonNull ViewPager2 vpConnections) {
    this.rootView = rootView;
    this.scIndicator = scIndicator;
    this.vpConnections = vpConnections;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout parameters, but returns the
    // layout's own root for bind; the manual addView below then attaches it.
    View root = inflater.inflate(R.layout.activity_connection, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried, so the
    // message below names that view.
    missingId: {
      id = R.id.scIndicator;
      BeautyIndicator scIndicator = BadgeUtil.findChildViewById(id, rootView);
      if (scIndicator == null) {
        break missingId;
      }

      id = R.id.vpConnections;
      ViewPager2 vpConnections = BadgeUtil.findChildViewById(id, rootView);
      if (vpConnections == null) {
        break missingId;
      }

      return new ActivityConnectionBinding((LinearLayoutCompat) rootView, scIndicator,
          vpConnections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
