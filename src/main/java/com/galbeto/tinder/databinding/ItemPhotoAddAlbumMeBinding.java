/*
 * Binds item_photo_add_album_me, whose ConstraintLayout root holds an add icon, and exposes that
 * root both through getRoot and as clRoot. inflate creates the tree and forwards it to bind, and
 * bind returns a binding only when iv_add is found, otherwise it throws with that ID's resource
 * name.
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

public final class ItemPhotoAddAlbumMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases the root, since bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivAdd;

  private ItemPhotoAddAlbumMeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPhotoAddAlbumMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoAddAlbumMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the root takes layout params from parent but is not added until the
    // check below.
    View root = inflater.inflate(R.layout.item_photo_add_album_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoAddAlbumMeBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its ID below.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws before iv_add is looked
      // up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_add;
      AppCompatImageView ivAdd = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      return new ItemPhotoAddAlbumMeBinding((ConstraintLayout) rootView, clRoot, ivAdd);
    }
    // id can only be R.id.iv_add here, because that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
