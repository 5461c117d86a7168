/*
 * Builds the item_about_me_complete_info view tree and exposes its four required children as typed
 * fields. inflate creates the tree and passes the root to bind. bind looks up each child in a
 * fixed order, returns a binding when all are found, and otherwise throws naming the first id
 * whose lookup returned null.
 */
package com.galbeto.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.story.R;

import app.media.BadgeUtil;

public final class ItemAboutMeCompleteInfoBinding implements ViewBinding {
  /**
   * Root of the item's tree, returned by getRoot; it is a separate view from clAboutMe, which is a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, found by its own id.
   */
  @NonNull
  public final ConstraintLayout clAboutMe;

  @NonNull
  public final EditText etIntroduce;

  /**
   * Despite the rl prefix, this is a RecyclerView, as the lookup in bind requires.
   */
  @NonNull
  public final RecyclerView rlAboutMe;

  @NonNull
  public final TextView tvWarn;

  /**
   * Private, so instances come only from bind, with every child already found.
   */
  private ItemAboutMeCompleteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAboutMe, @NonNull EditText etIntroduce,
      @NonNull RecyclerView rlAboutMe, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.clAboutMe = clAboutMe;
    this.etIntroduce = etIntroduce;
    this.rlAboutMe = rlAboutMe;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutMeCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutMeCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root; the view is not attached here, so attaching
    // below when requested needs a non-null parent.
    View root = inflater.inflate(R.layout.item_about_me_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutMeCompleteInfoBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the missing view; falling through to the return means all four
    // lookups found their views.
    missingId: {
      id = R.id.clAboutMe;
      ConstraintLayout clAboutMe = BadgeUtil.findChildViewById(id, rootView);
      if (clAboutMe == null) {
        break missingId;
      }

      id = R.id.etIntroduce;
      // The view under etIntroduce must be an EditText, since the result is assigned to that type.
      EditText etIntroduce = BadgeUtil.findChildViewById(id, rootView);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.rlAboutMe;
      RecyclerView rlAboutMe = BadgeUtil.findChildViewById(id, rootView);
      if (rlAboutMe == null) {
        break missingId;
      }

      id = R.id.tvWarn;
      TextView tvWarn = BadgeUtil.findChildViewById(id, rootView);
      if (tvWarn == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout as the layout's top element.
      return new ItemAboutMeCompleteInfoBinding((ConstraintLayout) rootView, clAboutMe, etIntroduce,
          rlAboutMe, tvWarn);
    }
    // Maps the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
