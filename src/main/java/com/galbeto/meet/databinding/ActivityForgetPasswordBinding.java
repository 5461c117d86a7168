/*
 * Wraps the inflated forget-password layout and exposes its change button, email field and email
 * label as typed fields, so callers can skip repeated view lookups. Both inflate overloads end in
 * bind. bind resolves each child by id and builds the binding only when all three exist. Otherwise
 * it throws a NullPointerException naming the absent id.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;

import app.media.BadgeUtil;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatTextView tvEmail;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * passed a null check before it arrives here.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatTextView tvEmail) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etEmail = etEmail;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView below, so parent must be
    // non-null whenever attachToParent is true; a non-null parent still supplies layout params
    // during inflation.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnChange;
      AppCompatButton btnChange = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvEmail == null) {
        break missingId;
      }

      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, btnChange, etEmail,
          tvEmail);
    }
    // id still holds the last id tried. If etEmail is absent, the message names the etEmail
    // resource, not btnChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
