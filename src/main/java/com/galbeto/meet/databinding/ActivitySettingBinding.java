/*
 * Gathers the views of the activity_setting layout into one object with a final field per view, so
 * callers need no id lookups of their own. Both inflate overloads parse the layout without letting
 * the inflater attach it, then pass the new root to bind. bind looks up each required child by id
 * in a fixed order and either builds an instance or throws with the resource name of the first id
 * it could not find. Because the private constructor is reached only from bind, an instance exists
 * only when all fourteen child views were found.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.BeautyTextView;

import app.media.BadgeUtil;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it receives to
   * LinearLayoutCompat, so a root of any other class ends in ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BeautyTextView btvBlock;

  @NonNull
  public final BeautyTextView btvDeleteAccount;

  @NonNull
  public final BeautyTextView btvEmail;

  @NonNull
  public final BeautyTextView btvFeedback;

  @NonNull
  public final BeautyTextView btvNotifications;

  @NonNull
  public final BeautyTextView btvPassword;

  @NonNull
  public final BeautyTextView btvPayment;

  @NonNull
  public final BeautyTextView btvPrivacyPolicy;

  @NonNull
  public final BeautyTextView btvRateUs;

  @NonNull
  public final BeautyTextView btvServiceAgreement;

  @NonNull
  public final BeautyTextView btvSignOut;

  @NonNull
  public final BeautyTextView btvUsername;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so the only source of instances is bind, which passes in views it has already checked
   * for null.
   */
  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BeautyTextView btvBlock, @NonNull BeautyTextView btvDeleteAccount,
      @NonNull BeautyTextView btvEmail, @NonNull BeautyTextView btvFeedback,
      @NonNull BeautyTextView btvNotifications, @NonNull BeautyTextView btvPassword,
      @NonNull BeautyTextView btvPayment, @NonNull BeautyTextView btvPrivacyPolicy,
      @NonNull BeautyTextView btvRateUs, @NonNull BeautyTextView btvServiceAgreement,
      @NonNull BeautyTextView btvSignOut, @NonNull BeautyTextView btvUsername,
      @NonNull LinearLayoutCompat contentLayout, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btvBlock = btvBlock;
    this.btvDeleteAccount = btvDeleteAccount;
    this.btvEmail = btvEmail;
    this.btvFeedback = btvFeedback;
    this.btvNotifications = btvNotifications;
    this.btvPassword = btvPassword;
    this.btvPayment = btvPayment;
    this.btvPrivacyPolicy = btvPrivacyPolicy;
    this.btvRateUs = btvRateUs;
    this.btvServiceAgreement = btvServiceAgreement;
    this.btvSignOut = btvSignOut;
    this.btvUsername = btvUsername;
    this.contentLayout = contentLayout;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not apply the root's own layout_ attributes as layout
   * params, and the attach branch below is never taken.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id, fetches the view and breaks out of the labeled block at the first null.
   * Later views are then not looked up, and the exception names only that first missing one.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.btvBlock;
      // The cast comes before the null check, so a view of another class under this id throws
      // ClassCastException instead of reaching the break.
      BeautyTextView btvBlock = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvBlock == null) {
        break missingId;
      }

      id = R.id.btvDeleteAccount;
      BeautyTextView btvDeleteAccount = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btvEmail;
      BeautyTextView btvEmail = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvEmail == null) {
        break missingId;
      }

      id = R.id.btvFeedback;
      BeautyTextView btvFeedback = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvFeedback == null) {
        break missingId;
      }

      id = R.id.btvNotifications;
      BeautyTextView btvNotifications = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvNotifications == null) {
        break missingId;
      }

      id = R.id.btvPassword;
      BeautyTextView btvPassword = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvPassword == null) {
        break missingId;
      }

      id = R.id.btvPayment;
      BeautyTextView btvPayment = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvPayment == null) {
        break missingId;
      }

      id = R.id.btvPrivacyPolicy;
      BeautyTextView btvPrivacyPolicy = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btvRateUs;
      BeautyTextView btvRateUs = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvRateUs == null) {
        break missingId;
      }

      id = R.id.btvServiceAgreement;
      BeautyTextView btvServiceAgreement = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.btvSignOut;
      BeautyTextView btvSignOut = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvSignOut == null) {
        break missingId;
      }

      id = R.id.btvUsername;
      BeautyTextView btvUsername = (BeautyTextView) BadgeUtil.findChildViewById(id, rootView);
      if (btvUsername == null) {
        break missingId;
      }

      // content_layout and tv_VersionName differ in form from their field names. If either id is
      // renamed in the layout, the matching R.id reference here no longer compiles.
      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_VersionName;
      TextView tvVersionName = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivitySettingBinding((LinearLayoutCompat) rootView, btvBlock, btvDeleteAccount,
          btvEmail, btvFeedback, btvNotifications, btvPassword, btvPayment, btvPrivacyPolicy,
          btvRateUs, btvServiceAgreement, btvSignOut, btvUsername, contentLayout, tvVersionName);
    }
    // Reached only through break. The name has the form package:type/entry, e.g.
    // com.galbeto.meet:id/btvBlock.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
