/*
 * Binds the dialog_images_gallery layout. Its FrameLayout root is exposed both by getRoot and as
 * flContentView, along with two image views, a MultipleTouchViewPager and an indicator TextView.
 * Instances come from inflate or bind. bind fills each field from the tree by id and throws at the
 * first missing child instead of returning a partial object.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.galbeto.tinder.view.MultipleTouchViewPager;

import app.media.BadgeUtil;

public final class DialogImagesGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView llClose;

  @NonNull
  public final MultipleTouchViewPager mViewPager;

  @NonNull
  public final TextView tvIndicator;

  /**
   * Private; bind passes the same root view as both rootView and flContentView.
   */
  private DialogImagesGalleryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentView, @NonNull ImageView ivMore, @NonNull ImageView llClose,
      @NonNull MultipleTouchViewPager mViewPager, @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.flContentView = flContentView;
    this.ivMore = ivMore;
    this.llClose = llClose;
    this.mViewPager = mViewPager;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagesGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagesGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; an attach request then adds it
    // to parent, which must be non-null for that.
    View root = inflater.inflate(R.layout.dialog_images_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagesGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root doubles as flContentView, so it is assigned before any lookup and needs no null
      // check; the cast throws if the root is not a FrameLayout.
      FrameLayout flContentView = (FrameLayout) rootView;

      id = R.id.ivMore;
      ImageView ivMore = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      // The id here is ll_close, and the view found must be an ImageView for the cast to pass.
      id = R.id.ll_close;
      ImageView llClose = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      // The view with this id must be a MultipleTouchViewPager or a subclass of it, otherwise the
      // cast throws ClassCastException.
      MultipleTouchViewPager mViewPager =
          (MultipleTouchViewPager) BadgeUtil.findChildViewById(id, rootView);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tvIndicator;
      TextView tvIndicator = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvIndicator == null) {
        break missingId;
      }

      return new DialogImagesGalleryBinding((FrameLayout) rootView, flContentView, ivMore, llClose,
          mViewPager, tvIndicator);
    }
    // Reached only by a break. id is the first of ivMore, ll_close, mViewPager and tvIndicator
    // whose lookup came back null, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
