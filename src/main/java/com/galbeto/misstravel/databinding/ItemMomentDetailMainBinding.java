/*
 * Wraps the inflated main entry of a moment's detail view and exposes its named child views,
 * including a like list, as final fields. inflate builds it from R.layout.item_moment_detail_main
 * and passes it to bind. bind looks up thirteen children by id in a fixed order and uses the root
 * itself for llRootView. It either constructs the holder or throws, naming the first id it failed
 * to find.
 */
package com.galbeto.misstravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.misstravel.R;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemMomentDetailMainBinding implements ViewBinding {
  /**
   * Holds the same object as llRootView, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final LinearLayoutCompat lnlLikeList;

  @NonNull
  public final RecyclerView rlLike;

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
  public final View vOperateDividerDown;

  /**
   * Private, so instances come only from bind, once every lookup has produced a non-null view.
   */
  private ItemMomentDetailMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivGold, @NonNull AppCompatImageView ivLike,
      @NonNull SimpleDraweeView ivPicture, @NonNull LinearLayoutCompat llRootView,
      @NonNull LinearLayoutCompat lnlLikeList, @NonNull RecyclerView rlLike,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvGender2Age,
      @NonNull AppCompatTextView tvLikeCount, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvUserName, @NonNull View vOperateDividerDown) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivComment = ivComment;
    this.ivGold = ivGold;
    this.ivLike = ivLike;
    this.ivPicture = ivPicture;
    this.llRootView = llRootView;
    this.lnlLikeList = lnlLikeList;
    this.rlLike = rlLike;
    this.tvDesc = tvDesc;
    this.tvGender2Age = tvGender2Age;
    this.tvLikeCount = tvLikeCount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vOperateDividerDown = vOperateDividerDown;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemMomentDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attaching later lets the inflater choose layout parameters for parent,
    // while bind still receives the layout's root and not parent.
    View root = inflater.inflate(R.layout.item_moment_detail_main, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayoutCompat, because it is cast for llRootView part-way through. A
   * root of another class fails there with ClassCastException, after the five image lookups above
   * it.
   */
  @NonNull
  public static ItemMomentDetailMainBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every break jumps past the return, so the lines after this block run only when some lookup
    // gave null.
    missingId: {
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

      // The id iv_gold backs the field ivGold; the spelling differs between layout and Java.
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

      // No lookup and no null check here: the root itself fills llRootView, so nothing in the
      // layout needs a separate id for it.
      LinearLayoutCompat llRootView = (LinearLayoutCompat) rootView;

      id = R.id.lnlLikeList;
      LinearLayoutCompat lnlLikeList = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (lnlLikeList == null) {
        break missingId;
      }

      // The RecyclerView's id is rl_Like, while the field is rlLike.
      id = R.id.rl_Like;
      RecyclerView rlLike = (RecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rlLike == null) {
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

      id = R.id.vOperateDividerDown;
      // Left as a plain View, so any view class with this id satisfies the check.
      View vOperateDividerDown = BadgeUtil.findChildViewById(id, rootView);
      if (vOperateDividerDown == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the root is cast a second time for
      // the rootView field.
      return new ItemMomentDetailMainBinding((LinearLayoutCompat) rootView, ivAvatar, ivComment,
          ivGold, ivLike, ivPicture, llRootView, lnlLikeList, rlLike, tvDesc, tvGender2Age,
          tvLikeCount, tvTime, tvUserName, vOperateDividerDown);
    }
    // Names the id in "package:id/name" form, e.g. "com.galbeto.misstravel:id/rl_Like" when the
    // list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, with both tvTime and
    // tvUserName absent, the message names tvTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
