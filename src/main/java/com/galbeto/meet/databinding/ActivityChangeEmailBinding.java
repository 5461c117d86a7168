/*
 * Typed view binding for the change-email layout. Either inflate overload builds the view tree
 * without attaching it, adds it to the parent only on request, and hands the layout root to bind.
 * bind resolves eleven required child views by id in a fixed order and constructs the binding only
 * when all are found, so each public final field is non-null on any returned instance. A missing
 * view aborts with an exception naming its id.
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

public final class ActivityChangeEmailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * layout root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatEditText etNewEmail;

  @NonNull
  public final AppCompatEditText etNewEmailConfirm;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final LinearLayoutCompat llPassword;

  @NonNull
  public final AppCompatTextView tvCurrentEmail;

  @NonNull
  public final AppCompatTextView tvEmailConfirm;

  @NonNull
  public final AppCompatTextView tvEmailTitle;

  @NonNull
  public final AppCompatTextView tvNewEmail;

  @NonNull
  public final AppCompatTextView tvPassword;

  /**
   * Private: instances come only from bind, after each argument has been checked for null.
   */
  private ActivityChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatEditText etNewEmail,
      @NonNull AppCompatEditText etNewEmailConfirm, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivEye, @NonNull LinearLayoutCompat llPassword,
      @NonNull AppCompatTextView tvCurrentEmail, @NonNull AppCompatTextView tvEmailConfirm,
      @NonNull AppCompatTextView tvEmailTitle, @NonNull AppCompatTextView tvNewEmail,
      @NonNull AppCompatTextView tvPassword) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etNewEmail = etNewEmail;
    this.etNewEmailConfirm = etNewEmailConfirm;
    this.etPassword = etPassword;
    this.ivEye = ivEye;
    this.llPassword = llPassword;
    this.tvCurrentEmail = tvCurrentEmail;
    this.tvEmailConfirm = tvEmailConfirm;
    this.tvEmailTitle = tvEmailTitle;
    this.tvNewEmail = tvNewEmail;
    this.tvPassword = tvPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes get no parent LayoutParams and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because an attaching inflate would return the parent; adding the
    // view by hand keeps root equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      // Only this branch uses parent, so attachToParent true with a null parent ends in a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this labeled block leaves it holding
    // the id of the first view that was not found.
    missingId: {
      id = R.id.btnChange;
      // A view that exists under this id but is not an AppCompatButton fails the cast with
      // ClassCastException instead of reaching the missing-view message.
      AppCompatButton btnChange = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etNewEmail;
      AppCompatEditText etNewEmail = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etNewEmail == null) {
        break missingId;
      }

      id = R.id.etNewEmailConfirm;
      AppCompatEditText etNewEmailConfirm = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etNewEmailConfirm == null) {
        break missingId;
      }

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

      id = R.id.tvCurrentEmail;
      AppCompatTextView tvCurrentEmail = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCurrentEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailConfirm;
      AppCompatTextView tvEmailConfirm = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvEmailConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      AppCompatTextView tvEmailTitle = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvNewEmail;
      AppCompatTextView tvNewEmail = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvNewEmail == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatTextView tvPassword = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvPassword == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast of rootView throws if the layout root is not a
      // ConstraintLayout.
      return new ActivityChangeEmailBinding((ConstraintLayout) rootView, btnChange, etNewEmail,
          etNewEmailConfirm, etPassword, ivEye, llPassword, tvCurrentEmail, tvEmailConfirm,
          tvEmailTitle, tvNewEmail, tvPassword);
    }
    // Example: if etPassword is absent, btnChange, etNewEmail and etNewEmailConfirm were found, id
    // holds R.id.etPassword, the remaining seven views are never looked up, and the message ends
    // with etPassword's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
