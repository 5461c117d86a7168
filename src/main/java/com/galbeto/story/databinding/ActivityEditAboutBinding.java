/*
 * Binds the activity_edit_about layout to an edit text, a warning text view and the root
 * RelativeLayout. inflate creates the tree and calls bind, which looks up etContent and tvWarn by
 * id and throws, naming the first one missing.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;

import app.media.BadgeUtil;

public final class ActivityEditAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final RelativeLayout mProgressCombineView;

  @NonNull
  public final TextView tvWarn;

  private ActivityEditAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull RelativeLayout mProgressCombineView,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mProgressCombineView = mProgressCombineView;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etContent;
      AppCompatEditText etContent = BadgeUtil.findChildViewById(id, rootView);
      if (etContent == null) {
        break missingId;
      }

      // mProgressCombineView is the root itself, cast rather than looked up, so it needs no id
      // check, and the field refers to the same object getRoot returns. If the root is not a
      // RelativeLayout, this cast throws ClassCastException before tvWarn is searched.
      RelativeLayout mProgressCombineView = (RelativeLayout) rootView;

      id = R.id.tvWarn;
      TextView tvWarn = BadgeUtil.findChildViewById(id, rootView);
      if (tvWarn == null) {
        break missingId;
      }

      return new ActivityEditAboutBinding((RelativeLayout) rootView, etContent,
          mProgressCombineView, tvWarn);
    }
    // id here can only be R.id.etContent or R.id.tvWarn, since the cast step never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
