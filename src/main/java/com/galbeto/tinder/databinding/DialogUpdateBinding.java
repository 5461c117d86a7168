/*
 * Binds the dialog_update layout to typed references: a button, an image and two text views under
 * a ConstraintLayout root. inflate hands the new root to bind, which finds each child by id and
 * throws naming the first one missing. lnlAlertDialogRootView is the root itself, so it and
 * getRoot() refer to one view.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout lnlAlertDialogRootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull ImageView ivTitle, @NonNull ConstraintLayout lnlAlertDialogRootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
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
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id still set to that view, so with btnContinue and
    // ivTitle present but tvContent missing, the message names tvContent and tvTitle is never
    // searched.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = BadgeUtil.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = BadgeUtil.findChildViewById(id, rootView);
      if (ivTitle == null) {
        break missingId;
      }

      // Taken from the root without a lookup; the cast throws ClassCastException for a root of
      // another type before tvContent is checked.
      ConstraintLayout lnlAlertDialogRootView = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = BadgeUtil.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = BadgeUtil.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is stored both as rootView and as lnlAlertDialogRootView.
      return new DialogUpdateBinding((ConstraintLayout) rootView, btnContinue, ivTitle,
          lnlAlertDialogRootView, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
