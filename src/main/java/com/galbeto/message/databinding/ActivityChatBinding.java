/*
 * Binds the chat screen layout. inflate builds the view tree from activity_chat, and bind looks up
 * the feedback button, the bottom frame and the included top section, wrapping the included part
 * in its own ActivitySingleChatBaseBinding. The result exposes those views as final fields and the
 * ConstraintLayout root through getRoot.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;

import app.media.BadgeUtil;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFeedback;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ActivitySingleChatBaseBinding includeTop;

  /**
   * Private so that instances come only from bind, after every required view has been found.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFeedback, @NonNull FrameLayout flBottom,
      @NonNull ActivitySingleChatBaseBinding includeTop) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.flBottom = flBottom;
    this.includeTop = includeTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view itself when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and throws with that view's id.
    int id;
    missingId: {
      id = R.id.btnFeedback;
      AppCompatButton btnFeedback = (AppCompatButton) BadgeUtil.findChildViewById(id, rootView);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = (FrameLayout) BadgeUtil.findChildViewById(id, rootView);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.includeTop;
      View includeTop = BadgeUtil.findChildViewById(id, rootView);
      if (includeTop == null) {
        break missingId;
      }
      // The nested bind does its own lookups, so a view missing inside the included layout throws
      // from there with that view's id.
      ActivitySingleChatBaseBinding binding_includeTop = ActivitySingleChatBaseBinding.bind(includeTop);

      // The root is cast to ConstraintLayout, so a layout with another root type would fail here
      // with ClassCastException.
      return new ActivityChatBinding((ConstraintLayout) rootView, btnFeedback, flBottom,
          binding_includeTop);
    }
    // Reached only through a break. id still holds the last id tried, which is the missing one,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
