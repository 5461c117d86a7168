/*
 * Binds item_photo_add_album_register, a ConstraintLayout root with an add icon, and exposes the
 * root as both rootView and clRoot. inflate builds the tree and calls bind. bind aliases the root,
 * resolves iv_add, and either constructs the binding or throws a NullPointerException naming the
 * missing ID.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ItemPhotoAddAlbumRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind takes it from the root by a cast.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAdd;

  private ItemPhotoAddAlbumRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView ivAdd) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoAddAlbumRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAddAlbumRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params, while attachToParent decides
    // below whether the root is added.
    View root = inflater.inflate(R.layout.item_photo_add_album_register, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAddAlbumRegisterBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its ID below.
    int id;
    missingId: {
      // The root cast comes before the lookup, so a wrong root type fails with a
      // ClassCastException before iv_add is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      return new ItemPhotoAddAlbumRegisterBinding((ConstraintLayout) rootView, clRoot, ivAdd);
    }
    // Only iv_add can be missing at this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
