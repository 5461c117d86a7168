/*
 * Binds the layout fragment_choice_list, whose root is a ProgressCombineView. bind looks up the
 * coordinator layout, the filter icon and text, the title bar and the XRecyclerView, and reuses
 * the root as pcRoot. inflate creates the tree unattached and then calls bind. The first view not
 * found ends the lookups with a NullPointerException naming its id.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class FragmentChoiceListBinding implements ViewBinding {
  /**
   * The root has the ProgressCombineView type, so the layout's top element must be that class for
   * the casts in bind to succeed.
   */
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final XRecyclerView mRecyclerView;

  /**
   * The same object as rootView; it is filled from the root, not looked up by id.
   */
  @NonNull
  public final ProgressCombineView pcRoot;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvFilter;

  private FragmentChoiceListBinding(@NonNull ProgressCombineView rootView,
      @NonNull CoordinatorLayout clRoot, @NonNull AppCompatImageView ivFilter,
      @NonNull XRecyclerView mRecyclerView, @NonNull ProgressCombineView pcRoot,
      @NonNull RelativeLayout rlTitle, @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivFilter = ivFilter;
    this.mRecyclerView = mRecyclerView;
    this.pcRoot = pcRoot;
    this.rlTitle = rlTitle;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the manual addView below handles it and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and throws with that view's id.
    int id;
    // Every lookup stores its id first, so a break leaves id pointing at the missing view.
    missingId: {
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

      // Reuses the root instead of searching, so this step cannot fail and leaves id unchanged.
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

      // Reached only when clRoot, ivFilter, mRecyclerView, rlTitle and tvFilter were all found.
      return new FragmentChoiceListBinding((ProgressCombineView) rootView, clRoot, ivFilter,
          mRecyclerView, pcRoot, rlTitle, tvFilter);
    }
    // The resource name of the failing id, from getResourceName, is appended to the message of the
    // thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
