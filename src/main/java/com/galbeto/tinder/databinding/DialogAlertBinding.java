/*
 * Holds typed references to the views of the dialog_alert layout so callers can reach them without
 * doing their own id lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind resolves each child by id and builds the object, and it can also be called on a view
 * inflated elsewhere. The root LinearLayout is stored twice, as rootView and as
 * lnlAlertDialogRootView, so both fields name one object. Every field is final and set once in the
 * private constructor, so the references stay fixed to the views found at bind time.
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

import app.media.BadgeUtil;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlertDialogNegative;

  @NonNull
  public final TextView btnAlertDialogPositive;

  @NonNull
  public final ImageView ivAlertDialogIcon;

  @NonNull
  public final LinearLayout lnlAlertDialogRootView;

  @NonNull
  public final TextView tvAlertDialogMsg;

  @NonNull
  public final TextView tvAlertDialogTitle;

  @NonNull
  public final View vAlertDialogDriverLine;

  @NonNull
  public final View vAlertDialogVSep;

  /**
   * Private so that instances come only from bind, which has already null-checked every view; the
   * constructor itself does no checks.
   */
  private DialogAlertBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAlertDialogNegative, @NonNull TextView btnAlertDialogPositive,
      @NonNull ImageView ivAlertDialogIcon, @NonNull LinearLayout lnlAlertDialogRootView,
      @NonNull TextView tvAlertDialogMsg, @NonNull TextView tvAlertDialogTitle,
      @NonNull View vAlertDialogDriverLine, @NonNull View vAlertDialogVSep) {
    this.rootView = rootView;
    this.btnAlertDialogNegative = btnAlertDialogNegative;
    this.btnAlertDialogPositive = btnAlertDialogPositive;
    this.ivAlertDialogIcon = ivAlertDialogIcon;
    this.lnlAlertDialogRootView = lnlAlertDialogRootView;
    this.tvAlertDialogMsg = tvAlertDialogMsg;
    this.tvAlertDialogTitle = tvAlertDialogTitle;
    this.vAlertDialogDriverLine = vAlertDialogDriverLine;
    this.vAlertDialogVSep = vAlertDialogVSep;
  }

  /**
   * Satisfies ViewBinding; the returned object is the same one held in lnlAlertDialogRootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the caller asks, so the returned view is the layout
    // root rather than parent, which bind needs; a non-null parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was missing; checks run in field order and only the first missing view is
    // reported. Example: if btnAlertDialogNegative exists but btnAlertDialogPositive does not, id
    // holds R.id.btnAlertDialogPositive at the break.
    missingId: {
      id = R.id.btnAlertDialogNegative;
      // The cast throws ClassCastException if the view with this id is not a TextView; only a null
      // result takes the missing path.
      TextView btnAlertDialogNegative = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (btnAlertDialogNegative == null) {
        break missingId;
      }

      id = R.id.btnAlertDialogPositive;
      TextView btnAlertDialogPositive = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (btnAlertDialogPositive == null) {
        break missingId;
      }

      id = R.id.ivAlertDialogIcon;
      ImageView ivAlertDialogIcon = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAlertDialogIcon == null) {
        break missingId;
      }

      // The root itself is used here, with no lookup and no null check; the cast fails if the
      // layout root is not a LinearLayout.
      LinearLayout lnlAlertDialogRootView = (LinearLayout) rootView;

      id = R.id.tvAlertDialogMsg;
      TextView tvAlertDialogMsg = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvAlertDialogMsg == null) {
        break missingId;
      }

      id = R.id.tvAlertDialogTitle;
      TextView tvAlertDialogTitle = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvAlertDialogTitle == null) {
        break missingId;
      }

      id = R.id.vAlertDialogDriverLine;
      View vAlertDialogDriverLine = BadgeUtil.findChildViewById(id, rootView);
      if (vAlertDialogDriverLine == null) {
        break missingId;
      }

      id = R.id.vAlertDialogVSep;
      View vAlertDialogVSep = BadgeUtil.findChildViewById(id, rootView);
      if (vAlertDialogVSep == null) {
        break missingId;
      }

      return new DialogAlertBinding((LinearLayout) rootView, btnAlertDialogNegative,
          btnAlertDialogPositive, ivAlertDialogIcon, lnlAlertDialogRootView, tvAlertDialogMsg,
          tvAlertDialogTitle, vAlertDialogDriverLine, vAlertDialogVSep);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
