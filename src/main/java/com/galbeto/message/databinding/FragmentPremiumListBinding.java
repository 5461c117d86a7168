/*
 * Binds the fragment_premium_list layout, whose root element is itself a ProgressCombineView, to a
 * button, a coordinator layout, an image, a recycler view, a title bar and two text views. inflate
 * builds the tree and forwards its root to bind. bind resolves the children by id in turn and
 * either throws naming the first missing one or passes everything to the private constructor. The
 * root is stored twice, as rootView and as the public pcRoot field.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class FragmentPremiumListBinding implements ViewBinding {
  /**
   * Typed as ProgressCombineView rather than a plain layout, so getRoot returns it with that type
   * and callers need no cast.
   */
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final ProgressCombineView pcRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvFilter;

  @NonNull
  public final AppCompatTextView tvUpgradeWarn;

  private FragmentPremiumListBinding(@NonNull ProgressCombineView rootView,
      @NonNull AppCompatButton btnUpgrade, @NonNull CoordinatorLayout clRoot,
      @NonNull AppCompatImageView ivFilter, @NonNull XRecyclerView mRecyclerView,
      @NonNull ProgressCombineView pcRoot, @NonNull RelativeLayout rlTitle,
      @NonNull AppCompatTextView tvFilter, @NonNull AppCompatTextView tvUpgradeWarn) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.clRoot = clRoot;
    this.ivFilter = ivFilter;
    this.mRecyclerView = mRecyclerView;
    this.pcRoot = pcRoot;
    this.rlTitle = rlTitle;
    this.tvFilter = tvFilter;
    this.tvUpgradeWarn = tvUpgradeWarn;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_premium_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup except pcRoot can leave this block early. id is updated just before each
    // lookup, so the exception below reports the right view.
    missingId: {
      id = R.id.btnUpgrade;
      AppCompatButton btnUpgrade = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.clRoot;
      CoordinatorLayout clRoot = (CoordinatorLayout) BadgeUtil.findChildViewById(id, rootView);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = (AppCompatImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = (XRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so it cannot trigger the missing-view
      // error and id is left unchanged. If the root is not a ProgressCombineView, this cast throws
      // ClassCastException before the remaining lookups run.
      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      id = R.id.rlTitle;
      RelativeLayout rlTitle = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      AppCompatTextView tvFilter = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvUpgradeWarn;
      AppCompatTextView tvUpgradeWarn = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvUpgradeWarn == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as pcRoot, so both fields point
      // to one view.
      return new FragmentPremiumListBinding((ProgressCombineView) rootView, btnUpgrade, clRoot,
          ivFilter, mRecyclerView, pcRoot, rlTitle, tvFilter, tvUpgradeWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
