/*
 * Binds item_function_dialog, a LinearLayoutCompat row with a leading image, a text view and a
 * divider, and also resolves a nested LinearLayoutCompat by ID. inflate creates the tree and
 * forwards to bind, which resolves the children and only then constructs the binding. A child that
 * cannot be found ends in an exception, never in a partial binding.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ItemFunctionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLeft;

  /**
   * Resolved through the same child lookup as the other fields using R.id.ll_root, not taken from
   * the root.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final AppCompatTextView tvFunction;

  @NonNull
  public final View vDivider;

  private ItemFunctionDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLeft, @NonNull LinearLayoutCompat llRoot,
      @NonNull AppCompatTextView tvFunction, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.llRoot = llRoot;
    this.tvFunction = tvFunction;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the root's layout params; adding it to parent
    // happens separately below when requested.
    View root = inflater.inflate(R.layout.item_function_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionDialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its ID below.
    int id;
    // Lookups run in the order ivLeft, ll_root, tvFunction, v_divider, and the first one missing
    // is the only one reported.
    missingId: {
      id = R.id.ivLeft;
      AppCompatImageView ivLeft = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayoutCompat llRoot = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tvFunction;
      AppCompatTextView tvFunction = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = BadgeUtil.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemFunctionDialogBinding((LinearLayoutCompat) rootView, ivLeft, llRoot,
          tvFunction, vDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the absent view, and it throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
