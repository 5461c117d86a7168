/*
 * Binds the dialog_swipe_match layout: two SimpleDraweeView image views, two ImageViews and three
 * TextViews under a ConstraintLayout root. inflate creates the tree and bind resolves each child
 * by id, throwing on the first one absent. llAddViews is the root itself rather than a child, so
 * it and getRoot() return the same object.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class DialogSwipeMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMatchWording;

  @NonNull
  public final SimpleDraweeView ivMyHeader;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  @NonNull
  public final ConstraintLayout llAddViews;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final TextView tvSendMessage;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found; the
   * root is stored twice, as rootView and llAddViews.
   */
  private DialogSwipeMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMatchWording, @NonNull SimpleDraweeView ivMyHeader,
      @NonNull ImageView ivStar, @NonNull SimpleDraweeView ivUserHeader,
      @NonNull ConstraintLayout llAddViews, @NonNull TextView tvCancel,
      @NonNull TextView tvMatchTitle, @NonNull TextView tvSendMessage) {
    this.rootView = rootView;
    this.ivMatchWording = ivMatchWording;
    this.ivMyHeader = ivMyHeader;
    this.ivStar = ivStar;
    this.ivUserHeader = ivUserHeader;
    this.llAddViews = llAddViews;
    this.tvCancel = tvCancel;
    this.tvMatchTitle = tvMatchTitle;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwipeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwipeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView here, so a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_swipe_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwipeMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; when one returns null the break carries that id out of the
    // block, so the error names the first missing view in this order, for example iv_my_header
    // when only ivMatchWording was found.
    missingId: {
      id = R.id.ivMatchWording;
      ImageView ivMatchWording = BadgeUtil.findChildViewById(id, rootView);
      if (ivMatchWording == null) {
        break missingId;
      }

      id = R.id.iv_my_header;
      SimpleDraweeView ivMyHeader = BadgeUtil.findChildViewById(id, rootView);
      if (ivMyHeader == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = BadgeUtil.findChildViewById(id, rootView);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      SimpleDraweeView ivUserHeader = BadgeUtil.findChildViewById(id, rootView);
      if (ivUserHeader == null) {
        break missingId;
      }

      // Cast after the four image lookups and before the text views, so a root that is not a
      // ConstraintLayout throws ClassCastException only once those four were found.
      ConstraintLayout llAddViews = (ConstraintLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = BadgeUtil.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView tvMatchTitle = BadgeUtil.findChildViewById(id, rootView);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = BadgeUtil.findChildViewById(id, rootView);
      if (tvSendMessage == null) {
        break missingId;
      }

      return new DialogSwipeMatchBinding((ConstraintLayout) rootView, ivMatchWording, ivMyHeader,
          ivStar, ivUserHeader, llAddViews, tvCancel, tvMatchTitle, tvSendMessage);
    }
    // Only a break reaches here, so id holds the failed lookup's id, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
