/*
 * Wraps an inflated moment-list row and exposes its fourteen named child views as final fields, so
 * callers reach them without doing their own lookups. Both inflate overloads build the row from
 * R.layout.item_moment and pass it to bind. bind resolves the children in a fixed order and either
 * builds the holder or throws, naming the first id it could not find. The root is kept privately
 * and returned by getRoot.
 */
package com.galbeto.misstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.misstravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemMomentBinding implements ViewBinding {
  /**
   * The row's outermost view. bind casts the passed view to this type only after every child
   * lookup has succeeded, so a layout with a different root class fails late, with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flReportMoments;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final SimpleDraweeView ivPicture;

  @NonNull
  public final LinearLayoutCompat llRootView;

  @NonNull
  public final AppCompatTextView tvCommentCount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGender2Age;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewFooterSpace;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMomentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flReportMoments, @NonNull SimpleDraweeView ivAvatar,
      @NonNull AppCompatImageView ivComment, @NonNull AppCompatImageView ivGold,
      @NonNull AppCompatImageView ivLike, @NonNull SimpleDraweeView ivPicture,
      @NonNull LinearLayoutCompat llRootView, @NonNull AppCompatTextView tvCommentCount,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvGender2Age,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUserName, @NonNull View viewFooterSpace) {
    this.rootView = rootView;
    this.flReportMoments = flReportMoments;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivGold = ivGold;
    this.ivLike = ivLike;
    this.ivPicture = ivPicture;
    this.llRootView = llRootView;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvGender2Age = tvGender2Age;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.viewFooterSpace = viewFooterSpace;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has nothing to build layout parameters from, so the row gets
   * none until a container adds it.
   */
  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout parameters that
    // suit parent. Attaching separately below means bind always receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    // When this is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view that is found under its id but has another class fails at its cast with
   * ClassCastException, not with the missing-view error below.
   */
  @NonNull
  public static ItemMomentBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break leaves this block and skips the return, so the lines after the block run only
    // when some lookup came back null.
    missingId: {
      id = R.id.flReportMoments;
      FrameLayout flReportMoments = (FrameLayout) BadgeUtil.findChildViewById(id, rootView);
      if (flReportMoments == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivComment;
      AppCompatImageView ivComment = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivComment == null) {
        break missingId;
      }

      // The id is spelled iv_gold while the field is ivGold; search by the id name when editing
      // the layout.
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

      id = R.id.ivPicture;
      SimpleDraweeView ivPicture = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivPicture == null) {
        break missingId;
      }

      // llRootView comes from the id lookup, not from casting rootView, so a layout without an
      // ll_RootView id stops here.
      id = R.id.ll_RootView;
      LinearLayoutCompat llRootView = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      AppCompatTextView tvCommentCount = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGender2Age;
      AppCompatTextView tvGender2Age = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvGender2Age == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      AppCompatTextView tvLikeCount = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvLikeCount == null) {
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

      id = R.id.viewFooterSpace;
      // No cast is applied, so a view of any class carrying this id is accepted.
      View viewFooterSpace = BadgeUtil.findChildViewById(id, rootView);
      if (viewFooterSpace == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new ItemMomentBinding((LinearLayoutCompat) rootView, flReportMoments, ivAvatar,
          ivComment, ivGold, ivLike, ivPicture, llRootView, tvCommentCount, tvDesc, tvGender2Age,
          tvLikeCount, tvTime, tvUserName, viewFooterSpace);
    }
    // getResourceName gives the "package:id/name" form, e.g. "com.galbeto.misstravel:id/tvTime"
    // when tvTime is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, ivAvatar is the first absent view, the message names it, and the lookups after it
    // are never tried.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
