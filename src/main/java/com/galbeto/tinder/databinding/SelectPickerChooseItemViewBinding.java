/*
 * Wraps select_picker_choose_item_view, exposing its root LinearLayout, the selected-state
 * ImageView and the label TextView. inflate produces the view, and bind resolves the children in a
 * fixed order, image first and text second, stopping at the first one not found. Because id is
 * overwritten before each lookup, the exception names exactly the view that failed; if both are
 * missing, only the image's id appears.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class SelectPickerChooseItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearlayoutChooseItem;

  @NonNull
  public final ImageView selectPickerChooseItemSelectedImg;

  @NonNull
  public final TextView selectPickerChooseItemText;

  private SelectPickerChooseItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearlayoutChooseItem,
      @NonNull ImageView selectPickerChooseItemSelectedImg,
      @NonNull TextView selectPickerChooseItemText) {
    this.rootView = rootView;
    this.linearlayoutChooseItem = linearlayoutChooseItem;
    this.selectPickerChooseItemSelectedImg = selectPickerChooseItemSelectedImg;
    this.selectPickerChooseItemText = selectPickerChooseItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPickerChooseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPickerChooseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_picker_choose_item_view, parent, false);
    // Attaching happens only after inflation with attachToRoot false, so the binding wraps the
    // inflated root itself rather than the parent; a null parent with attachToParent true throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPickerChooseItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as linearlayoutChooseItem, so no lookup or null check is needed for it,
      // and this field and getRoot refer to the same view.
      LinearLayout linearlayoutChooseItem = (LinearLayout) rootView;
      id = R.id.select_picker_choose_item_selected_img;
      ImageView selectPickerChooseItemSelectedImg =
          (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (selectPickerChooseItemSelectedImg == null) {
        break missingId;
      }

      id = R.id.select_picker_choose_item_text;
      TextView selectPickerChooseItemText = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (selectPickerChooseItemText == null) {
        break missingId;
      }

      return new SelectPickerChooseItemViewBinding((LinearLayout) rootView, linearlayoutChooseItem,
          selectPickerChooseItemSelectedImg, selectPickerChooseItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
