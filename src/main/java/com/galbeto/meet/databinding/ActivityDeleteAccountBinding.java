/*
 * View binding for the delete-account layout, exposing seven required child views and the
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves the children by id in
 * declaration order. bind constructs the binding only when none is missing; otherwise it throws
 * with the missing view's resource name. The instance holds only final references, so it cannot be
 * rebound to another view tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;

import app.media.BadgeUtil;

public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatEditText etDeleteReason;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final AppCompatTextView tvDeleteReason;

  @NonNull
  public final AppCompatTextView tvPassword;

  /**
   * Private; bind is the only caller and passes references it has already null-checked.
   */
  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatEditText etDeleteReason,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatImageView ivEye,
      @NonNull LinearLayoutCompat llPassword, @NonNull AppCompatTextView tvDeleteReason,
      @NonNull AppCompatTextView tvPassword) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etDeleteReason = etDeleteReason;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.llPassword = llPassword;
    this.tvDeleteReason = tvDeleteReason;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given container-specific layout
   * parameters.
   */
  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root; attachment, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up; any null result jumps past the constructor call to the
    // exception below.
    missingId: {
      id = R.id.btnChange;
      AppCompatButton btnChange = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etDeleteReason;
      AppCompatEditText etDeleteReason = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etDeleteReason == null) {
        break missingId;
      }

      // A view under etPassword that is not an AppCompatEditText fails here with
      // ClassCastException, not with the missing-view message.
      id = R.id.etPassword;
      AppCompatEditText etPassword = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivEye;
      AppCompatImageView ivEye = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.llPassword;
      LinearLayoutCompat llPassword = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.tvDeleteReason;
      AppCompatTextView tvDeleteReason = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvDeleteReason == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatTextView tvPassword = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvPassword == null) {
        break missingId;
      }

      // All seven children resolved; rootView must also be a ConstraintLayout or this cast throws.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, btnChange,
          etDeleteReason, etPassword, ivEye, llPassword, tvDeleteReason, tvPassword);
    }
    // If, say, llPassword is absent, btnChange through ivEye were found, tvDeleteReason and
    // tvPassword are never looked up, and the message carries llPassword's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
