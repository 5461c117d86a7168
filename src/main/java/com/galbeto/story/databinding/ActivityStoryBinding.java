/*
 * Gives callers typed, non-null access to the views of the activity_story layout, whose root is a
 * ProgressCombineView. Either inflate overload builds the tree from R.layout.activity_story and
 * passes it to bind. Bind looks up each required child by id through BadgeUtil.findChildViewById
 * in a fixed order, then passes the results to the private constructor. If any lookup returns
 * null, bind stops at that view and throws a NullPointerException naming its resource id, so a
 * binding object exists only when every field is filled. The root is reachable both through
 * getRoot and through the public mProgressCombineView field, which hold the same object.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.galbeto.tinder.view.NoScrollRecyclerView;
import com.galbeto.tinder.view.ProgressCombineView;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

/**
 * All fields are final and assigned once in the constructor, so a binding never changes which
 * views it points to; to bind a fresh tree, call inflate or bind again and use the new instance.
 */
public final class ActivityStoryBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind supplies it by casting the view it was
   * given, so it always belongs to the ProgressCombineView type.
   */
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final ConstraintLayout clPicture;

  @NonNull
  public final HorizontalScrollView hsView;

  /**
   * A ConstraintLayout Group: setting its visibility or elevation applies to every view it
   * references, so introduceGroup, privateGroup and relationShipGroup each show or hide a whole
   * set of views with one call.
   */
  @NonNull
  public final Group introduceGroup;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNormal;

  @NonNull
  public final SimpleDraweeView ivPicture;

  @NonNull
  public final AppCompatImageView ivPrivate;

  @NonNull
  public final AppCompatImageView ivPrivateArrow;

  @NonNull
  public final AppCompatImageView ivRelationship;

  @NonNull
  public final AppCompatImageView ivVerify;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayoutCompat llMethod;

  @NonNull
  public final LinearLayoutCompat llMoments;

  @NonNull
  public final ConstraintLayout llPrivatePhoto;

  /**
   * The root view itself, not a child found by id; bind fills it by casting rootView, so it is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ProgressCombineView mProgressCombineView;

  @NonNull
  public final Group privateGroup;

  @NonNull
  public final Group relationShipGroup;

  @NonNull
  public final NoScrollRecyclerView rlAbout;

  @NonNull
  public final RelativeLayout rlEmptyPhoto;

  @NonNull
  public final RelativeLayout rlHeaderBar;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final NoScrollRecyclerView rvPrivatePhoto;

  @NonNull
  public final NestedScrollView svProfile;

  @NonNull
  public final AppCompatTextView tvBlockedTips;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvLikeRelationship;

  @NonNull
  public final AppCompatTextView tvPrivate;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvRequestPrivate;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final View viewDividePrivate;

  @NonNull
  public final View viewDividerAbout;

  @NonNull
  public final View viewDividerMoments;

  @NonNull
  public final View viewDividerRelationship;

  @NonNull
  public final View viewOnline;

  @NonNull
  public final View viewRecentlyOnline;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * Many neighbouring parameters share a type, such as the AppCompatImageView and
   * AppCompatTextView runs, so a swapped argument in bind would still compile; keep the call and
   * this list in the same order.
   */
  private ActivityStoryBinding(@NonNull ProgressCombineView rootView,
      @NonNull ConstraintLayout clPicture, @NonNull HorizontalScrollView hsView,
      @NonNull Group introduceGroup, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivNormal, @NonNull SimpleDraweeView ivPicture,
      @NonNull AppCompatImageView ivPrivate, @NonNull AppCompatImageView ivPrivateArrow,
      @NonNull AppCompatImageView ivRelationship, @NonNull AppCompatImageView ivVerify,
      @NonNull AppCompatImageView ivVip, @NonNull LinearLayoutCompat llMethod,
      @NonNull LinearLayoutCompat llMoments, @NonNull ConstraintLayout llPrivatePhoto,
      @NonNull ProgressCombineView mProgressCombineView, @NonNull Group privateGroup,
      @NonNull Group relationShipGroup, @NonNull NoScrollRecyclerView rlAbout,
      @NonNull RelativeLayout rlEmptyPhoto, @NonNull RelativeLayout rlHeaderBar,
      @NonNull RecyclerView rvPhotos, @NonNull NoScrollRecyclerView rvPrivatePhoto,
      @NonNull NestedScrollView svProfile, @NonNull AppCompatTextView tvBlockedTips,
      @NonNull AppCompatTextView tvIntroduce, @NonNull AppCompatTextView tvLikeRelationship,
      @NonNull AppCompatTextView tvPrivate, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView tvRequestPrivate, @NonNull AppCompatTextView tvUserName,
      @NonNull View viewDividePrivate, @NonNull View viewDividerAbout,
      @NonNull View viewDividerMoments, @NonNull View viewDividerRelationship,
      @NonNull View viewOnline, @NonNull View viewRecentlyOnline) {
    this.rootView = rootView;
    this.clPicture = clPicture;
    this.hsView = hsView;
    this.introduceGroup = introduceGroup;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivLocation = ivLocation;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivNormal = ivNormal;
    this.ivPicture = ivPicture;
    this.ivPrivate = ivPrivate;
    this.ivPrivateArrow = ivPrivateArrow;
    this.ivRelationship = ivRelationship;
    this.ivVerify = ivVerify;
    this.ivVip = ivVip;
    this.llMethod = llMethod;
    this.llMoments = llMoments;
    this.llPrivatePhoto = llPrivatePhoto;
    this.mProgressCombineView = mProgressCombineView;
    this.privateGroup = privateGroup;
    this.relationShipGroup = relationShipGroup;
    this.rlAbout = rlAbout;
    this.rlEmptyPhoto = rlEmptyPhoto;
    this.rlHeaderBar = rlHeaderBar;
    this.rvPhotos = rvPhotos;
    this.rvPrivatePhoto = rvPrivatePhoto;
    this.svProfile = svProfile;
    this.tvBlockedTips = tvBlockedTips;
    this.tvIntroduce = tvIntroduce;
    this.tvLikeRelationship = tvLikeRelationship;
    this.tvPrivate = tvPrivate;
    this.tvRegion = tvRegion;
    this.tvRequestPrivate = tvRequestPrivate;
    this.tvUserName = tvUserName;
    this.viewDividePrivate = viewDividePrivate;
    this.viewDividerAbout = viewDividerAbout;
    this.viewDividerMoments = viewDividerMoments;
    this.viewDividerRelationship = viewDividerRelationship;
    this.viewOnline = viewOnline;
    this.viewRecentlyOnline = viewRecentlyOnline;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ProgressCombineView, so callers can
   * use the root's own methods without a cast.
   */
  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching. This way LayoutInflater still builds layout
    // params from parent but returns this layout's own root; asking it to attach would make
    // inflate return parent instead.
    View root = inflater.inflate(R.layout.activity_story, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached path end in bind, so an inflated tree gets the same
    // missing-view check as one passed to bind directly.
    return bind(root);
  }

  /**
   * Does not inflate; it accepts any already-built view tree whose root and children carry the
   * required ids and classes.
   */
  @NonNull
  public static ActivityStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to try in id before the lookup, so a break leaves id
    // holding that id. For example, if clPicture, hs_view, introduceGroup and ivBack are found but
    // iv_like is absent, the block exits with id equal to R.id.iv_like and later lookups never
    // run.
    missingId: {
      id = R.id.clPicture;
      // The id comes first and the root second in each findChildViewById call. The cast assumes
      // the view under each id has the declared class; a view of another class throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clPicture = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clPicture == null) {
        break missingId;
      }

      // Some resource ids use snake_case, such as hs_view, iv_like and sv_profile, while their
      // fields are camelCase. A missing-view message names the R.id entry, so search for that
      // spelling when tracing it.
      id = R.id.hs_view;
      HorizontalScrollView hsView = (HorizontalScrollView) BadgeUtil.findChildViewById(id, rootView);
      if (hsView == null) {
        break missingId;
      }

      id = R.id.introduceGroup;
      Group introduceGroup = (Group) BadgeUtil.findChildViewById(id, rootView);
      if (introduceGroup == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      AppCompatImageView ivLocation = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivNormal;
      AppCompatImageView ivNormal = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivNormal == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      SimpleDraweeView ivPicture = (SimpleDraweeView) BadgeUtil.findChildViewById(id, rootView);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivPrivate;
      AppCompatImageView ivPrivate = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivPrivate == null) {
        break missingId;
      }

      id = R.id.ivPrivateArrow;
      AppCompatImageView ivPrivateArrow = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivPrivateArrow == null) {
        break missingId;
      }

      id = R.id.ivRelationship;
      AppCompatImageView ivRelationship = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivRelationship == null) {
        break missingId;
      }

      id = R.id.iv_verify;
      AppCompatImageView ivVerify = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ivVip;
      AppCompatImageView ivVip = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_method;
      LinearLayoutCompat llMethod = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llMethod == null) {
        break missingId;
      }

      id = R.id.llMoments;
      LinearLayoutCompat llMoments = (LinearLayoutCompat) BadgeUtil.findChildViewById(id, rootView);
      if (llMoments == null) {
        break missingId;
      }

      id = R.id.llPrivatePhoto;
      ConstraintLayout llPrivatePhoto = (ConstraintLayout) BadgeUtil.findChildViewById(id, rootView);
      if (llPrivatePhoto == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root itself is the ProgressCombineView. If
      // bind is given a root of another type, this cast throws ClassCastException, but only after
      // the lookups above have already run.
      ProgressCombineView mProgressCombineView = (ProgressCombineView) rootView;

      id = R.id.privateGroup;
      Group privateGroup = (Group) BadgeUtil.findChildViewById(id, rootView);
      if (privateGroup == null) {
        break missingId;
      }

      id = R.id.relationShipGroup;
      Group relationShipGroup = (Group) BadgeUtil.findChildViewById(id, rootView);
      if (relationShipGroup == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      NoScrollRecyclerView rlAbout = (NoScrollRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlEmptyPhoto;
      RelativeLayout rlEmptyPhoto = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlEmptyPhoto == null) {
        break missingId;
      }

      id = R.id.rlHeaderBar;
      RelativeLayout rlHeaderBar = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlHeaderBar == null) {
        break missingId;
      }

      id = R.id.rvPhotos;
      RecyclerView rvPhotos = (RecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.rvPrivatePhoto;
      NoScrollRecyclerView rvPrivatePhoto = (NoScrollRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (rvPrivatePhoto == null) {
        break missingId;
      }

      id = R.id.sv_profile;
      NestedScrollView svProfile = (NestedScrollView) BadgeUtil.findChildViewById(id, rootView);
      if (svProfile == null) {
        break missingId;
      }

      id = R.id.tvBlockedTips;
      AppCompatTextView tvBlockedTips = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvBlockedTips == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      AppCompatTextView tvIntroduce = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvLikeRelationship;
      AppCompatTextView tvLikeRelationship = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvLikeRelationship == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      AppCompatTextView tvPrivate = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      AppCompatTextView tvRegion = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvRequestPrivate;
      AppCompatTextView tvRequestPrivate = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvRequestPrivate == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewDividePrivate;
      // The divider and online-indicator fields are plain View, so their lookup results are stored
      // without a cast and only the null check applies.
      View viewDividePrivate = BadgeUtil.findChildViewById(id, rootView);
      if (viewDividePrivate == null) {
        break missingId;
      }

      id = R.id.viewDividerAbout;
      View viewDividerAbout = BadgeUtil.findChildViewById(id, rootView);
      if (viewDividerAbout == null) {
        break missingId;
      }

      id = R.id.viewDividerMoments;
      View viewDividerMoments = BadgeUtil.findChildViewById(id, rootView);
      if (viewDividerMoments == null) {
        break missingId;
      }

      id = R.id.viewDividerRelationship;
      View viewDividerRelationship = BadgeUtil.findChildViewById(id, rootView);
      if (viewDividerRelationship == null) {
        break missingId;
      }

      id = R.id.viewOnline;
      View viewOnline = BadgeUtil.findChildViewById(id, rootView);
      if (viewOnline == null) {
        break missingId;
      }

      id = R.id.viewRecentlyOnline;
      View viewRecentlyOnline = BadgeUtil.findChildViewById(id, rootView);
      if (viewRecentlyOnline == null) {
        break missingId;
      }

      // Reached only when no lookup returned null. The root is passed twice, once cast for
      // rootView and once as mProgressCombineView, and the arguments follow the constructor's
      // parameter order exactly.
      return new ActivityStoryBinding((ProgressCombineView) rootView, clPicture, hsView,
          introduceGroup, ivBack, ivLike, ivLocation, ivMessage, ivMore, ivNormal, ivPicture,
          ivPrivate, ivPrivateArrow, ivRelationship, ivVerify, ivVip, llMethod, llMoments,
          llPrivatePhoto, mProgressCombineView, privateGroup, relationShipGroup, rlAbout,
          rlEmptyPhoto, rlHeaderBar, rvPhotos, rvPrivatePhoto, svProfile, tvBlockedTips,
          tvIntroduce, tvLikeRelationship, tvPrivate, tvRegion, tvRequestPrivate, tvUserName,
          viewDividePrivate, viewDividerAbout, viewDividerMoments, viewDividerRelationship,
          viewOnline, viewRecentlyOnline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no caller ever receives a binding whose @NonNull
    // fields hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
