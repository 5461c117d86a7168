/*
 * Gives typed access to the views of the activity_share_web layout, a ProgressCombineView and a
 * WebView under a LinearLayout root. inflate creates the tree and always finishes in bind. bind
 * resolves each child by id in a fixed order and builds the binding only when both are present;
 * otherwise it throws with the resource name of the absent id.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.galbeto.tinder.view.ProgressCombineView;

import app.media.BadgeUtil;

public final class ActivityShareWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressCombineView mProgressCombineView;

  @NonNull
  public final WebView wbShare;

  private ActivityShareWebBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressCombineView mProgressCombineView, @NonNull WebView wbShare) {
    this.rootView = rootView;
    this.mProgressCombineView = mProgressCombineView;
    this.wbShare = wbShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mProgressCombineView;
      // The progress view is checked first, so when both views are absent the error names
      // mProgressCombineView.
      ProgressCombineView mProgressCombineView =
          (ProgressCombineView) BadgeUtil.findChildViewById(id, rootView);
      if (mProgressCombineView == null) {
        break missingId;
      }

      id = R.id.wbShare;
      WebView wbShare = (WebView) BadgeUtil.findChildViewById(id, rootView);
      if (wbShare == null) {
        break missingId;
      }

      return new ActivityShareWebBinding((LinearLayout) rootView, mProgressCombineView, wbShare);
    }
    // Reached only by a break, so id holds the id of the lookup that returned null, turned into
    // its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
