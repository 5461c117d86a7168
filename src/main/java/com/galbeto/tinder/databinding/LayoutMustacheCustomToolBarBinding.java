/*
 * Gives typed access to layout_mustache_custom_tool_bar: the RelativeLayout root, exposed both as
 * rootView and as actionBar, plus four TextViews. inflate delegates to bind, which takes the root
 * itself as actionBar. bind then resolves the four children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

/**
 * the mustache custom toolbar
 */
public final class LayoutMustacheCustomToolBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The whole toolbar
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView ibBack;

  @NonNull
  public final TextView ibDone;

  /**
   * The subtitle of the toolbar
   */
  @NonNull
  public final TextView tvSubtitle;

  /**
   * the title of the toolbar
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and actionBar receive the same object from bind, so getRoot and actionBar return one
   * view.
   */
  private LayoutMustacheCustomToolBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView ibBack, @NonNull TextView ibDone,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ibBack = ibBack;
    this.ibDone = ibDone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMustacheCustomToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMustacheCustomToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. addView below attaches the root when
    // attachToParent is true, which fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_mustache_custom_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMustacheCustomToolBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // actionBar is the root itself rather than a child lookup, so it can never be missing. This
      // cast runs first, so a root that is not a RelativeLayout throws ClassCastException before
      // any child is checked.
      final RelativeLayout actionBar = (RelativeLayout) rootView;

      id = R.id.ibBack;
      TextView ibBack = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ibDone;
      TextView ibDone = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (ibDone == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMustacheCustomToolBarBinding((RelativeLayout) rootView, actionBar, ibBack,
          ibDone, tvSubtitle, tvTitle);
    }
    // id holds the last id tried, so the message names the first missing one of ibBack, ibDone,
    // tvSubtitle and tvTitle, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
