/*
 * Binds the include_toolbar layout, a RelativeLayout root with two AppCompatImageViews and two
 * AppCompatTextViews. inflate creates the tree and bind resolves each child by id, throwing on the
 * first one missing. The toolbar field is the root itself, so it and getRoot() return the same
 * view. tvLeftTool is typed as an image view, not a text view.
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

import app.media.BadgeUtil;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivRightTool;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatImageView tvLeftTool;

  @NonNull
  public final AppCompatTextView tvMenu;

  @NonNull
  public final AppCompatTextView tvTitleCenter;

  private IncludeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivRightTool, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatImageView tvLeftTool, @NonNull AppCompatTextView tvMenu,
      @NonNull AppCompatTextView tvTitleCenter) {
    this.rootView = rootView;
    this.ivRightTool = ivRightTool;
    this.toolbar = toolbar;
    this.tvLeftTool = tvLeftTool;
    this.tvMenu = tvMenu;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each null result breaks out with id still set, so with
    // ivRightTool found but tvLeftTool missing, the error names tvLeftTool.
    missingId: {
      id = R.id.ivRightTool;
      AppCompatImageView ivRightTool = BadgeUtil.findChildViewById(id, rootView);
      if (ivRightTool == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast throws ClassCastException for a root of
      // another type before the later children are searched.
      RelativeLayout toolbar = (RelativeLayout) rootView;

      id = R.id.tvLeftTool;
      AppCompatImageView tvLeftTool = BadgeUtil.findChildViewById(id, rootView);
      if (tvLeftTool == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      AppCompatTextView tvMenu = BadgeUtil.findChildViewById(id, rootView);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tvTitleCenter;
      AppCompatTextView tvTitleCenter = BadgeUtil.findChildViewById(id, rootView);
      if (tvTitleCenter == null) {
        break missingId;
      }

      // The root is stored twice, as rootView and as toolbar.
      return new IncludeToolbarBinding((RelativeLayout) rootView, ivRightTool, toolbar, tvLeftTool,
          tvMenu, tvTitleCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
