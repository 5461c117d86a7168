/*
 * Binds the fragment_register_four layout, a ConstraintLayout holding a continue button, three
 * edit fields, an image view and three text views, into one object of final view fields. inflate
 * parses the layout and passes the root to bind. bind looks up the eight children one by one and
 * stops at the first absent one with a NullPointerException naming its id. lnlRootView is never
 * looked up: bind takes it from the root itself, so it and rootView always refer to the same
 * object.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;

import app.media.BadgeUtil;

public final class FragmentRegisterFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUserName;

  @NonNull
  public final AppCompatImageView ivSeeLoginPd;

  /**
   * Refers to the same object as rootView, exposed as a public field in addition to getRoot.
   */
  @NonNull
  public final ConstraintLayout lnlRootView;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvForgotPasswordTitle;

  @NonNull
  public final AppCompatTextView tvUserNameTitle;

  private FragmentRegisterFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etUserName,
      @NonNull AppCompatImageView ivSeeLoginPd, @NonNull ConstraintLayout lnlRootView,
      @NonNull AppCompatTextView tvEmailTitle, @NonNull AppCompatTextView tvForgotPasswordTitle,
      @NonNull AppCompatTextView tvUserNameTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivSeeLoginPd = ivSeeLoginPd;
    this.lnlRootView = lnlRootView;
    this.tvEmailTitle = tvEmailTitle;
    this.tvForgotPasswordTitle = tvForgotPasswordTitle;
    this.tvUserNameTitle = tvUserNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout_ attributes as layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching happens only through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterFourBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // The lookups follow field order, so when several views are missing, the earliest in that
    // order is the one reported.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      AppCompatEditText etPassword = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      AppCompatEditText etUserName = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivSeeLoginPd;
      AppCompatImageView ivSeeLoginPd = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivSeeLoginPd == null) {
        break missingId;
      }

      // The root view itself is the lnlRootView layout.
      ConstraintLayout lnlRootView = (ConstraintLayout) rootView;

      // The root cast above runs only after the first five lookups succeed. A root of another
      // class therefore surfaces as ClassCastException only then, and a missing earlier view is
      // reported first.
      id = R.id.tvEmailTitle;
      AppCompatTextView tvEmailTitle = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvForgotPasswordTitle;
      AppCompatTextView tvForgotPasswordTitle = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvForgotPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvUserNameTitle;
      AppCompatTextView tvUserNameTitle = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      // rootView and lnlRootView both receive the same root here, cast once more to
      // ConstraintLayout.
      return new FragmentRegisterFourBinding((ConstraintLayout) rootView, btnContinue, etEmail,
          etPassword, etUserName, ivSeeLoginPd, lnlRootView, tvEmailTitle, tvForgotPasswordTitle,
          tvUserNameTitle);
    }
    // For example, com.galbeto.meet:id/etPassword when the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not declare it. An absent view still stops
    // binding outright instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
