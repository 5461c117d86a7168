/*
 * Binds the dialog_update_photo layout, a LinearLayout root with a plain View and four TextViews.
 * inflate creates the tree and bind resolves every child by id, so a returned binding always holds
 * all five. No field aliases the root; getRoot() is the only way to reach it.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class DialogUpdatePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineMain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangePictureType;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSetMain;

  private DialogUpdatePhotoBinding(@NonNull LinearLayout rootView, @NonNull View lineMain,
      @NonNull TextView tvCancel, @NonNull TextView tvChangePictureType,
      @NonNull TextView tvDelete, @NonNull TextView tvSetMain) {
    this.rootView = rootView;
    this.lineMain = lineMain;
    this.tvCancel = tvCancel;
    this.tvChangePictureType = tvChangePictureType;
    this.tvDelete = tvDelete;
    this.tvSetMain = tvSetMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; when attachToParent is true it is
    // added to parent afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id updated before each, so a null result breaks out naming
    // that view, for example tvChangePictureType when lineMain and tv_cancel were found.
    missingId: {
      id = R.id.lineMain;
      // Typed as View, so the lookup accepts a view of any class with this id.
      View lineMain = BadgeUtil.findChildViewById(id, rootView);
      if (lineMain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = BadgeUtil.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChangePictureType;
      TextView tvChangePictureType = BadgeUtil.findChildViewById(id, rootView);
      if (tvChangePictureType == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = BadgeUtil.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSetMain;
      TextView tvSetMain = BadgeUtil.findChildViewById(id, rootView);
      if (tvSetMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; a root of another type
      // throws ClassCastException at this point.
      return new DialogUpdatePhotoBinding((LinearLayout) rootView, lineMain, tvCancel,
          tvChangePictureType, tvDelete, tvSetMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
