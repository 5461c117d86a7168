/*
 * Binds the activity_about_me layout into one object whose public final fields give typed access
 * to its children. Callers either call inflate, which inflates the layout and passes the root to
 * bind, or call bind on a view tree they already hold. bind looks up every required child by id in
 * a fixed order and builds the object only when all eighteen are found. Otherwise it throws,
 * naming the first absent id. The fields never change after construction, so one binding keeps
 * pointing at the views of the tree it was built from.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.galbeto.tinder.view.BeautyTextView;

import app.media.BadgeUtil;

/**
 * Holds the root RelativeLayout, sixteen BeautyTextView fields, llIntroduce and tvIntroduce. The
 * constructor is private, so instances come only from bind.
 */
public final class ActivityAboutMeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BeautyTextView btvAge;

  @NonNull
  public final BeautyTextView btvBodyType;

  @NonNull
  public final BeautyTextView btvDrinking;

  @NonNull
  public final BeautyTextView btvEducation;

  @NonNull
  public final BeautyTextView btvEthnicity;

  @NonNull
  public final BeautyTextView btvEyes;

  @NonNull
  public final BeautyTextView btvHair;

  @NonNull
  public final BeautyTextView btvHaveChildren;

  @NonNull
  public final BeautyTextView btvHavePets;

  @NonNull
  public final BeautyTextView btvHeight;

  @NonNull
  public final BeautyTextView btvPersonality;

  @NonNull
  public final BeautyTextView btvRegion;

  @NonNull
  public final BeautyTextView btvRelationship;

  @NonNull
  public final BeautyTextView btvReligion;

  @NonNull
  public final BeautyTextView btvRole;

  @NonNull
  public final BeautyTextView btvSmoking;

  @NonNull
  public final LinearLayoutCompat llIntroduce;

  @NonNull
  public final AppCompatTextView tvIntroduce;

  /**
   * Stores each argument unchanged and performs no checks. The non-null promise on every field
   * therefore rests on bind rejecting any missing view before it calls this.
   */
  private ActivityAboutMeBinding(@NonNull RelativeLayout rootView, @NonNull BeautyTextView btvAge,
      @NonNull BeautyTextView btvBodyType, @NonNull BeautyTextView btvDrinking,
      @NonNull BeautyTextView btvEducation, @NonNull BeautyTextView btvEthnicity,
      @NonNull BeautyTextView btvEyes, @NonNull BeautyTextView btvHair,
      @NonNull BeautyTextView btvHaveChildren, @NonNull BeautyTextView btvHavePets,
      @NonNull BeautyTextView btvHeight, @NonNull BeautyTextView btvPersonality,
      @NonNull BeautyTextView btvRegion, @NonNull BeautyTextView btvRelationship,
      @NonNull BeautyTextView btvReligion, @NonNull BeautyTextView btvRole,
      @NonNull BeautyTextView btvSmoking, @NonNull LinearLayoutCompat llIntroduce,
      @NonNull AppCompatTextView tvIntroduce) {
    this.rootView = rootView;
    this.btvAge = btvAge;
    this.btvBodyType = btvBodyType;
    this.btvDrinking = btvDrinking;
    this.btvEducation = btvEducation;
    this.btvEthnicity = btvEthnicity;
    this.btvEyes = btvEyes;
    this.btvHair = btvHair;
    this.btvHaveChildren = btvHaveChildren;
    this.btvHavePets = btvHavePets;
    this.btvHeight = btvHeight;
    this.btvPersonality = btvPersonality;
    this.btvRegion = btvRegion;
    this.btvRelationship = btvRelationship;
    this.btvReligion = btvReligion;
    this.btvRole = btvRole;
    this.btvSmoking = btvSmoking;
    this.llIntroduce = llIntroduce;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container, and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container. attachToRoot
    // false keeps the root detached, so attachment happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_about_me, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException. The root is attached before bind runs, so if bind then throws, the
    // root is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id first and breaks out of this block on a null result. For
    // example, if btvAge is found but btvBodyType is not, id still holds R.id.btvBodyType when
    // control reaches the throw. Lookups after the failing one are never made.
    missingId: {
      id = R.id.btvAge;
      BeautyTextView btvAge = BadgeUtil.findChildViewById(id, rootView);
      if (btvAge == null) {
        break missingId;
      }

      id = R.id.btvBodyType;
      BeautyTextView btvBodyType = BadgeUtil.findChildViewById(id, rootView);
      if (btvBodyType == null) {
        break missingId;
      }

      id = R.id.btvDrinking;
      BeautyTextView btvDrinking = BadgeUtil.findChildViewById(id, rootView);
      if (btvDrinking == null) {
        break missingId;
      }

      id = R.id.btvEducation;
      BeautyTextView btvEducation = BadgeUtil.findChildViewById(id, rootView);
      if (btvEducation == null) {
        break missingId;
      }

      id = R.id.btvEthnicity;
      BeautyTextView btvEthnicity = BadgeUtil.findChildViewById(id, rootView);
      if (btvEthnicity == null) {
        break missingId;
      }

      id = R.id.btvEyes;
      BeautyTextView btvEyes = BadgeUtil.findChildViewById(id, rootView);
      if (btvEyes == null) {
        break missingId;
      }

      id = R.id.btvHair;
      BeautyTextView btvHair = BadgeUtil.findChildViewById(id, rootView);
      if (btvHair == null) {
        break missingId;
      }

      id = R.id.btvHaveChildren;
      BeautyTextView btvHaveChildren = BadgeUtil.findChildViewById(id, rootView);
      if (btvHaveChildren == null) {
        break missingId;
      }

      id = R.id.btvHavePets;
      BeautyTextView btvHavePets = BadgeUtil.findChildViewById(id, rootView);
      if (btvHavePets == null) {
        break missingId;
      }

      id = R.id.btvHeight;
      BeautyTextView btvHeight = BadgeUtil.findChildViewById(id, rootView);
      if (btvHeight == null) {
        break missingId;
      }

      id = R.id.btvPersonality;
      BeautyTextView btvPersonality = BadgeUtil.findChildViewById(id, rootView);
      if (btvPersonality == null) {
        break missingId;
      }

      id = R.id.btvRegion;
      BeautyTextView btvRegion = BadgeUtil.findChildViewById(id, rootView);
      if (btvRegion == null) {
        break missingId;
      }

      id = R.id.btvRelationship;
      BeautyTextView btvRelationship = BadgeUtil.findChildViewById(id, rootView);
      if (btvRelationship == null) {
        break missingId;
      }

      id = R.id.btvReligion;
      BeautyTextView btvReligion = BadgeUtil.findChildViewById(id, rootView);
      if (btvReligion == null) {
        break missingId;
      }

      id = R.id.btvRole;
      BeautyTextView btvRole = BadgeUtil.findChildViewById(id, rootView);
      if (btvRole == null) {
        break missingId;
      }

      id = R.id.btvSmoking;
      BeautyTextView btvSmoking = BadgeUtil.findChildViewById(id, rootView);
      if (btvSmoking == null) {
        break missingId;
      }

      id = R.id.llIntroduce;
      LinearLayoutCompat llIntroduce = BadgeUtil.findChildViewById(id, rootView);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      AppCompatTextView tvIntroduce = BadgeUtil.findChildViewById(id, rootView);
      if (tvIntroduce == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout's root to
      // be a RelativeLayout and otherwise throws ClassCastException instead of the missing-view
      // error.
      return new ActivityAboutMeBinding((RelativeLayout) rootView, btvAge, btvBodyType, btvDrinking,
          btvEducation, btvEthnicity, btvEyes, btvHair, btvHaveChildren, btvHavePets, btvHeight,
          btvPersonality, btvRegion, btvRelationship, btvReligion, btvRole, btvSmoking, llIntroduce,
          tvIntroduce);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
