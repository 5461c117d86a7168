/*
 * Binds the dialog_rate_us_star layout, whose root is a LinearLayout, to seven typed child views.
 * inflate creates the tree and bind resolves every child by id, so a binding exists only when all
 * of them were found. Unlike the ConstraintLayout dialogs, no field aliases the root; the root is
 * reachable only through getRoot(). The binding only looks up rvStars and sets up nothing on it.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class DialogRateUsStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vAlertDialogDriverLine;

  private DialogRateUsStarBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull FrameLayout flBottom, @NonNull RecyclerView rvStars,
      @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vAlertDialogDriverLine) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.flBottom = flBottom;
    this.rvStars = rvStars;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vAlertDialogDriverLine = vAlertDialogDriverLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root, not the
    // parent; the caller's parent is added to only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rate_us_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsStarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures: the first lookup returning null jumps
    // past the return, and id still holds the id just searched, for example fl_bottom if btn_no
    // and btn_yes were found but the frame was not.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = BadgeUtil.findChildViewById(id, rootView);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = BadgeUtil.findChildViewById(id, rootView);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = BadgeUtil.findChildViewById(id, rootView);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.rv_stars;
      RecyclerView rvStars = BadgeUtil.findChildViewById(id, rootView);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = BadgeUtil.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = BadgeUtil.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAlertDialogDriverLine;
      View vAlertDialogDriverLine = BadgeUtil.findChildViewById(id, rootView);
      if (vAlertDialogDriverLine == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found, so a missing child is
      // reported before a root of the wrong type would throw ClassCastException.
      return new DialogRateUsStarBinding((LinearLayout) rootView, btnNo, btnYes, flBottom, rvStars,
          tvContent, tvTitle, vAlertDialogDriverLine);
    }
    // getResourceName resolves id against the root's resources, so the message names the view by
    // its resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
