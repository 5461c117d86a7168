/*
 * Gives typed access to the age_picker_holo layout: two NumberPicker wheels for month and year
 * inside a pickers container, under a LinearLayout root. inflate creates the tree and delegates to
 * bind. bind resolves the three children by id in a fixed order. It either returns a fully
 * populated binding or throws naming the first id it could not find.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.galbeto.tinder.numberpicker.NumberPicker;

import app.media.BadgeUtil;

public final class AgePickerHoloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final LinearLayout pickers;

  @NonNull
  public final NumberPicker year;

  private AgePickerHoloBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker month,
      @NonNull LinearLayout pickers, @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.month = month;
    this.pickers = pickers;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgePickerHoloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgePickerHoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; the view is attached to parent just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.age_picker_holo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgePickerHoloBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.month;
      // Lookups run month, then pickers, then year; id is updated before each one, so if month and
      // year are both absent the error names month.
      NumberPicker month = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (month == null) {
        break missingId;
      }

      id = R.id.pickers;
      LinearLayout pickers = (LinearLayout) BadgeUtil.findChildViewById(id, rootView);
      if (pickers == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (year == null) {
        break missingId;
      }

      return new AgePickerHoloBinding((LinearLayout) rootView, month, pickers, year);
    }
    // Only reached through a break, so getResourceName receives the id of the failed lookup and
    // the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
