/*
 * View binding for the block-list layout, whose root is itself a ProgressCombineView holding an
 * XRecyclerView. inflate loads the layout and passes its root to bind, which looks up the recycler
 * view by id and wraps it. If the recycler view is missing, bind throws rather than return a
 * partial binding.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class ActivityBlockListBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final ProgressCombineView pcRoot;

  private ActivityBlockListBinding(@NonNull ProgressCombineView rootView,
      @NonNull XRecyclerView mRecyclerView, @NonNull ProgressCombineView pcRoot) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.pcRoot = pcRoot;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout root, not the parent; when
    // attachToParent is true the root is added here and parent must be non-null.
    View root = inflater.inflate(R.layout.activity_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = (XRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      // pcRoot is the root cast again, so pcRoot and getRoot return the same object.
      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      return new ActivityBlockListBinding((ProgressCombineView) rootView, mRecyclerView, pcRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
