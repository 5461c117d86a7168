/*
 * Binds the activity_match_filter layout, rooted at a ScrollView, to twenty typed child fields: a
 * BeautySwitch, a RegionView, two RangeSeekBar instances, several layouts, text views and plain
 * View instances. inflate builds the tree and forwards its root to bind. bind finds each child by
 * id in a fixed order and creates the binding only when all twenty are present; otherwise it
 * throws a NullPointerException naming the first missing id. The fields are final, so a binding
 * keeps pointing at the views of the tree it was built from.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.galbeto.tinder.view.BeautySwitch;
import com.galbeto.tinder.view.BeautyTextView;
import com.galbeto.tinder.view.FlowLayout;
import com.galbeto.tinder.view.RegionView;
import com.jaygoo.widget.RangeSeekBar;

import app.media.BadgeUtil;

/**
 * Shares the btvSortBy, flFilterGender, llUpgrade, tvFilterGender and tvUpgrade names with
 * ActivityAdvancedFilterBinding. The two bind different layouts, though, so each field refers to a
 * view in its own tree.
 */
public final class ActivityMatchFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BeautySwitch btsPhotoOnly;

  @NonNull
  public final BeautyTextView btvSortBy;

  @NonNull
  public final ConstraintLayout clDistance;

  @NonNull
  public final FlowLayout flFilterGender;

  @NonNull
  public final LinearLayout llAnyWhere;

  @NonNull
  public final LinearLayout llLiving;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final RegionView regionView;

  /**
   * Both range bars have the RangeSeekBar type, so swapping rsAgeRange and rsDistance would still
   * compile; only their ids tell them apart.
   */
  @NonNull
  public final RangeSeekBar rsAgeRange;

  @NonNull
  public final RangeSeekBar rsDistance;

  @NonNull
  public final TextView tvAgeRange;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceStr;

  @NonNull
  public final TextView tvFilterGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOwnAge;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Declared as plain View, so callers get no widget-specific methods, and any View subclass
   * carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewAnyWhere;

  @NonNull
  public final View viewDistance;

  @NonNull
  public final View viewLiveIn;

  /**
   * Stores the twenty views in argument order, and that order must match the call in bind. Several
   * neighbouring parameters share a type, such as the seven TextView ones, so a misordered call
   * would still compile.
   */
  private ActivityMatchFilterBinding(@NonNull ScrollView rootView,
      @NonNull BeautySwitch btsPhotoOnly, @NonNull BeautyTextView btvSortBy,
      @NonNull ConstraintLayout clDistance, @NonNull FlowLayout flFilterGender,
      @NonNull LinearLayout llAnyWhere, @NonNull LinearLayout llLiving,
      @NonNull LinearLayout llUpgrade, @NonNull RegionView regionView,
      @NonNull RangeSeekBar rsAgeRange, @NonNull RangeSeekBar rsDistance,
      @NonNull TextView tvAgeRange, @NonNull TextView tvDistance, @NonNull TextView tvDistanceStr,
      @NonNull TextView tvFilterGender, @NonNull TextView tvLocation, @NonNull TextView tvOwnAge,
      @NonNull TextView tvUpgrade, @NonNull View viewAnyWhere, @NonNull View viewDistance,
      @NonNull View viewLiveIn) {
    this.rootView = rootView;
    this.btsPhotoOnly = btsPhotoOnly;
    this.btvSortBy = btvSortBy;
    this.clDistance = clDistance;
    this.flFilterGender = flFilterGender;
    this.llAnyWhere = llAnyWhere;
    this.llLiving = llLiving;
    this.llUpgrade = llUpgrade;
    this.regionView = regionView;
    this.rsAgeRange = rsAgeRange;
    this.rsDistance = rsDistance;
    this.tvAgeRange = tvAgeRange;
    this.tvDistance = tvDistance;
    this.tvDistanceStr = tvDistanceStr;
    this.tvFilterGender = tvFilterGender;
    this.tvLocation = tvLocation;
    this.tvOwnAge = tvOwnAge;
    this.tvUpgrade = tvUpgrade;
    this.viewAnyWhere = viewAnyWhere;
    this.viewDistance = viewDistance;
    this.viewLiveIn = viewLiveIn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, and the root is added to it before bind
    // checks the children.
    View root = inflater.inflate(R.layout.activity_match_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Twenty lookups run in this order. If, for example, tvLocation is missing, the first fourteen
    // succeed, id holds R.id.tvLocation at the break, and tvOwnAge through viewLiveIn are never
    // searched.
    missingId: {
      // The layout id bts_photo_only is spelled differently from the field btsPhotoOnly. The
      // lookup goes by the id, so renaming the field does not change which view is found.
      id = R.id.bts_photo_only;
      BeautySwitch btsPhotoOnly = BadgeUtil.findChildViewById(id, rootView);
      if (btsPhotoOnly == null) {
        break missingId;
      }

      id = R.id.btvSortBy;
      BeautyTextView btvSortBy = BadgeUtil.findChildViewById(id, rootView);
      if (btvSortBy == null) {
        break missingId;
      }

      id = R.id.clDistance;
      ConstraintLayout clDistance = BadgeUtil.findChildViewById(id, rootView);
      if (clDistance == null) {
        break missingId;
      }

      id = R.id.flFilterGender;
      FlowLayout flFilterGender = BadgeUtil.findChildViewById(id, rootView);
      if (flFilterGender == null) {
        break missingId;
      }

      id = R.id.llAnyWhere;
      LinearLayout llAnyWhere = BadgeUtil.findChildViewById(id, rootView);
      if (llAnyWhere == null) {
        break missingId;
      }

      id = R.id.llLiving;
      LinearLayout llLiving = BadgeUtil.findChildViewById(id, rootView);
      if (llLiving == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = BadgeUtil.findChildViewById(id, rootView);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.regionView;
      RegionView regionView = BadgeUtil.findChildViewById(id, rootView);
      if (regionView == null) {
        break missingId;
      }

      id = R.id.rsAgeRange;
      RangeSeekBar rsAgeRange = BadgeUtil.findChildViewById(id, rootView);
      if (rsAgeRange == null) {
        break missingId;
      }

      id = R.id.rsDistance;
      RangeSeekBar rsDistance = BadgeUtil.findChildViewById(id, rootView);
      if (rsDistance == null) {
        break missingId;
      }

      id = R.id.tvAgeRange;
      TextView tvAgeRange = BadgeUtil.findChildViewById(id, rootView);
      if (tvAgeRange == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = BadgeUtil.findChildViewById(id, rootView);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceStr;
      TextView tvDistanceStr = BadgeUtil.findChildViewById(id, rootView);
      if (tvDistanceStr == null) {
        break missingId;
      }

      id = R.id.tvFilterGender;
      TextView tvFilterGender = BadgeUtil.findChildViewById(id, rootView);
      if (tvFilterGender == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = BadgeUtil.findChildViewById(id, rootView);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOwnAge;
      TextView tvOwnAge = BadgeUtil.findChildViewById(id, rootView);
      if (tvOwnAge == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = BadgeUtil.findChildViewById(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.viewAnyWhere;
      View viewAnyWhere = BadgeUtil.findChildViewById(id, rootView);
      if (viewAnyWhere == null) {
        break missingId;
      }

      id = R.id.viewDistance;
      View viewDistance = BadgeUtil.findChildViewById(id, rootView);
      if (viewDistance == null) {
        break missingId;
      }

      id = R.id.viewLiveIn;
      View viewLiveIn = BadgeUtil.findChildViewById(id, rootView);
      if (viewLiveIn == null) {
        break missingId;
      }

      // Reached only when all twenty views were found. A root that is not a ScrollView throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMatchFilterBinding((ScrollView) rootView, btsPhotoOnly, btvSortBy,
          clDistance, flFilterGender, llAnyWhere, llLiving, llUpgrade, regionView, rsAgeRange,
          rsDistance, tvAgeRange, tvDistance, tvDistanceStr, tvFilterGender, tvLocation, tvOwnAge,
          tvUpgrade, viewAnyWhere, viewDistance, viewLiveIn);
    }
    // Converts the failing id into its resource name, so the message identifies which expected
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
