/*
 * Gives typed access to the age_picker_dialog layout: a LinearLayout root, a nested binding for
 * the fd_title part and an AgePicker. inflate creates the tree and delegates to bind. bind
 * resolves fd_title and wraps it in LayoutMustacheCustomToolBarBinding. It then uses the root
 * itself as llRoot and resolves mAgePicker, throwing with the resource name of the first id it
 * cannot find.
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
import com.galbeto.tinder.numberpicker.AgePicker;

import app.media.BadgeUtil;

public final class AgePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMustacheCustomToolBarBinding fdTitle;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AgePicker mAgePicker;

  private AgePickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMustacheCustomToolBarBinding fdTitle, @NonNull LinearLayout llRoot,
      @NonNull AgePicker mAgePicker) {
    this.rootView = rootView;
    this.fdTitle = fdTitle;
    this.llRoot = llRoot;
    this.mAgePicker = mAgePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToParent true adds the view below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.age_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgePickerDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fd_title;
      View fdTitle = BadgeUtil.findChildViewById(id, rootView);
      if (fdTitle == null) {
        break missingId;
      }
      // fdTitle stores this nested binding, not the raw view, so the toolbar's inner views are
      // reached through it; because this bind runs before the mAgePicker lookup, any exception it
      // throws comes first.
      LayoutMustacheCustomToolBarBinding binding_fdTitle = LayoutMustacheCustomToolBarBinding.bind(fdTitle);

      // llRoot is the root view itself, not a looked-up child, so it is the same object that
      // getRoot returns.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.mAgePicker;
      AgePicker mAgePicker = (AgePicker) BadgeUtil.findChildViewById(id, rootView);
      if (mAgePicker == null) {
        break missingId;
      }

      return new AgePickerDialogBinding((LinearLayout) rootView, binding_fdTitle, llRoot, mAgePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
