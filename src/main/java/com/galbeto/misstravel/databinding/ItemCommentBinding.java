/*
 * Binds one item layout: its ConstraintLayout root and five children, an image button, an avatar
 * SimpleDraweeView, an image view and two text views. inflate builds the item from its layout,
 * optionally attaching it, and bind resolves the children by id in a fixed order. A complete
 * binding is returned only when all five were found; otherwise a NullPointerException names the
 * first missing id.
 */
package com.galbeto.misstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.misstravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibCommentMore;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibCommentMore, @NonNull SimpleDraweeView ivAvatar,
      @NonNull AppCompatImageView ivGold, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ibCommentMore = ibCommentMore;
    this.ivAvatar = ivAvatar;
    this.ivGold = ivGold;
    this.tvComment = tvComment;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false yields layout params derived from it without
    // adding the view; true adds it at once and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ibCommentMore, ivAvatar, ivGold, tvComment, tvName; a null at any step breaks out
    // with id still set to that step's id, so later views are not looked up.
    missingId: {
      id = R.id.ib_comment_more;
      AppCompatImageButton ibCommentMore = (AppCompatImageButton) BadgeUtil.findChildViewById(id, rootView);
      if (ibCommentMore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView ivGold = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; a different root type fails here with a
      // ClassCastException.
      return new ItemCommentBinding((ConstraintLayout) rootView, ibCommentMore, ivAvatar, ivGold,
          tvComment, tvName);
    }
    // Only reached through a break; getResourceName converts the saved id to a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
