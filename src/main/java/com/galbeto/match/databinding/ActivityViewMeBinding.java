/*
 * Binds the activity_view_me layout, whose root view is itself one of the exposed fields: inflate
 * builds the tree and passes its root to bind, which requires two child views by ID and throws if
 * either is absent.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class ActivityViewMeBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final AppCompatButton btnUpgrade;

  @NonNull
  public final XRecyclerView mRecyclerView;

  /**
   * Same object as rootView; bind fills it by casting the root again, so no lookup can fail for
   * it.
   */
  @NonNull
  public final ProgressCombineView pcRoot;

  private ActivityViewMeBinding(@NonNull ProgressCombineView rootView,
      @NonNull AppCompatButton btnUpgrade, @NonNull XRecyclerView mRecyclerView,
      @NonNull ProgressCombineView pcRoot) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.mRecyclerView = mRecyclerView;
    this.pcRoot = pcRoot;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; attaching happens below so bind always
    // gets the inflated root, and that requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_view_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewMeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order btnUpgrade then mRecyclerView; the first null breaks here with id
    // holding that view's ID, which the exception turns into a resource name.
    missingId: {
      id = R.id.btnUpgrade;
      AppCompatButton btnUpgrade = BadgeUtil.findChildViewById(id, rootView);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      return new ActivityViewMeBinding((ProgressCombineView) rootView, btnUpgrade, mRecyclerView,
          pcRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
