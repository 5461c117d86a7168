/*
 * Gives typed access to the activity_top_bar layout, whose LinearLayoutCompat root doubles as the
 * toolbar container and holds a divider view. inflate creates the tree and delegates to bind. bind
 * resolves the divider, the only child looked up by id, and throws with its resource name when it
 * is absent.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ActivityTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat toolBarContainer;

  @NonNull
  public final View vToolBarDivider;

  private ActivityTopBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat toolBarContainer, @NonNull View vToolBarDivider) {
    this.rootView = rootView;
    this.toolBarContainer = toolBarContainer;
    this.vToolBarDivider = vToolBarDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params only; the view joins the parent just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for the container: it is the root cast to LinearLayoutCompat, so
      // toolBarContainer and getRoot return the same object, and the cast throws
      // ClassCastException for any other root type.
      LinearLayoutCompat toolBarContainer = (LinearLayoutCompat) rootView;
      id = R.id.vToolBarDivider;
      View vToolBarDivider = BadgeUtil.findChildViewById(id, rootView);
      if (vToolBarDivider == null) {
        break missingId;
      }

      return new ActivityTopBarBinding((LinearLayoutCompat) rootView, toolBarContainer, vToolBarDivider);
    }
    // Only the divider lookup can break out, so id here is always R.id.vToolBarDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
