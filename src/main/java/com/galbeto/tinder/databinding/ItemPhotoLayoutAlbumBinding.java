/*
 * Gives typed access to the views of the item_photo_layout_album layout: a RelativeLayout root, a
 * SimpleDraweeView and an AppCompatTextView. Both inflate overloads inflate the layout and then
 * hand the root to bind. bind looks up each child by id and returns a binding only when every one
 * is found.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemPhotoLayoutAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivScreenshot;

  @NonNull
  public final AppCompatTextView tvMainPhoto;

  private ItemPhotoLayoutAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivScreenshot, @NonNull AppCompatTextView tvMainPhoto) {
    this.rootView = rootView;
    this.ivScreenshot = ivScreenshot;
    this.tvMainPhoto = tvMainPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLayoutAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLayoutAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters from it.
    // Attaching is done separately below, and attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_photo_layout_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLayoutAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was missing. If
      // both views are absent, the message reports ivScreenshot because it is checked first.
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

      return new ItemPhotoLayoutAlbumBinding((RelativeLayout) rootView, ivScreenshot, tvMainPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
