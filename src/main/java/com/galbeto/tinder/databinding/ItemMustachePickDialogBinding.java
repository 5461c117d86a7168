/*
 * Binds item_mustache_pick_dialog, a LinearLayout row with an icon, a ThemeImageView selection
 * mark and two TextViews for the option and its state. inflate builds the tree and hands the root
 * to bind, which looks up the four children in order and returns a binding only when every one is
 * found. The root is exposed twice: as rootView through getRoot and as lnlRootView.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.galbeto.tinder.view.ThemeImageView;

import app.media.BadgeUtil;

public final class ItemMustachePickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ThemeImageView ivSelected;

  /**
   * The same object as the root, assigned in bind by a cast, not by a lookup.
   */
  @NonNull
  public final LinearLayout lnlRootView;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSelectedState;

  private ItemMustachePickDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imIcon,
      @NonNull ThemeImageView ivSelected, @NonNull LinearLayout lnlRootView,
      @NonNull TextView tvOption, @NonNull TextView tvSelectedState) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.ivSelected = ivSelected;
    this.lnlRootView = lnlRootView;
    this.tvOption = tvOption;
    this.tvSelectedState = tvSelectedState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMustachePickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMustachePickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root parent-based layout params but leaves
    // adding it to attachToParent.
    View root = inflater.inflate(R.layout.item_mustache_pick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMustachePickDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its ID below.
    int id;
    // Order matters for errors: imIcon, ivSelected, tvOption and tvSelectedState are tried in
    // turn, and only the first missing ID is reported.
    missingId: {
      id = R.id.imIcon;
      ImageView imIcon = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ThemeImageView ivSelected = (ThemeImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws a
      // ClassCastException only after imIcon and ivSelected are found; if either is missing, the
      // NullPointerException for that ID comes first.
      LinearLayout lnlRootView = (LinearLayout) rootView;

      id = R.id.tvOption;
      TextView tvOption = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tvSelectedState;
      TextView tvSelectedState = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvSelectedState == null) {
        break missingId;
      }

      return new ItemMustachePickDialogBinding((LinearLayout) rootView, imIcon, ivSelected,
          lnlRootView, tvOption, tvSelectedState);
    }
    // id still holds the ID of the lookup that broke out, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
