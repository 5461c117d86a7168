/*
 * Binds the photo layout, whose root is a ConstraintLayout, to typed fields for an indicator, a
 * warning text and a photo pager. inflate builds the view tree and passes it to bind. bind
 * resolves the three views in declaration order and constructs the binding only if none is
 * missing. Otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.story.R;
import com.galbeto.tinder.view.BeautyIndicator;

import app.media.BadgeUtil;

public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BeautyIndicator btIndicator;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public final ViewPager2 vpPhotos;

  private ActivityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeautyIndicator btIndicator, @NonNull AppCompatTextView tvWarn,
      @NonNull ViewPager2 vpPhotos) {
    this.rootView = rootView;
    this.btIndicator = btIndicator;
    this.tvWarn = tvWarn;
    this.vpPhotos = vpPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation; attaching happens
    // separately so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run btIndicator, tvWarn, vpPhotos; if btIndicator is present but tvWarn is null,
      // the loop exits with id equal to R.id.tvWarn.
      id = R.id.btIndicator;
      BeautyIndicator btIndicator = (BeautyIndicator) BadgeUtil.findChildViewById(id, rootView);
      if (btIndicator == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvWarn == null) {
        break missingId;
      }

      id = R.id.vpPhotos;
      ViewPager2 vpPhotos = (ViewPager2) BadgeUtil.findChildViewById(id, rootView);
      if (vpPhotos == null) {
        break missingId;
      }

      // Reached only after all three views resolve; the cast assumes a ConstraintLayout root.
      return new ActivityPhotoBinding((ConstraintLayout) rootView, btIndicator, tvWarn, vpPhotos);
    }
    // Only a failed lookup reaches here, and the resource name makes the error point at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
