/*
 * Binds the activity_advanced_filter layout, rooted at a ScrollView, to typed fields for
 * btvSortBy, flFilterGender, llUpgrade, tvFilterGender and tvUpgrade. inflate creates the tree and
 * passes the root to bind. bind finds the five children by id in declaration order and builds the
 * object only if none is missing; otherwise it throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.galbeto.tinder.view.BeautyTextView;
import com.galbeto.tinder.view.FlowLayout;

import app.media.BadgeUtil;

public final class ActivityAdvancedFilterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final BeautyTextView btvSortBy;

  @NonNull
  public final FlowLayout flFilterGender;

  @NonNull
  public final LinearLayout llUpgrade;

  @NonNull
  public final TextView tvFilterGender;

  @NonNull
  public final TextView tvUpgrade;

  private ActivityAdvancedFilterBinding(@NonNull ScrollView rootView,
      @NonNull BeautyTextView btvSortBy, @NonNull FlowLayout flFilterGender,
      @NonNull LinearLayout llUpgrade, @NonNull TextView tvFilterGender,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.btvSortBy = btvSortBy;
    this.flFilterGender = flFilterGender;
    this.llUpgrade = llUpgrade;
    this.tvFilterGender = tvFilterGender;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params, so the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attachment happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_advanced_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If flFilterGender is absent, id is left as R.id.flFilterGender, the break skips the
    // remaining three lookups, and the message names that id.
    missingId: {
      id = R.id.btvSortBy;
      BeautyTextView btvSortBy = BadgeUtil.findChildViewById(id, rootView);
      if (btvSortBy == null) {
        break missingId;
      }

      id = R.id.flFilterGender;
      FlowLayout flFilterGender = BadgeUtil.findChildViewById(id, rootView);
      if (flFilterGender == null) {
        break missingId;
      }

      id = R.id.llUpgrade;
      LinearLayout llUpgrade = BadgeUtil.findChildViewById(id, rootView);
      if (llUpgrade == null) {
        break missingId;
      }

      id = R.id.tvFilterGender;
      TextView tvFilterGender = BadgeUtil.findChildViewById(id, rootView);
      if (tvFilterGender == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = BadgeUtil.findChildViewById(id, rootView);
      if (tvUpgrade == null) {
        break missingId;
      }

      // The root must be a ScrollView. Any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ActivityAdvancedFilterBinding((ScrollView) rootView, btvSortBy, flFilterGender,
          llUpgrade, tvFilterGender, tvUpgrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
