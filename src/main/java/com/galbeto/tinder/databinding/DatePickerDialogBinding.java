/*
 * Gives typed access to the date_picker_dialog layout under a LinearLayout root: a DatePicker,
 * back and done controls, a title and a divider. inflate creates the tree and delegates to bind.
 * bind resolves the five children by id in a fixed order and stops at the first missing one. The
 * binding is constructed only when all five exist, so its fields are never null.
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
import com.galbeto.tinder.numberpicker.DatePicker;

import app.media.BadgeUtil;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ImageView dialogBtnBack;

  @NonNull
  public final Button dialogBtnDone;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  private DatePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull ImageView dialogBtnBack,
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
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; the view is added to parent below just when
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.datePicker;
      // Lookups go datePicker, back button, done button, title, divider; id tracks the current
      // one, so if the title and the divider are both absent, the error names dialog_title.
      DatePicker datePicker = (DatePicker) BadgeUtil.findChildViewById(id, rootView);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dialog_btn_back;
      ImageView dialogBtnBack = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (dialogBtnBack == null) {
        break missingId;
      }

      id = R.id.dialog_btn_done;
      // The cast requires the view with this id to be a Button or a subclass; any other widget
      // type throws ClassCastException here rather than reaching the missing-view path.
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
      // The divider is kept as a plain View with no cast, so any widget type is accepted for this
      // id.
      View divider = BadgeUtil.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      return new DatePickerDialogBinding((LinearLayout) rootView, datePicker, dialogBtnBack,
          dialogBtnDone, dialogTitle, divider);
    }
    // Only a failed lookup gets here, so getResourceName turns the id left in place into the name
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
