/*
 * Wraps weight_picker_holo, whose root LinearLayout exposes a pickers LinearLayout and two
 * NumberPicker instances, minWeight and maxWeight. inflate inflates the layout and forwards it to
 * bind. bind checks maxWeight, then minWeight, then pickers, and the first absent one aborts the
 * binding with a NullPointerException naming its id.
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

public final class WeightPickerHoloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker maxWeight;

  @NonNull
  public final NumberPicker minWeight;

  @NonNull
  public final LinearLayout pickers;

  private WeightPickerHoloBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker maxWeight, @NonNull NumberPicker minWeight,
      @NonNull LinearLayout pickers) {
    this.rootView = rootView;
    this.maxWeight = maxWeight;
    this.minWeight = minWeight;
    this.pickers = pickers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightPickerHoloBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightPickerHoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.weight_picker_holo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightPickerHoloBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maxWeight;
      NumberPicker maxWeight = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (maxWeight == null) {
        break missingId;
      }

      id = R.id.minWeight;
      NumberPicker minWeight = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (minWeight == null) {
        break missingId;
      }

      id = R.id.pickers;
      // pickers comes from a lookup by id, not from the root, so it gets the same null check as
      // the two pickers. Because it is checked after them, a layout missing both a picker and
      // pickers reports the picker.
      LinearLayout pickers = (LinearLayout) BadgeUtil.findChildViewById(id, rootView);
      if (pickers == null) {
        break missingId;
      }

      return new WeightPickerHoloBinding((LinearLayout) rootView, maxWeight, minWeight, pickers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
