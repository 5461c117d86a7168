/*
 * Exposes the views of the post-moment screen, whose root is a LinearLayoutCompat, as final typed
 * fields. inflate builds the tree from the layout and passes its root to bind; bind looks up seven
 * children by id, one after another, and constructs the binding only when every lookup returned a
 * view. Unlike the list screens, no field here is the root itself, so every field comes from a
 * lookup and getRoot is the only way to reach the container.
 */
package com.galbeto.misstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.misstravel.R;
import com.galbeto.tinder.view.ShapedImageView;

import app.media.BadgeUtil;

public final class ActivityPostMomentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clPictures;

  @NonNull
  public final AppCompatEditText etDesc;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivEdit;

  @NonNull
  public final ShapedImageView ivLocalPicture;

  @NonNull
  public final LinearLayoutCompat llUploadPhoto;

  @NonNull
  public final NestedScrollView svContent;

  private ActivityPostMomentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clPictures, @NonNull AppCompatEditText etDesc,
      @NonNull AppCompatImageView ivAdd, @NonNull AppCompatImageView ivEdit,
      @NonNull ShapedImageView ivLocalPicture, @NonNull LinearLayoutCompat llUploadPhoto,
      @NonNull NestedScrollView svContent) {
    this.rootView = rootView;
    this.clPictures = clPictures;
    this.etDesc = etDesc;
    this.ivAdd = ivAdd;
    this.ivEdit = ivEdit;
    this.ivLocalPicture = ivLocalPicture;
    this.llUploadPhoto = llUploadPhoto;
    this.svContent = svContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by hand, so a null parent with
    // attachToParent true throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_post_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostMomentsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clPictures, etDesc, ivAdd, ivEdit, ivLocalPicture, llUploadPhoto,
    // svContent; if for example ivAdd is absent, id holds R.id.iv_add at the break, the remaining
    // four are never looked up, and the message names that resource.
    missingId: {
      id = R.id.clPictures;
      ConstraintLayout clPictures = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clPictures == null) {
        break missingId;
      }

      id = R.id.etDesc;
      AppCompatEditText etDesc = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      AppCompatImageView ivEdit = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLocalPicture;
      ShapedImageView ivLocalPicture = (ShapedImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLocalPicture == null) {
        break missingId;
      }

      id = R.id.llUploadPhoto;
      LinearLayoutCompat llUploadPhoto = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llUploadPhoto == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = (NestedScrollView) BadgeUtil.findChildViewById(id, rootView);
      if (svContent == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException after all children were found.
      return new ActivityPostMomentsBinding((LinearLayoutCompat) rootView, clPictures, etDesc, ivAdd,
          ivEdit, ivLocalPicture, llUploadPhoto, svContent);
    }
    // getResourceName turns the numeric id into its resource name, so the error names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
