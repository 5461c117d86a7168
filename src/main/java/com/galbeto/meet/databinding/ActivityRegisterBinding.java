/*
 * Binds the registration layout: four plain progress Views, a ViewPager2 named vpContent and a
 * ConstraintLayout root. bind resolves the five children in order and builds the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.meet.R;

import app.media.BadgeUtil;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vProgress1;

  @NonNull
  public final View vProgress2;

  @NonNull
  public final View vProgress3;

  @NonNull
  public final View vProgress4;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Private, so bind is the only caller and each argument is known to be non-null.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull View vProgress1,
      @NonNull View vProgress2, @NonNull View vProgress3, @NonNull View vProgress4,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.vProgress1 = vProgress1;
    this.vProgress2 = vProgress2;
    this.vProgress3 = vProgress3;
    this.vProgress4 = vProgress4;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.vProgress1;
      // The progress views are typed as View, so no cast is made and any view type with these ids
      // is accepted. Only vpContent must be a ViewPager2, or its cast throws ClassCastException.
      View vProgress1 = BadgeUtil.findChildViewById(id, rootView);
      if (vProgress1 == null) {
        break missingId;
      }

      id = R.id.vProgress2;
      View vProgress2 = BadgeUtil.findChildViewById(id, rootView);
      if (vProgress2 == null) {
        break missingId;
      }

      id = R.id.vProgress3;
      View vProgress3 = BadgeUtil.findChildViewById(id, rootView);
      if (vProgress3 == null) {
        break missingId;
      }

      id = R.id.vProgress4;
      View vProgress4 = BadgeUtil.findChildViewById(id, rootView);
      if (vProgress4 == null) {
        break missingId;
      }

      // This is the last lookup. If the four progress views exist but this one is absent, the
      // error names vp_content.
      id = R.id.vp_content;
      ViewPager2 vpContent = (ViewPager2) BadgeUtil.findChildViewById(id, rootView);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a ConstraintLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, vProgress1, vProgress2,
          vProgress3, vProgress4, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
