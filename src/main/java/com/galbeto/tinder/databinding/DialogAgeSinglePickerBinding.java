/*
 * Gives typed access to the dialog_age_single_picker layout: a LinearLayout root that also serves
 * as the content container, and a single NumberPicker. inflate creates the tree and delegates to
 * bind. bind reuses the root as lnlContent and resolves the picker by id. It throws with the
 * picker's resource name when the picker is absent.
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

public final class DialogAgeSinglePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnlContent;

  @NonNull
  public final NumberPicker mNumberPicker;

  private DialogAgeSinglePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnlContent, @NonNull NumberPicker mNumberPicker) {
    this.rootView = rootView;
    this.lnlContent = lnlContent;
    this.mNumberPicker = mNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgeSinglePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgeSinglePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true adds the view below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_age_single_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgeSinglePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // lnlContent is the root cast, not a child lookup, so it is the same object getRoot returns;
      // a root of another type throws ClassCastException here.
      LinearLayout lnlContent = (LinearLayout) rootView;

      id = R.id.mNumberPicker;
      NumberPicker mNumberPicker = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (mNumberPicker == null) {
        break missingId;
      }

      return new DialogAgeSinglePickerBinding((LinearLayout) rootView, lnlContent, mNumberPicker);
    }
    // The picker lookup is the only break, so id here is always R.id.mNumberPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
