/*
 * Wraps the inflated photo-access layout and exposes its indicator and pager as typed fields. Both
 * inflate paths end in bind, which looks up the two views in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.story.R;
import com.galbeto.tinder.view.BeautyIndicator;

import app.media.BadgeUtil;

public final class ActivityPhotoAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeautyIndicator scIndicator;

  @NonNull
  public final ViewPager2 vpAccess;

  private ActivityPhotoAccessBinding(@NonNull LinearLayout rootView,
      @NonNull BeautyIndicator scIndicator, @NonNull ViewPager2 vpAccess) {
    this.rootView = rootView;
    this.scIndicator = scIndicator;
    this.vpAccess = vpAccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only on request, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_photo_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the current lookup: if scIndicator is found but vpAccess is not, the exception
      // names R.id.vpAccess.
      id = R.id.scIndicator;
      BeautyIndicator scIndicator = (BeautyIndicator) BadgeUtil.findChildViewById(id, rootView);
      if (scIndicator == null) {
        break missingId;
      }

      id = R.id.vpAccess;
      ViewPager2 vpAccess = (ViewPager2) BadgeUtil.findChildViewById(id, rootView);
      if (vpAccess == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; another root type throws ClassCastException.
      return new ActivityPhotoAccessBinding((LinearLayout) rootView, scIndicator, vpAccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
