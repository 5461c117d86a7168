/*
 * Binds the fragment_access_private_photo layout, whose root is a ProgressCombineView, to typed
 * fields for its XRecyclerView and description TextView. Both inflate overloads end in bind. Bind
 * looks each child up by id through BadgeUtil.findChildViewById and throws a NullPointerException
 * naming the first id that comes back null.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class FragmentAccessPrivatePhotoBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final XRecyclerView mRecyclerView;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ProgressCombineView pcRoot;

  @NonNull
  public final TextView tvDescribe;

  private FragmentAccessPrivatePhotoBinding(@NonNull ProgressCombineView rootView,
      @NonNull XRecyclerView mRecyclerView, @NonNull ProgressCombineView pcRoot,
      @NonNull TextView tvDescribe) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.pcRoot = pcRoot;
    this.tvDescribe = tvDescribe;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_access_private_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessPrivatePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      XRecyclerView mRecyclerView = (XRecyclerView) BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root needs no lookup, so there is no null check. A root that is not a
      // ProgressCombineView throws ClassCastException here, after mRecyclerView was already found.
      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      id = R.id.tvDescribe;
      TextView tvDescribe = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvDescribe == null) {
        break missingId;
      }

      return new FragmentAccessPrivatePhotoBinding((ProgressCombineView) rootView, mRecyclerView,
          pcRoot, tvDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
