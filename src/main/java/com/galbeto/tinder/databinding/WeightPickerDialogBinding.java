/*
 * Wraps weight_picker_dialog: a root LinearLayout holding a WeightPicker stored as datePicker, a
 * back ImageView, a done Button, a title TextView and a divider. inflate creates the view and
 * passes it to bind. bind resolves the five children in field order and constructs the binding
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.galbeto.tinder.numberpicker.WeightPicker;

import app.media.BadgeUtil;

public final class WeightPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeightPicker datePicker;

  @NonNull
  public final ImageView dialogBtnBack;

  @NonNull
  public final Button dialogBtnDone;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  private WeightPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull WeightPicker datePicker, @NonNull ImageView dialogBtnBack,
      @NonNull Button dialogBtnDone, @NonNull TextView dialogTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.dialogBtnBack = dialogBtnBack;
    this.dialogBtnDone = dialogBtnDone;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Attaching is a separate step,
    // so the returned root is the dialog view, not the parent.
    View root = inflater.inflate(R.layout.weight_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup result is cast to its declared widget type. A view with the right id but a
      // different class therefore ends in a ClassCastException rather than the missing-id message.
      id = R.id.datePicker;
      WeightPicker datePicker = (WeightPicker) BadgeUtil.findChildViewById(id, rootView);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialog_btn_back;
      ImageView dialogBtnBack = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (dialogBtnBack == null) {
        break missingId;
      }

      id = R.id.dialog_btn_done;
      Button dialogBtnDone = (Button) BadgeUtil.findChildViewById(id, rootView);
      if (dialogBtnDone == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is kept as a plain View, so no cast is applied and any widget type with this
      // id is accepted.
      View divider = BadgeUtil.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      return new WeightPickerDialogBinding((LinearLayout) rootView, datePicker, dialogBtnBack,
          dialogBtnDone, dialogTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
