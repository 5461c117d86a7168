/*
 * Binds the activity_webview layout, whose root ProgressCombineView also serves as the progress
 * field and contains one required WebView. inflate hands the parsed root to bind, which casts it
 * and then looks up only the WebView. If the WebView is absent, bind throws a NullPointerException
 * carrying its resource name.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.ProgressCombineView;

import app.media.BadgeUtil;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast root to both
   * constructor parameters.
   */
  @NonNull
  public final ProgressCombineView mProgressCombineView;

  @NonNull
  public final WebView mWebView;

  private ActivityWebviewBinding(@NonNull ProgressCombineView rootView,
      @NonNull ProgressCombineView mProgressCombineView, @NonNull WebView mWebView) {
    this.rootView = rootView;
    this.mProgressCombineView = mProgressCombineView;
    this.mWebView = mWebView;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The root view itself is the progress view.
    ProgressCombineView mProgressCombineView = (ProgressCombineView) rootView;

    int id;
    missingId: {
      id = R.id.mWebView;
      WebView mWebView = (WebView) BadgeUtil.findChildViewById(id, rootView);
      if (mWebView == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((ProgressCombineView) rootView, mProgressCombineView,
          mWebView);
    }
    // With a single lookup, id here is always R.id.mWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
