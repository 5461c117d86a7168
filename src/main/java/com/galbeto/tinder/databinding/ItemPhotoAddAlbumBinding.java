/*
 * Binds item_photo_add_album, a ConstraintLayout root with an add icon, and exposes the root a
 * second time as clRoot. inflate builds the tree and calls bind, which aliases the root, looks up
 * iv_add, and either builds the binding or throws naming the missing ID.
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

public final class ItemPhotoAddAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAdd;

  private ItemPhotoAddAlbumBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPhotoAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params, and whether the root is added
    // is left to attachToParent.
    View root = inflater.inflate(R.layout.item_photo_add_album, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAddAlbumBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its ID below.
    int id;
    missingId: {
      // The root is cast before the lookup, so a wrong root type fails with a ClassCastException
      // even when iv_add exists.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      return new ItemPhotoAddAlbumBinding((ConstraintLayout) rootView, clRoot, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
