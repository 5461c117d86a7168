/*
 * Wraps the progress_dialog layout, exposing its root RelativeLayout and the ivLoading ImageView.
 * The one-argument inflate delegates with a null parent and no attaching. The three-argument
 * inflate inflates the layout and passes the view to bind. bind looks up the single required
 * child, then builds the holder or throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout relativelayoutParent;

  private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout relativelayoutParent) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.relativelayoutParent = relativelayoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLoading == null) {
        break missingId;
      }

      // relativelayoutParent is not looked up: it is the root itself, so this field and getRoot
      // return the same object. A root that is not a RelativeLayout fails here with a
      // ClassCastException.
      RelativeLayout relativelayoutParent = (RelativeLayout) rootView;

      return new ProgressDialogBinding((RelativeLayout) rootView, ivLoading, relativelayoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
