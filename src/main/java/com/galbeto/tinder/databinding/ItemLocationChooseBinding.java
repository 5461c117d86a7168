/*
 * Binds item_location_choose, a ConstraintLayout root with two TextViews for an address name and a
 * first letter. inflate creates the tree and calls bind. bind resolves tvAddressName and then
 * tvFirstLetter, stops at the first one absent, and constructs the binding only when both exist.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ItemLocationChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvFirstLetter;

  private ItemLocationChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddressName, @NonNull TextView tvFirstLetter) {
    this.rootView = rootView;
    this.tvAddressName = tvAddressName;
    this.tvFirstLetter = tvFirstLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the root's layout params, and adding the root
    // is decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationChooseBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its ID below.
    int id;
    // If both children are missing, only tvAddressName is reported, since its lookup comes first
    // and breaks before tvFirstLetter is tried.
    missingId: {
      id = R.id.tvAddressName;
      TextView tvAddressName = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvFirstLetter;
      TextView tvFirstLetter = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvFirstLetter == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here.
      return new ItemLocationChooseBinding((ConstraintLayout) rootView, tvAddressName, tvFirstLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
