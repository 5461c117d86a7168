/*
 * Binds the fragment_match layout, whose single required child is mRecyclerView and whose root
 * doubles as pcRoot. With only one lookup, bind uses a plain if/else instead of a labeled block to
 * throw when that child is absent.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;
import com.galbeto.tinder.view.ProgressCombineView;
import com.galbeto.tinder.view.XRecyclerView;

import app.media.BadgeUtil;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final XRecyclerView mRecyclerView;

  @NonNull
  public final ProgressCombineView pcRoot;

  private FragmentMatchBinding(@NonNull ProgressCombineView rootView,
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
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time makes the call return the layout's root; the optional addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    int id = R.id.mRecyclerView;
    XRecyclerView mRecyclerView = BadgeUtil.findChildViewById(id, rootView);
    if (mRecyclerView == null) {
      // The numeric ID is turned into its resource name so the exception message identifies the
      // missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      // No lookup is needed because pcRoot is the root itself; the cast requires that root to be a
      // ProgressCombineView.
      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      return new FragmentMatchBinding((ProgressCombineView) rootView, mRecyclerView, pcRoot);
    }
  }
}
