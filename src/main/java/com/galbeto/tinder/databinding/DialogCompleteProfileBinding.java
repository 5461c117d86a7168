/*
 * Binds the dialog_complete_profile layout. inflate creates the view tree, and bind finds the
 * button, image and text views inside it by id and returns them as final fields next to the
 * ConstraintLayout root. bind throws if any of the three children is absent, so a returned object
 * has every field set.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class DialogCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView ivComplement;

  @NonNull
  public final TextView tvComplete;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view.
   */
  private DialogCompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageView ivComplement, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.ivComplement = ivComplement;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, is returned and handed to
    // bind. Attaching is done below by addView when requested, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup; a null result breaks out with id still naming that
    // view, and the code after the block turns it into the exception message.
    missingId: {
      id = R.id.btnComplete;
      Button btnComplete = (Button) BadgeUtil.findChildViewById(id, rootView);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ivComplement;
      ImageView ivComplement = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (ivComplement == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvComplete == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top view is of
      // another type.
      return new DialogCompleteProfileBinding((ConstraintLayout) rootView, btnComplete,
          ivComplement, tvComplete);
    }
    // Builds a message of the form Missing required view with ID: followed by the
    // package:type/entry name of the first absent child, for example tvComplete when btnComplete
    // and ivComplement were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
