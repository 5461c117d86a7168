/*
 * Binds item_gallery, a FrameLayout holding a single ZoomableDraweeView that is exposed as
 * imageView. inflate builds the tree and calls bind, and bind looks up that one child and either
 * constructs the binding or throws naming the missing ID.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.galbeto.tinder.view.fresco.ZoomableDraweeView;

import app.media.BadgeUtil;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZoomableDraweeView imageView;

  private ItemGalleryBinding(@NonNull FrameLayout rootView, @NonNull ZoomableDraweeView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout params while the caller decides
    // through attachToParent whether the root is added.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.imageView;
      // With one required child, a failed bind either names R.id.imageView or throws a
      // ClassCastException when the found view or the root has another type.
      ZoomableDraweeView imageView = (ZoomableDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      return new ItemGalleryBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
