/*
 * Builds the fragment_private_photo view tree and exposes its required children as typed fields.
 * inflate creates the tree from the layout resource and passes its root to bind. bind looks up
 * each required child id in a fixed order and returns a binding holding all of them, or throws
 * naming the first id whose lookup returned null. Callers that already have an inflated tree can
 * call bind directly, provided its root is a ConstraintLayout.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;

import app.media.BadgeUtil;

public final class FragmentPrivatePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llViewRequest;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView tvViewRequest;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentPrivatePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llViewRequest, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView tvViewRequest) {
    this.rootView = rootView;
    this.llViewRequest = llViewRequest;
    this.mRecyclerView = mRecyclerView;
    this.tvViewRequest = tvViewRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivatePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view; attaching happens just below and only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_private_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivatePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id that was missing;
    // reaching the return inside means all three lookups succeeded.
    missingId: {
      id = R.id.llViewRequest;
      LinearLayout llViewRequest = BadgeUtil.findChildViewById(id, rootView);
      if (llViewRequest == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = BadgeUtil.findChildViewById(id, rootView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvViewRequest;
      AppCompatTextView tvViewRequest = BadgeUtil.findChildViewById(id, rootView);
      if (tvViewRequest == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentPrivatePhotoBinding((ConstraintLayout) rootView, llViewRequest,
          mRecyclerView, tvViewRequest);
    }
    // Turns the numeric id into its resource name so the message names the missing view instead of
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
