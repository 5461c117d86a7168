/*
 * Wraps the inflated moment-filter layout and keeps typed references to its six required child
 * views, so callers use fields instead of repeated lookups. Both inflate methods produce the view
 * tree and hand it to bind, and bind may also be called directly on an existing tree. bind checks
 * the views in a fixed order and builds the object only when every one is present. A tree that
 * lacks any of them fails with a NullPointerException that names that view's resource.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.galbeto.tinder.view.BeautyTextView;
import com.galbeto.tinder.view.FlowLayout;
import com.jaygoo.widget.RangeSeekBar;

import app.media.BadgeUtil;

public final class ActivityMomentFilterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BeautyTextView btvSortBy;

  @NonNull
  public final FlowLayout flFilterGender;

  @NonNull
  public final RangeSeekBar rsAgeRange;

  @NonNull
  public final AppCompatTextView tvAgeRange;

  @NonNull
  public final AppCompatTextView tvFilterGender;

  @NonNull
  public final AppCompatTextView tvOwnAge;

  private ActivityMomentFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull BeautyTextView btvSortBy, @NonNull FlowLayout flFilterGender,
      @NonNull RangeSeekBar rsAgeRange, @NonNull AppCompatTextView tvAgeRange,
      @NonNull AppCompatTextView tvFilterGender, @NonNull AppCompatTextView tvOwnAge) {
    this.rootView = rootView;
    this.btvSortBy = btvSortBy;
    this.flFilterGender = flFilterGender;
    this.rsAgeRange = rsAgeRange;
    this.tvAgeRange = tvAgeRange;
    this.tvFilterGender = tvFilterGender;
    this.tvOwnAge = tvOwnAge;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout parameters, and added by
    // hand below; with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_moment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it holds the id that failed: if btvSortBy
      // and flFilterGender resolve but rsAgeRange comes back null, the message names
      // R.id.rsAgeRange.
      id = R.id.btvSortBy;
      BeautyTextView btvSortBy = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvSortBy == null) {
        break missingId;
      }

      id = R.id.flFilterGender;
      FlowLayout flFilterGender = (FlowLayout) BadgeUtil.findChildViewById(id, rootView);
      if (flFilterGender == null) {
        break missingId;
      }

      id = R.id.rsAgeRange;
      RangeSeekBar rsAgeRange = (RangeSeekBar) BadgeUtil.findChildViewById(id, rootView);
      if (rsAgeRange == null) {
        break missingId;
      }

      id = R.id.tvAgeRange;
      AppCompatTextView tvAgeRange = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvAgeRange == null) {
        break missingId;
      }

      id = R.id.tvFilterGender;
      AppCompatTextView tvFilterGender = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvFilterGender == null) {
        break missingId;
      }

      id = R.id.tvOwnAge;
      AppCompatTextView tvOwnAge = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvOwnAge == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // NestedScrollView, and any other root type throws ClassCastException.
      return new ActivityMomentFilterBinding((NestedScrollView) rootView, btvSortBy, flFilterGender,
          rsAgeRange, tvAgeRange, tvFilterGender, tvOwnAge);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
