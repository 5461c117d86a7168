/*
 * Binds the item_message_feedback layout to an avatar and five text views under a
 * LinearLayoutCompat root. The inflate overloads produce the tree and delegate to bind. bind finds
 * each child by id, stops at the first one missing and throws with its resource name, and
 * otherwise builds the binding through the private constructor.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemMessageFeedbackBinding implements ViewBinding {
  /**
   * Private, with getRoot as its accessor; the concrete type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvFeedbackContent;

  @NonNull
  public final AppCompatTextView tvSendTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Five of the six views are AppCompatTextView, so the argument order used in bind is the only
   * thing keeping each text field matched to its id.
   */
  private ItemMessageFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDetails, @NonNull AppCompatTextView tvFeedbackContent,
      @NonNull AppCompatTextView tvSendTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvDetails = tvDetails;
    this.tvFeedbackContent = tvFeedbackContent;
    this.tvSendTime = tvSendTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the inflated root itself; with true it would
    // return the parent, which bind could not use as the item root.
    View root = inflater.inflate(R.layout.item_message_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run in field order from ivAvatar to tvTitle. For example, if tvDetails and tvTitle
    // are both absent, the exception names tvDetails, because the break happens there.
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      AppCompatTextView tvDetails = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFeedbackContent;
      AppCompatTextView tvFeedbackContent = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvFeedbackContent == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      AppCompatTextView tvSendTime = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMessageFeedbackBinding((LinearLayoutCompat) rootView, ivAvatar, tvContent,
          tvDetails, tvFeedbackContent, tvSendTime, tvTitle);
    }
    // getResourceName resolves the id against the root's resources. It runs only after a failed
    // lookup, so a complete layout never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
