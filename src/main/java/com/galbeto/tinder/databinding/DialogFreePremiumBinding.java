/*
 * Wraps the dialog_free_premium layout in an object that exposes two buttons, a title image, two
 * text views and the ConstraintLayout root. inflate creates the tree, and bind resolves the
 * children by id in a fixed order, throwing at the first one not found. lnlAlertDialogRootView is
 * not looked up: bind assigns it the root view itself, so it and getRoot return one object.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

/**
 * 免费獲得Premium
 */
public final class DialogFreePremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout lnlAlertDialogRootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes rootView for both the root and the lnlAlertDialogRootView parameters.
   */
  private DialogFreePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull Button btnDelete, @NonNull ImageView ivTitle,
      @NonNull ConstraintLayout lnlAlertDialogRootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDelete = btnDelete;
    this.ivTitle = ivTitle;
    this.lnlAlertDialogRootView = lnlAlertDialogRootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so root is always the inflated
    // layout root. When attachToParent is true the root is added to parent by hand, and parent
    // then must not be null.
    View root = inflater.inflate(R.layout.dialog_free_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreePremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Reaching the end of this block returns; the only other exit is a break from a null lookup,
    // after which id holds the resource id that failed. Example: with btnContinue and btnDelete
    // found but ivTitle missing, the break happens with id equal to R.id.ivTitle.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = (Button) BadgeUtil.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = (Button) BadgeUtil.findChildViewById(id, rootView);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivTitle == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so it leaves id unchanged and needs no null check; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout lnlAlertDialogRootView = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFreePremiumBinding((ConstraintLayout) rootView, btnContinue, btnDelete,
          ivTitle, lnlAlertDialogRootView, tvContent, tvTitle);
    }
    // getResourceName expands the numeric id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
