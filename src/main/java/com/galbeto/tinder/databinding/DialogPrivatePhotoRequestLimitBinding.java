/*
 * Binds the dialog_private_photo_request_limit layout to typed view references. inflate builds the
 * view tree and passes its root to bind, which looks up each required child by id and throws if
 * one is absent. The returned object keeps the root and the children as final fields.
 * lnlAlertDialogRootView is not a separate child but the root itself, so it and getRoot() give the
 * same ConstraintLayout.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class DialogPrivatePhotoRequestLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout lnlAlertDialogRootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogPrivatePhotoRequestLimitBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout lnlAlertDialogRootView, @NonNull TextView textView,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivTitle = ivTitle;
    this.lnlAlertDialogRootView = lnlAlertDialogRootView;
    this.textView = textView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivatePhotoRequestLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivatePhotoRequestLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching always
    // happens through the addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_private_photo_request_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivatePhotoRequestLimitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming the
    // first missing view in this order: if both tvCancel and tvTitle were absent, only tvCancel is
    // reported.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = BadgeUtil.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = BadgeUtil.findChildViewById(id, rootView);
      if (ivTitle == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; the cast throws ClassCastException if the root is
      // not a ConstraintLayout, before textView and later children are checked.
      ConstraintLayout lnlAlertDialogRootView = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = BadgeUtil.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = BadgeUtil.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = BadgeUtil.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = BadgeUtil.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPrivatePhotoRequestLimitBinding((ConstraintLayout) rootView, btnContinue,
          ivTitle, lnlAlertDialogRootView, textView, tvCancel, tvContent, tvTitle);
    }
    // Reached only by a break, so id holds the missing view's id, which getResourceName turns into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
