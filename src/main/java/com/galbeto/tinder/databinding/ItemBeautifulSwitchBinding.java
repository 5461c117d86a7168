/*
 * Wraps the item_beautiful_switch layout so callers reach its switch, two text views and divider
 * through typed final fields instead of repeated lookups. Either inflate the layout with inflate,
 * which hands the new root to bind, or pass an existing root straight to bind. bind resolves each
 * child by ID and calls the private constructor only when all of them are found, so one instance
 * stays tied to one complete view tree.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ItemBeautifulSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final Switch scBtn;

  @NonNull
  public final AppCompatTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDivider;

  private ItemBeautifulSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwitch, @NonNull Switch scBtn,
      @NonNull AppCompatTextView tvDescribe, @NonNull AppCompatTextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clSwitch = clSwitch;
    this.scBtn = scBtn;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautifulSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautifulSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params for the root without
    // adding it, so whether it is added stays under the caller's control below.
    View root = inflater.inflate(R.layout.item_beautiful_switch, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautifulSwitchBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its ID below.
    int id;
    // Children are looked up in a fixed order and the first null result breaks out, so only that
    // ID is reported and the IDs after it are never checked.
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException before any
      // child lookup runs.
      ConstraintLayout clSwitch = (ConstraintLayout) rootView;

      id = R.id.sc_btn;
      Switch scBtn = (Switch) BadgeUtil.findChildViewById(id, rootView);
      if (scBtn == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      AppCompatTextView tvDescribe = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = BadgeUtil.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemBeautifulSwitchBinding((ConstraintLayout) rootView, clSwitch, scBtn,
          tvDescribe, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
