/*
 * Binds the custm_bottom_menu layout, a ShadowLayout root with six RelativeLayout views and six
 * image views found beneath it, into one object whose public final fields point at those views.
 * inflate creates the root and passes it to bind. bind resolves the twelve ids in sequence, the
 * six image views before the six RelativeLayouts, and stops at the first one that comes back null.
 * On success the private constructor builds the binding; on failure bind throws a
 * NullPointerException naming that id. The binding only holds references, so the views stay part
 * of the inflated hierarchy.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.ThemeImageView;
import com.lihang.ShadowLayout;

import app.media.BadgeUtil;

public final class CustmBottomMenuBinding implements ViewBinding {
  /**
   * The cast in bind requires the layout's root to be a ShadowLayout; any other class ends in
   * ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Four of the six image fields are ThemeImageView; ivMoments and ivMomentsPost are
   * AppCompatImageView. A cast in bind fails if the layout declares a different class for any of
   * them.
   */
  @NonNull
  public final ThemeImageView ivBrowse;

  @NonNull
  public final ThemeImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMoments;

  @NonNull
  public final AppCompatImageView ivMomentsPost;

  @NonNull
  public final ThemeImageView ivProfile;

  @NonNull
  public final ThemeImageView ivSpark;

  @NonNull
  public final RelativeLayout rlBrowse;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMoment;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlSpark;

  private CustmBottomMenuBinding(@NonNull ShadowLayout rootView, @NonNull ThemeImageView ivBrowse,
      @NonNull ThemeImageView ivMessage, @NonNull AppCompatImageView ivMoments,
      @NonNull AppCompatImageView ivMomentsPost, @NonNull ThemeImageView ivProfile,
      @NonNull ThemeImageView ivSpark, @NonNull RelativeLayout rlBrowse,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlMoment,
      @NonNull RelativeLayout rlPost, @NonNull RelativeLayout rlProfile,
      @NonNull RelativeLayout rlSpark) {
    this.rootView = rootView;
    this.ivBrowse = ivBrowse;
    this.ivMessage = ivMessage;
    this.ivMoments = ivMoments;
    this.ivMomentsPost = ivMomentsPost;
    this.ivProfile = ivProfile;
    this.ivSpark = ivSpark;
    this.rlBrowse = rlBrowse;
    this.rlMessage = rlMessage;
    this.rlMoment = rlMoment;
    this.rlPost = rlPost;
    this.rlProfile = rlProfile;
    this.rlSpark = rlSpark;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustmBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustmBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; adding the view to it is left
    // to the branch below.
    View root = inflater.inflate(R.layout.custm_bottom_menu, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustmBottomMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Each step stores the id before the lookup, so after a break id holds exactly the id that
    // failed.
    missingId: {
      id = R.id.ivBrowse;
      ThemeImageView ivBrowse = (ThemeImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivBrowse == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ThemeImageView ivMessage = (ThemeImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMoments;
      AppCompatImageView ivMoments = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivMoments == null) {
        break missingId;
      }

      id = R.id.ivMomentsPost;
      AppCompatImageView ivMomentsPost = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivMomentsPost == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ThemeImageView ivProfile = (ThemeImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivSpark;
      ThemeImageView ivSpark = (ThemeImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivSpark == null) {
        break missingId;
      }

      id = R.id.rlBrowse;
      RelativeLayout rlBrowse = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlBrowse == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlMoment;
      RelativeLayout rlMoment = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlMoment == null) {
        break missingId;
      }

      // This is the only id here whose resource name, rl_post, differs in form from its field,
      // rlPost. Renaming it in the layout means changing this R.id reference too.
      id = R.id.rl_post;
      RelativeLayout rlPost = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.rlSpark;
      RelativeLayout rlSpark = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlSpark == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views.
      return new CustmBottomMenuBinding((ShadowLayout) rootView, ivBrowse, ivMessage, ivMoments,
          ivMomentsPost, ivProfile, ivSpark, rlBrowse, rlMessage, rlMoment, rlPost, rlProfile,
          rlSpark);
    }
    // For example, com.galbeto.meet:id/ivBrowse when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // For instance, a layout lacking both rlSpark and rlProfile reports rlProfile, because that
    // lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
