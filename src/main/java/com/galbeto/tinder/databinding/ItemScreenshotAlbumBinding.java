/*
 * Gives typed access to item_screenshot_album: a RelativeLayout root holding an AppCompatImageView
 * and a SimpleDraweeView. The inflate overloads inflate the layout and pass the root to bind. bind
 * resolves both children in order and returns a binding only when both exist.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemScreenshotAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final SimpleDraweeView ivScreenshot;

  private ItemScreenshotAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivDelete, @NonNull SimpleDraweeView ivScreenshot) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivScreenshot = ivScreenshot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenshotAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenshotAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters to the inflated root. The root is attached by addView only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_screenshot_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenshotAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivDelete is looked up before ivScreenshot, so when both are missing the exception names
      // ivDelete.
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

      return new ItemScreenshotAlbumBinding((RelativeLayout) rootView, ivDelete, ivScreenshot);
    }
    // Reached only through a break, so id holds the view that failed. getResourceName converts it
    // to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
