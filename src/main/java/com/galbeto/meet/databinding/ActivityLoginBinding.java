/*
 * Binds the login layout: a login button, email and password fields, two image views, three text
 * views, a divider and the root ConstraintLayout itself. Every inflate call goes through bind,
 * which walks the required ids in a fixed order and casts each hit to its widget type. It returns
 * a binding only if no lookup gave null; the first null ends in a NullPointerException naming that
 * id. The root is held twice, as rootView for getRoot and as lnlRootView.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivAppName;

  @NonNull
  public final AppCompatImageView ivSeeLoginPd;

  @NonNull
  public final ConstraintLayout lnlRootView;

  @NonNull
  public final AppCompatTextView tvContactUs;

  @NonNull
  public final AppCompatTextView tvFindAccount;

  @NonNull
  public final AppCompatTextView tvJoin;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind constructs it, and only after checking every argument; all public fields
   * are therefore non-null for the life of the binding.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivAppName,
      @NonNull AppCompatImageView ivSeeLoginPd, @NonNull ConstraintLayout lnlRootView,
      @NonNull AppCompatTextView tvContactUs, @NonNull AppCompatTextView tvFindAccount,
      @NonNull AppCompatTextView tvJoin, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivAppName = ivAppName;
    this.ivSeeLoginPd = ivSeeLoginPd;
    this.lnlRootView = lnlRootView;
    this.tvContactUs = tvContactUs;
    this.tvFindAccount = tvFindAccount;
    this.tvJoin = tvJoin;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that lnlRootView holds.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does that below, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block replaces a chain of nested ifs. Each lookup first stores its id, so a
    // break leaves id naming the view that failed. Control reaches the constructor only when all
    // nine lookups succeeded.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnLogin == null) {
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

      id = R.id.ivAppName;
      AppCompatImageView ivAppName = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAppName == null) {
        break missingId;
      }

      id = R.id.ivSeeLoginPd;
      AppCompatImageView ivSeeLoginPd =
          (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivSeeLoginPd == null) {
        break missingId;
      }

      // lnlRootView gets no lookup; the root itself is cast and reused. A root that is not a
      // ConstraintLayout fails here with a ClassCastException, after the first five lookups have
      // already succeeded, not with the missing-view error.
      ConstraintLayout lnlRootView = (ConstraintLayout) rootView;

      id = R.id.tvContactUs;
      AppCompatTextView tvContactUs = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvFindAccount;
      AppCompatTextView tvFindAccount =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvFindAccount == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      AppCompatTextView tvJoin = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Typed as plain View, so there is no cast and a view of any type with this id is accepted.
      View viewDivider = BadgeUtil.findChildViewById(id, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, etEmail, etPassword,
          ivAppName, ivSeeLoginPd, lnlRootView, tvContactUs, tvFindAccount, tvJoin, viewDivider);
    }
    // For example, if tvJoin is absent, id equals R.id.tvJoin at the break, and getResourceName
    // turns it into a name of the form package:id/tvJoin for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
