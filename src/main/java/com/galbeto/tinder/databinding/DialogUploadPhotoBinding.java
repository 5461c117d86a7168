/*
 * Binds the dialog_upload_photo layout, a LinearLayout root with three TextViews. inflate passes
 * the new root to bind, which looks up each child by id and either returns a binding holding all
 * three or throws naming the first one absent.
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

public final class DialogUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseLib;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogUploadPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvChooseLib, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvChooseLib = tvChooseLib;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when attachToParent is true, so parent may be null only
    // when it is false.
    View root = inflater.inflate(R.layout.dialog_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to it, so if tv_cancel is found but
    // tv_choose_lib is not, the message names tv_choose_lib and tv_take_photo is never searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = BadgeUtil.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_lib;
      TextView tvChooseLib = BadgeUtil.findChildViewById(id, rootView);
      if (tvChooseLib == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = BadgeUtil.findChildViewById(id, rootView);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogUploadPhotoBinding((LinearLayout) rootView, tvCancel, tvChooseLib,
          tvTakePhoto);
    }
    // getResourceName converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
