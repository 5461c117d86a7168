/*
 * Gives typed access to the views of item_photo_layout_album_register: a RelativeLayout root, an
 * AppCompatImageView, a SimpleDraweeView and an AppCompatTextView. Inflation always routes through
 * bind, which requires all three children and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemPhotoLayoutAlbumRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final SimpleDraweeView ivScreenshot;

  @NonNull
  public final AppCompatTextView tvMainPhoto;

  private ItemPhotoLayoutAlbumRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull SimpleDraweeView ivScreenshot,
      @NonNull AppCompatTextView tvMainPhoto) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivScreenshot = ivScreenshot;
    this.tvMainPhoto = tvMainPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLayoutAlbumRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLayoutAlbumRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the root take layout parameters from
    // parent without the inflater attaching it.
    View root = inflater.inflate(R.layout.item_photo_layout_album_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLayoutAlbumRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order ivDelete, ivScreenshot, tvMainPhoto. Each break leaves id on the
      // view that failed, so only the first missing one is reported.
      id = R.id.ivDelete;
      AppCompatImageView ivDelete = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivScreenshot;
      SimpleDraweeView ivScreenshot = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.tvMainPhoto;
      AppCompatTextView tvMainPhoto = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvMainPhoto == null) {
        break missingId;
      }

      return new ItemPhotoLayoutAlbumRegisterBinding((RelativeLayout) rootView, ivDelete,
          ivScreenshot, tvMainPhoto);
    }
    // getResourceName turns the numeric id into its resource name for the message. Callers
    // handling a missing view must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
