/*
 * Binds the activity_complete_info layout, rooted at a ConstraintLayout, to fields for a button,
 * an image, a ProgressBar, two text views and a ViewPager2. inflate builds the tree and forwards
 * the root to bind. bind resolves the six children by id in order and constructs the binding only
 * when all exist; a missing child makes it throw with that child's resource name. The constructor
 * is private, so bind is the only way to get an instance.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.galbeto.story.R;

import app.media.BadgeUtil;

public final class ActivityCompleteInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final ProgressBar pbAboutMe;

  @NonNull
  public final AppCompatTextView tvAboutTitle;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final ViewPager2 vpAboutMe;

  /**
   * Assigns the fields without checks, because bind has already confirmed that none of these
   * arguments is null.
   */
  private ActivityCompleteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatImageView ivType,
      @NonNull ProgressBar pbAboutMe, @NonNull AppCompatTextView tvAboutTitle,
      @NonNull AppCompatTextView tvSkip, @NonNull ViewPager2 vpAboutMe) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivType = ivType;
    this.pbAboutMe = pbAboutMe;
    this.tvAboutTitle = tvAboutTitle;
    this.tvSkip = tvSkip;
    this.vpAboutMe = vpAboutMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException, after the
    // layout has already been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run from btnSubmit to vpAboutMe. If pbAboutMe is missing, btnSubmit and ivType
    // were found, id equals R.id.pbAboutMe at the break, and tvAboutTitle, tvSkip and vpAboutMe
    // are never looked up.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = BadgeUtil.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivType;
      AppCompatImageView ivType = BadgeUtil.findChildViewById(id, rootView);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.pbAboutMe;
      ProgressBar pbAboutMe = BadgeUtil.findChildViewById(id, rootView);
      if (pbAboutMe == null) {
        break missingId;
      }

      id = R.id.tvAboutTitle;
      AppCompatTextView tvAboutTitle = BadgeUtil.findChildViewById(id, rootView);
      if (tvAboutTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = BadgeUtil.findChildViewById(id, rootView);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vpAboutMe;
      ViewPager2 vpAboutMe = BadgeUtil.findChildViewById(id, rootView);
      if (vpAboutMe == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here.
      return new ActivityCompleteInfoBinding((ConstraintLayout) rootView, btnSubmit, ivType,
          pbAboutMe, tvAboutTitle, tvSkip, vpAboutMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
