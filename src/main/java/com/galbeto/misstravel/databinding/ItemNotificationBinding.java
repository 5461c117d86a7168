/*
 * Wraps an inflated notification row and exposes its fourteen named views as final fields, so
 * callers reach them without their own lookups. inflate builds the row from
 * R.layout.item_notification and passes it to bind. bind finds thirteen children by id in a fixed
 * order and uses the root itself as llRoot. It returns the holder, or throws naming the first id
 * that was absent.
 */
package com.galbeto.misstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.misstravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemNotificationBinding implements ViewBinding {
  /**
   * The same object as llRoot, because bind passes the cast root for both fields.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivAvatarAlpha;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final SimpleDraweeView ivMomentPicture;

  @NonNull
  public final LinearLayoutCompat llLikeItem;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RelativeLayout lnlInfo;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMethod;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvMomentContent;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemNotificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull SimpleDraweeView ivAvatarAlpha,
      @NonNull AppCompatImageView ivGold, @NonNull AppCompatImageView ivLike,
      @NonNull SimpleDraweeView ivMomentPicture, @NonNull LinearLayoutCompat llLikeItem,
      @NonNull LinearLayoutCompat llRoot, @NonNull RelativeLayout lnlInfo,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlMethod,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvMomentContent,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAlpha = ivAvatarAlpha;
    this.ivGold = ivGold;
    this.ivLike = ivLike;
    this.ivMomentPicture = ivMomentPicture;
    this.llLikeItem = llLikeItem;
    this.llRoot = llRoot;
    this.lnlInfo = lnlInfo;
    this.rlContent = rlContent;
    this.rlMethod = rlMethod;
    this.tvComment = tvComment;
    this.tvMomentContent = tvMomentContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row carries no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the inflater produce layout parameters for parent,
    // while the return value stays the row's own root for bind.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found under its id but of a different class throws ClassCastException at its cast, not
   * the missing-view error below.
   */
  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the error-reporting lines after this
    // block.
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarAlpha;
      SimpleDraweeView ivAvatarAlpha = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatarAlpha == null) {
        break missingId;
      }

      // The id is spelled iv_gold, while the field is ivGold.
      id = R.id.iv_gold;
      AppCompatImageView ivGold = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMomentPicture;
      SimpleDraweeView ivMomentPicture = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivMomentPicture == null) {
        break missingId;
      }

      // The id ll_like_item backs the field llLikeItem.
      id = R.id.ll_like_item;
      LinearLayoutCompat llLikeItem = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llLikeItem == null) {
        break missingId;
      }

      // The root is cast for llRoot without a lookup or a null check, so the layout's outermost
      // view must be a LinearLayoutCompat. If it is not, this throws ClassCastException after the
      // six lookups above have run.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.lnlInfo;
      // lnlInfo, rlContent and rlMethod are all cast to RelativeLayout, so each id must sit on a
      // view of that class.
      RelativeLayout lnlInfo = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (lnlInfo == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlMethod;
      RelativeLayout rlMethod = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlMethod == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvMomentContent;
      AppCompatTextView tvMomentContent = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvMomentContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root fills both rootView and llRoot.
      return new ItemNotificationBinding((LinearLayoutCompat) rootView, ivAvatar, ivAvatarAlpha,
          ivGold, ivLike, ivMomentPicture, llLikeItem, llRoot, lnlInfo, rlContent, rlMethod,
          tvComment, tvMomentContent, tvTime, tvUserName);
    }
    // Names the id in "package:id/name" form, e.g. "com.galbeto.misstravel:id/rlMethod" when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are missing, only the first in lookup order is named. For example, with
    // ivAvatar and tvTime both absent, the message names ivAvatar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
