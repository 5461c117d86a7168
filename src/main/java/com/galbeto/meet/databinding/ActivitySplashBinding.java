/*
 * Collects the views of the activity_splash layout, whose root is a ConstraintLayout, into one
 * object with a final field per view. inflate parses the layout, optionally adds the root to a
 * parent, and passes it to bind. bind looks up the eight children by id one after another. The
 * first lookup that yields null stops the sequence and becomes a NullPointerException carrying
 * that id's resource name; otherwise the private constructor stores the root and the views.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;

import app.media.BadgeUtil;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginEmail;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  /**
   * A Guideline is a ConstraintLayout helper, but it is still required here: if it is removed from
   * the layout, bind throws.
   */
  @NonNull
  public final Guideline glCenterLine;

  @NonNull
  public final AppCompatImageView ivAlpha;

  @NonNull
  public final LinearLayoutCompat llSplashTab2;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvWelcome;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginEmail, @NonNull AppCompatButton btnRegister,
      @NonNull AppCompatCheckBox cbAgreement, @NonNull Guideline glCenterLine,
      @NonNull AppCompatImageView ivAlpha, @NonNull LinearLayoutCompat llSplashTab2,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvWelcome) {
    this.rootView = rootView;
    this.btnLoginEmail = btnLoginEmail;
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.glCenterLine = glCenterLine;
    this.ivAlpha = ivAlpha;
    this.llSplashTab2 = llSplashTab2;
    this.tvAgreement = tvAgreement;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the attach branch in the other overload is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; only the explicit addView below attaches, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // The order of lookups decides which id the exception names when several views are missing,
    // but not whether bind succeeds. If btnRegister and tvWelcome are both absent, btnRegister is
    // reported.
    missingId: {
      id = R.id.btnLoginEmail;
      AppCompatButton btnLoginEmail = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnLoginEmail == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      AppCompatCheckBox cbAgreement = (AppCompatCheckBox) BadgeUtil.findChildViewById(id, rootView);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.glCenterLine;
      Guideline glCenterLine = (Guideline) BadgeUtil.findChildViewById(id, rootView);
      if (glCenterLine == null) {
        break missingId;
      }

      id = R.id.ivAlpha;
      AppCompatImageView ivAlpha = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAlpha == null) {
        break missingId;
      }

      id = R.id.llSplashTab2;
      LinearLayoutCompat llSplashTab2 = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llSplashTab2 == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      AppCompatTextView tvAgreement = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvWelcome == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point, so every field of the new binding is non-null.
      // The cast requires a ConstraintLayout root.
      return new ActivitySplashBinding((ConstraintLayout) rootView, btnLoginEmail, btnRegister,
          cbAgreement, glCenterLine, ivAlpha, llSplashTab2, tvAgreement, tvWelcome);
    }
    // For example, com.galbeto.meet:id/btnLoginEmail when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception leaves no partly bound object behind for the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
