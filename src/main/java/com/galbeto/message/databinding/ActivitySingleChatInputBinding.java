/*
 * Binds the message input layout activity_single_chat_input. bind finds the btnSendImage and
 * ivSend image views and the etMessage edit text by id, and uses the root RelativeLayout both as
 * getRoot and as sendRoot. inflate creates the tree unattached and then calls bind, so any missing
 * view surfaces as a NullPointerException naming its id.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;

import app.media.BadgeUtil;

public final class ActivitySingleChatInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnSendImage;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final AppCompatImageView ivSend;

  /**
   * The same object as the root, assigned in bind with no lookup.
   */
  @NonNull
  public final RelativeLayout sendRoot;

  private ActivitySingleChatInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnSendImage, @NonNull AppCompatEditText etMessage,
      @NonNull AppCompatImageView ivSend, @NonNull RelativeLayout sendRoot) {
    this.rootView = rootView;
    this.btnSendImage = btnSendImage;
    this.etMessage = etMessage;
    this.ivSend = ivSend;
    this.sendRoot = sendRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; when attachToParent is true, the parent must be non-null for the addView
    // call below.
    View root = inflater.inflate(R.layout.activity_single_chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChatInputBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and throws with that view's id.
    int id;
    // Lookups run in field order and each one first records its id, so the throw after the block
    // can name whichever view was missing.
    missingId: {
      id = R.id.btnSendImage;
      AppCompatImageView btnSendImage = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (btnSendImage == null) {
        break missingId;
      }

      id = R.id.etMessage;
      AppCompatEditText etMessage = (AppCompatEditText) BadgeUtil.findChildViewById(id, rootView);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivSend;
      AppCompatImageView ivSend = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivSend == null) {
        break missingId;
      }

      // The root doubles as sendRoot, so it can never be missing and sets no id.
      RelativeLayout sendRoot = (RelativeLayout) rootView;

      return new ActivitySingleChatInputBinding((RelativeLayout) rootView, btnSendImage, etMessage,
          ivSend, sendRoot);
    }
    // Reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
