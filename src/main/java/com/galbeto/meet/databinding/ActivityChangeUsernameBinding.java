/*
 * View binding for the change-username layout, resolving five required child views under a
 * ConstraintLayout root. inflate loads the layout and passes the root to bind. bind checks each id
 * in turn and either builds the binding with all views set or throws, naming the first missing
 * one.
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

public final class ActivityChangeUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final AppCompatEditText etNewUsername;

  @NonNull
  public final AppCompatTextView tvCurrentName;

  @NonNull
  public final AppCompatTextView tvNewUserName;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private constructor reached only from bind once every view reference has been found non-null.
   */
  private ActivityChangeUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull AppCompatEditText etNewUsername,
      @NonNull AppCompatTextView tvCurrentName, @NonNull AppCompatTextView tvNewUserName,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.etNewUsername = etNewUsername;
    this.tvCurrentName = tvCurrentName;
    this.tvNewUserName = tvNewUserName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root stays the layout root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_change_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeUsernameBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so after break missingId the variable identifies
    // the view that was missing.
    missingId: {
      id = R.id.btnChange;
      AppCompatButton btnChange = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.etNewUsername;
      AppCompatEditText etNewUsername = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etNewUsername == null) {
        break missingId;
      }

      // tvCurrentName, tvNewUserName and tvUserName are each checked separately; a view of another
      // class under one of these ids fails the AppCompatTextView cast.
      id = R.id.tvCurrentName;
      AppCompatTextView tvCurrentName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tvNewUserName;
      AppCompatTextView tvNewUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvNewUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityChangeUsernameBinding((ConstraintLayout) rootView, btnChange, etNewUsername,
          tvCurrentName, tvNewUserName, tvUserName);
    }
    // For example, a layout lacking tvCurrentName throws after btnChange and etNewUsername were
    // found, with that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
