/*
 * Exposes the three child views of the layout_swipe_loading layout, a FrameLayout, a
 * SimpleDraweeView and a WaveView, under a RelativeLayout root. inflate builds the tree and passes
 * it to bind. bind checks the children in order and throws a NullPointerException naming the first
 * absent ID.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.galbeto.match.view.WaveView;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class LayoutSwipeLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * Looked up under loading_view; bind casts the found view to this app's WaveView class.
   */
  @NonNull
  public final WaveView loadingView;

  private LayoutSwipeLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull SimpleDraweeView ivAvatar,
      @NonNull WaveView loadingView) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivAvatar = ivAvatar;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for LayoutParams, with attach held false so the inflater returns the layout
   * root. addView attaches it afterwards when requested.
   */
  @NonNull
  public static LayoutSwipeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_swipe_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id still set to the missing ID, skipping the
    // constructor.
    missingId: {
      // Order matters only for the message: with fl_loading and loading_view both absent, the
      // error names fl_loading.
      id = R.id.fl_loading;
      FrameLayout flLoading = (FrameLayout) BadgeUtil.findChildViewById(id, rootView);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // A view of another class under loading_view fails this cast with ClassCastException before
      // the null check runs.
      WaveView loadingView = (WaveView) BadgeUtil.findChildViewById(id, rootView);
      if (loadingView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children were found.
      return new LayoutSwipeLoadingBinding((RelativeLayout) rootView, flLoading, ivAvatar,
          loadingView);
    }
    // Builds the package-qualified name of the missing ID, for example
    // com.galbeto.match:id/loading_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
