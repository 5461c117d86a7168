/*
 * Builds the fragment_story view tree and exposes its required children as typed fields, ready for
 * the fragment to fill with data and listeners. inflate creates the tree from the layout resource
 * and hands the root to bind. bind looks up each child id one after another in a fixed order. The
 * first lookup that returns null stops the sequence and ends in an exception naming that id, so a
 * binding is only created once every child is present. The root must be a ProgressCombineView, and
 * the same object also serves as the mProgressCombineView field.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.galbeto.tinder.view.NoScrollRecyclerView;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.autobanner.PaymentViewPager;
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class FragmentStoryBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final LinearLayout flLikeMe;

  @NonNull
  public final LinearLayout flMyLike;

  @NonNull
  public final LinearLayout flViewMe;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Typed as SimpleDraweeView rather than a plain ImageView, so the layout's view under this id
   * must be that class for bind to succeed.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivVerify;

  @NonNull
  public final ImageView ivVerifyArrow;

  @NonNull
  public final ImageView ivVerifyState;

  @NonNull
  public final ImageView ivVerifyTopState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llMatches;

  @NonNull
  public final LinearLayout llMoments;

  @NonNull
  public final LinearLayout llPhotoEmpty;

  @NonNull
  public final LinearLayout llPointGroup;

  @NonNull
  public final LinearLayout llPremiumRelationship;

  @NonNull
  public final LinearLayout llUploadPhoto;

  /**
   * Declared as a ConstraintLayout despite its name, because the lookup in bind assigns the view
   * to that type.
   */
  @NonNull
  public final ConstraintLayout llVerify;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it always equals rootView.
   */
  @NonNull
  public final ProgressCombineView mProgressCombineView;

  @NonNull
  public final PaymentViewPager paymentViewPager;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * NoScrollRecyclerView is a project view class; the layout's view under rvProfilePhoto must be
   * of that type.
   */
  @NonNull
  public final NoScrollRecyclerView rvProfilePhoto;

  @NonNull
  public final TextView tvEmptyPhotos;

  @NonNull
  public final TextView tvLikeMeCount;

  @NonNull
  public final TextView tvMyLikeCount;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerifyTitle;

  @NonNull
  public final TextView tvViewMeCount;

  @NonNull
  public final TextView tvViewNew;

  /**
   * Kept as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View viewLikeMeGuide;

  @NonNull
  public final View viewPremiumCircle;

  @NonNull
  public final ImageView viewThemePoint;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null value for
   * every parameter.
   */
  private FragmentStoryBinding(@NonNull ProgressCombineView rootView,
      @NonNull LinearLayout flLikeMe, @NonNull LinearLayout flMyLike,
      @NonNull LinearLayout flViewMe, @NonNull ImageView ivAdd,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivEditProfile,
      @NonNull ImageView ivSettings, @NonNull ImageView ivVerify,
      @NonNull ImageView ivVerifyArrow, @NonNull ImageView ivVerifyState,
      @NonNull ImageView ivVerifyTopState, @NonNull ImageView ivVip,
      @NonNull LinearLayout llMatches, @NonNull LinearLayout llMoments,
      @NonNull LinearLayout llPhotoEmpty, @NonNull LinearLayout llPointGroup,
      @NonNull LinearLayout llPremiumRelationship, @NonNull LinearLayout llUploadPhoto,
      @NonNull ConstraintLayout llVerify, @NonNull ProgressCombineView mProgressCombineView,
      @NonNull PaymentViewPager paymentViewPager, @NonNull RelativeLayout rlPayment,
      @NonNull RelativeLayout rlPhoto, @NonNull RelativeLayout rlTitle,
      @NonNull NoScrollRecyclerView rvProfilePhoto, @NonNull TextView tvEmptyPhotos,
      @NonNull TextView tvLikeMeCount, @NonNull TextView tvMyLikeCount, @NonNull TextView tvPending,
      @NonNull TextView tvPhoto, @NonNull TextView tvRegion, @NonNull TextView tvUpgrade,
      @NonNull TextView tvUserName, @NonNull TextView tvVerifyTitle, @NonNull TextView tvViewMeCount,
      @NonNull TextView tvViewNew, @NonNull View viewLikeMeGuide, @NonNull View viewPremiumCircle,
      @NonNull ImageView viewThemePoint) {
    this.rootView = rootView;
    this.flLikeMe = flLikeMe;
    this.flMyLike = flMyLike;
    this.flViewMe = flViewMe;
    this.ivAdd = ivAdd;
    this.ivAvatar = ivAvatar;
    this.ivEditProfile = ivEditProfile;
    this.ivSettings = ivSettings;
    this.ivVerify = ivVerify;
    this.ivVerifyArrow = ivVerifyArrow;
    this.ivVerifyState = ivVerifyState;
    this.ivVerifyTopState = ivVerifyTopState;
    this.ivVip = ivVip;
    this.llMatches = llMatches;
    this.llMoments = llMoments;
    this.llPhotoEmpty = llPhotoEmpty;
    this.llPointGroup = llPointGroup;
    this.llPremiumRelationship = llPremiumRelationship;
    this.llUploadPhoto = llUploadPhoto;
    this.llVerify = llVerify;
    this.mProgressCombineView = mProgressCombineView;
    this.paymentViewPager = paymentViewPager;
    this.rlPayment = rlPayment;
    this.rlPhoto = rlPhoto;
    this.rlTitle = rlTitle;
    this.rvProfilePhoto = rvProfilePhoto;
    this.tvEmptyPhotos = tvEmptyPhotos;
    this.tvLikeMeCount = tvLikeMeCount;
    this.tvMyLikeCount = tvMyLikeCount;
    this.tvPending = tvPending;
    this.tvPhoto = tvPhoto;
    this.tvRegion = tvRegion;
    this.tvUpgrade = tvUpgrade;
    this.tvUserName = tvUserName;
    this.tvVerifyTitle = tvVerifyTitle;
    this.tvViewMeCount = tvViewMeCount;
    this.tvViewNew = tvViewNew;
    this.viewLikeMeGuide = viewLikeMeGuide;
    this.viewPremiumCircle = viewPremiumCircle;
    this.viewThemePoint = viewThemePoint;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root then gets no layout params from a parent
    // until one is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // adding the view; attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    // Attaching only on request lets fragments return the root unattached; if attachToParent is
    // true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Labeled block: each failed lookup breaks straight to the error path after the block, and
    // falling through to the return means every lookup succeeded.
    missingId: {
      id = R.id.flLikeMe;
      // Each lookup's result is assigned directly to the declared field type; a view of another
      // class under this id would fail that implicit cast.
      LinearLayout flLikeMe = BadgeUtil.findChildViewById(id, rootView);
      if (flLikeMe == null) {
        break missingId;
      }

      id = R.id.flMyLike;
      LinearLayout flMyLike = BadgeUtil.findChildViewById(id, rootView);
      if (flMyLike == null) {
        break missingId;
      }

      id = R.id.flViewMe;
      LinearLayout flViewMe = BadgeUtil.findChildViewById(id, rootView);
      if (flViewMe == null) {
        break missingId;
      }

      // The resource id is named iv_add while the field is ivAdd; the binding maps the layout's id
      // name to a camelCase field.
      id = R.id.iv_add;
      ImageView ivAdd = BadgeUtil.findChildViewById(id, rootView);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = BadgeUtil.findChildViewById(id, rootView);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = BadgeUtil.findChildViewById(id, rootView);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivVerify;
      ImageView ivVerify = BadgeUtil.findChildViewById(id, rootView);
      if (ivVerify == null) {
        break missingId;
      }

      id = R.id.ivVerifyArrow;
      ImageView ivVerifyArrow = BadgeUtil.findChildViewById(id, rootView);
      if (ivVerifyArrow == null) {
        break missingId;
      }

      id = R.id.ivVerifyState;
      ImageView ivVerifyState = BadgeUtil.findChildViewById(id, rootView);
      if (ivVerifyState == null) {
        break missingId;
      }

      id = R.id.ivVerifyTopState;
      ImageView ivVerifyTopState = BadgeUtil.findChildViewById(id, rootView);
      if (ivVerifyTopState == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = BadgeUtil.findChildViewById(id, rootView);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.llMatches;
      LinearLayout llMatches = BadgeUtil.findChildViewById(id, rootView);
      if (llMatches == null) {
        break missingId;
      }

      id = R.id.llMoments;
      LinearLayout llMoments = BadgeUtil.findChildViewById(id, rootView);
      if (llMoments == null) {
        break missingId;
      }

      // Another id written in snake case, ll_photo_empty, bound to the camelCase field
      // llPhotoEmpty.
      id = R.id.ll_photo_empty;
      LinearLayout llPhotoEmpty = BadgeUtil.findChildViewById(id, rootView);
      if (llPhotoEmpty == null) {
        break missingId;
      }

      id = R.id.ll_point_group;
      LinearLayout llPointGroup = BadgeUtil.findChildViewById(id, rootView);
      if (llPointGroup == null) {
        break missingId;
      }

      id = R.id.llPremiumRelationship;
      LinearLayout llPremiumRelationship = BadgeUtil.findChildViewById(id, rootView);
      if (llPremiumRelationship == null) {
        break missingId;
      }

      id = R.id.llUploadPhoto;
      LinearLayout llUploadPhoto = BadgeUtil.findChildViewById(id, rootView);
      if (llUploadPhoto == null) {
        break missingId;
      }

      id = R.id.llVerify;
      // The layout's view under llVerify must be a ConstraintLayout for this assignment to work.
      ConstraintLayout llVerify = BadgeUtil.findChildViewById(id, rootView);
      if (llVerify == null) {
        break missingId;
      }

      // The root itself stands in for this field, so no lookup or null check is needed; a root
      // that is not a ProgressCombineView fails at this cast before the remaining lookups run.
      ProgressCombineView mProgressCombineView = (ProgressCombineView) rootView;

      id = R.id.paymentViewPager;
      // PaymentViewPager is a project class; the view under this id must be one.
      PaymentViewPager paymentViewPager = BadgeUtil.findChildViewById(id, rootView);
      if (paymentViewPager == null) {
        break missingId;
      }

      id = R.id.rlPayment;
      RelativeLayout rlPayment = BadgeUtil.findChildViewById(id, rootView);
      if (rlPayment == null) {
        break missingId;
      }

      id = R.id.rlPhoto;
      RelativeLayout rlPhoto = BadgeUtil.findChildViewById(id, rootView);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = BadgeUtil.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rvProfilePhoto;
      // The recycler here is the project's NoScrollRecyclerView, not a plain RecyclerView.
      NoScrollRecyclerView rvProfilePhoto = BadgeUtil.findChildViewById(id, rootView);
      if (rvProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tvEmptyPhotos;
      TextView tvEmptyPhotos = BadgeUtil.findChildViewById(id, rootView);
      if (tvEmptyPhotos == null) {
        break missingId;
      }

      id = R.id.tvLikeMeCount;
      TextView tvLikeMeCount = BadgeUtil.findChildViewById(id, rootView);
      if (tvLikeMeCount == null) {
        break missingId;
      }

      id = R.id.tvMyLikeCount;
      TextView tvMyLikeCount = BadgeUtil.findChildViewById(id, rootView);
      if (tvMyLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = BadgeUtil.findChildViewById(id, rootView);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = BadgeUtil.findChildViewById(id, rootView);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvRegion;
      TextView tvRegion = BadgeUtil.findChildViewById(id, rootView);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = BadgeUtil.findChildViewById(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = BadgeUtil.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVerifyTitle;
      TextView tvVerifyTitle = BadgeUtil.findChildViewById(id, rootView);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tvViewMeCount;
      TextView tvViewMeCount = BadgeUtil.findChildViewById(id, rootView);
      if (tvViewMeCount == null) {
        break missingId;
      }

      id = R.id.tvViewNew;
      TextView tvViewNew = BadgeUtil.findChildViewById(id, rootView);
      if (tvViewNew == null) {
        break missingId;
      }

      id = R.id.viewLikeMeGuide;
      // A plain View is enough here, so any view class under this id passes, and only a null
      // result can fail this check.
      View viewLikeMeGuide = BadgeUtil.findChildViewById(id, rootView);
      if (viewLikeMeGuide == null) {
        break missingId;
      }

      // The snake-case ids view_premium_circle and view_theme_point map to the fields
      // viewPremiumCircle and viewThemePoint.
      id = R.id.view_premium_circle;
      View viewPremiumCircle = BadgeUtil.findChildViewById(id, rootView);
      if (viewPremiumCircle == null) {
        break missingId;
      }

      id = R.id.view_theme_point;
      ImageView viewThemePoint = BadgeUtil.findChildViewById(id, rootView);
      if (viewThemePoint == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded; the root appears twice among the arguments, as
      // rootView and as mProgressCombineView.
      return new FragmentStoryBinding((ProgressCombineView) rootView, flLikeMe, flMyLike, flViewMe,
          ivAdd, ivAvatar, ivEditProfile, ivSettings, ivVerify, ivVerifyArrow, ivVerifyState,
          ivVerifyTopState, ivVip, llMatches, llMoments, llPhotoEmpty, llPointGroup,
          llPremiumRelationship, llUploadPhoto, llVerify, mProgressCombineView, paymentViewPager,
          rlPayment, rlPhoto, rlTitle, rvProfilePhoto, tvEmptyPhotos, tvLikeMeCount, tvMyLikeCount,
          tvPending, tvPhoto, tvRegion, tvUpgrade, tvUserName, tvVerifyTitle, tvViewMeCount,
          tvViewNew, viewLikeMeGuide, viewPremiumCircle, viewThemePoint);
    }
    // Example: if the ivVip lookup returned null, id still holds R.id.ivVip, getResourceName
    // yields a name of the form package:id/ivVip, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the layout and this binding disagree; no partial binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
