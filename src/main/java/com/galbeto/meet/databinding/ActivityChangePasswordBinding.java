/*
 * View binding for the change-password layout, mapping ten required child views plus the
 * ConstraintLayout root to public final fields. inflate produces the layout root and passes it to
 * bind. bind checks each child id in declaration order and throws at the first one it cannot find,
 * so a returned binding never holds a null view. getRoot returns the same root that bind received.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The layout root, typed as ConstraintLayout; bind's cast guarantees this type or fails before
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatEditText etNewAgainPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatImageView ivEye1;

  @NonNull
  public final AppCompatImageView ivEye2;

  @NonNull
  public final LinearLayoutCompat llNewPassword;

  @NonNull
  public final LinearLayoutCompat llNewPasswordAgain;

  @NonNull
  public final AppCompatTextView tvConfirmPassword;

  @NonNull
  public final AppCompatTextView tvNewPassword;

  @NonNull
  public final AppCompatTextView tvWarn;

  /**
   * Only bind calls this, so arguments arrive already checked for null and in the order bind found
   * them.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatEditText etNewAgainPassword,
      @NonNull AppCompatEditText etNewPassword, @NonNull AppCompatImageView ivEye1,
      @NonNull AppCompatImageView ivEye2, @NonNull LinearLayoutCompat llNewPassword,
      @NonNull LinearLayoutCompat llNewPasswordAgain, @NonNull AppCompatTextView tvConfirmPassword,
      @NonNull AppCompatTextView tvNewPassword, @NonNull AppCompatTextView tvWarn) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etNewAgainPassword = etNewAgainPassword;
    this.etNewPassword = etNewPassword;
    this.ivEye1 = ivEye1;
    this.ivEye2 = ivEye2;
    this.llNewPassword = llNewPassword;
    this.llNewPasswordAgain = llNewPasswordAgain;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvNewPassword = tvNewPassword;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container; use the
   * three-argument form when the target parent is known.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that root is the inflated layout root rather than the
    // parent that an attaching inflate call returns.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so a null parent is acceptable only while attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id set to that view's id, skipping
    // construction and falling through to the throw.
    missingId: {
      id = R.id.btnChange;
      AppCompatButton btnChange = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etNewAgainPassword;
      AppCompatEditText etNewAgainPassword = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etNewAgainPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      AppCompatEditText etNewPassword = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.ivEye1;
      // ivEye1 and ivEye2 share a type but have separate ids, and each must be present on its own.
      AppCompatImageView ivEye1 = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivEye1 == null) {
        break missingId;
      }

      id = R.id.ivEye2;
      AppCompatImageView ivEye2 = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivEye2 == null) {
        break missingId;
      }

      id = R.id.llNewPassword;
      LinearLayoutCompat llNewPassword = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llNewPassword == null) {
        break missingId;
      }

      id = R.id.llNewPasswordAgain;
      LinearLayoutCompat llNewPasswordAgain = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.tvConfirmPassword;
      AppCompatTextView tvConfirmPassword = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvNewPassword;
      AppCompatTextView tvNewPassword = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      AppCompatTextView tvWarn = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvWarn == null) {
        break missingId;
      }

      // All ten children were found; the ConstraintLayout cast on rootView is the last check that
      // can fail.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnChange,
          etNewAgainPassword, etNewPassword, ivEye1, ivEye2, llNewPassword, llNewPasswordAgain,
          tvConfirmPassword, tvNewPassword, tvWarn);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // tvWarn is reported by its full resource name after all nine earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
