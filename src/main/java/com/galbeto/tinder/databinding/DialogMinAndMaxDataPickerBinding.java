/*
 * Binds the dialog_min_and_max_data_picker layout. It exposes two NumberPicker views, a
 * LinearLayout named pickers, a title bar wrapped in its own binding, and the LinearLayout root,
 * which is also stored as lnlContent. inflate builds the tree, and bind fills the fields by id,
 * throwing at the first missing view.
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

public final class DialogMinAndMaxDataPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMustacheCustomToolBarBinding fdTitle;

  @NonNull
  public final LinearLayout lnlContent;

  @NonNull
  public final NumberPicker npMax;

  @NonNull
  public final NumberPicker npMin;

  @NonNull
  public final LinearLayout pickers;

  /**
   * Private; bind passes the root for both rootView and lnlContent, and the title bar's binding
   * for fdTitle.
   */
  private DialogMinAndMaxDataPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutMustacheCustomToolBarBinding fdTitle, @NonNull LinearLayout lnlContent,
      @NonNull NumberPicker npMax, @NonNull NumberPicker npMin, @NonNull LinearLayout pickers) {
    this.rootView = rootView;
    this.fdTitle = fdTitle;
    this.lnlContent = lnlContent;
    this.npMax = npMax;
    this.npMin = npMin;
    this.pickers = pickers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMinAndMaxDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMinAndMaxDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root to bind; attaching to parent is done separately
    // only when requested, with parent required to be non-null.
    View root = inflater.inflate(R.layout.dialog_min_and_max_data_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMinAndMaxDataPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, and a null result breaks out so the code after the block
    // can name the view. Example: with fd_title and npMax found but npMin missing, the message
    // names npMin.
    missingId: {
      id = R.id.fd_title;
      View fdTitle = BadgeUtil.findChildViewById(id, rootView);
      if (fdTitle == null) {
        break missingId;
      }
      // The found title view is bound through its own binding class; exceptions from that call are
      // not routed through the missing-id message.
      LayoutMustacheCustomToolBarBinding binding_fdTitle = LayoutMustacheCustomToolBarBinding.bind(fdTitle);

      // lnlContent is the root itself, so it needs no lookup or null check; the cast throws if the
      // root is not a LinearLayout.
      LinearLayout lnlContent = (LinearLayout) rootView;

      id = R.id.npMax;
      NumberPicker npMax = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (npMax == null) {
        break missingId;
      }

      id = R.id.npMin;
      NumberPicker npMin = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (npMin == null) {
        break missingId;
      }

      id = R.id.pickers;
      LinearLayout pickers = (LinearLayout) BadgeUtil.findChildViewById(id, rootView);
      if (pickers == null) {
        break missingId;
      }

      return new DialogMinAndMaxDataPickerBinding((LinearLayout) rootView, binding_fdTitle,
          lnlContent, npMax, npMin, pickers);
    }
    // getResourceName converts the stored id into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
