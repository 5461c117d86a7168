/*
 * Wraps the activity_verify_photo layout, whose root is a ConstraintLayout, and exposes its
 * button, image views and a plain background view as non-null fields. The inflate overloads build
 * the tree and pass it to bind. Bind looks up each child by id through BadgeUtil.findChildViewById
 * and throws a NullPointerException naming the first id that returns null, so a binding exists
 * only when every view is present.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ActivityVerifyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView ivAddIcon;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivModel;

  @NonNull
  public final SimpleDraweeView ivPhoto;

  @NonNull
  public final View ivPhotoBg;

  private ActivityVerifyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatImageView ivAddIcon,
      @NonNull AppCompatImageView ivDelete, @NonNull AppCompatImageView ivModel,
      @NonNull SimpleDraweeView ivPhoto, @NonNull View ivPhotoBg) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivAddIcon = ivAddIcon;
    this.ivDelete = ivDelete;
    this.ivModel = ivModel;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBg = ivPhotoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root with layout params
    // built from parent. Attaching then happens through addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_verify_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btnContinue, ivAddIcon, ivDelete, ivModel, ivPhoto, ivPhotoBg. If
    // both ivDelete and ivPhoto are absent, the break happens at ivDelete and only that id is
    // reported.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivAddIcon;
      AppCompatImageView ivAddIcon = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivModel;
      AppCompatImageView ivModel = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      SimpleDraweeView ivPhoto = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivPhotoBg;
      View ivPhotoBg = BadgeUtil.findChildViewById(id, rootView);
      if (ivPhotoBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException rather than the missing-view error.
      return new ActivityVerifyPhotoBinding((ConstraintLayout) rootView, btnContinue, ivAddIcon,
          ivDelete, ivModel, ivPhoto, ivPhotoBg);
    }
    // id still holds the id of the failed lookup; getResourceName converts it to a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
