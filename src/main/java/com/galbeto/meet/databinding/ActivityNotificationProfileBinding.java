/*
 * Binds the notification settings layout. Its root is a ProgressCombineView, and it has six
 * BeautySwitch children with bts_push_ ids. bind looks up the six switches in order and then
 * reuses the root as pcRoot. It builds the binding only when all six were found; the first absent
 * id ends in a NullPointerException naming it. getRoot and pcRoot return the same object.
 */
package com.galbeto.meet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.BeautySwitch;
import com.galbeto.tinder.view.ProgressCombineView;

import app.media.BadgeUtil;

public final class ActivityNotificationProfileBinding implements ViewBinding {
  @NonNull
  private final ProgressCombineView rootView;

  @NonNull
  public final BeautySwitch btsPushLikes;

  @NonNull
  public final BeautySwitch btsPushMatch;

  @NonNull
  public final BeautySwitch btsPushMessage;

  @NonNull
  public final BeautySwitch btsPushMomentComment;

  @NonNull
  public final BeautySwitch btsPushMomentLike;

  @NonNull
  public final BeautySwitch btsPushVisitor;

  @NonNull
  public final ProgressCombineView pcRoot;

  /**
   * Private, so bind is the only caller, and each switch passed here has already been checked for
   * null.
   */
  private ActivityNotificationProfileBinding(@NonNull ProgressCombineView rootView,
      @NonNull BeautySwitch btsPushLikes, @NonNull BeautySwitch btsPushMatch,
      @NonNull BeautySwitch btsPushMessage, @NonNull BeautySwitch btsPushMomentComment,
      @NonNull BeautySwitch btsPushMomentLike, @NonNull BeautySwitch btsPushVisitor,
      @NonNull ProgressCombineView pcRoot) {
    this.rootView = rootView;
    this.btsPushLikes = btsPushLikes;
    this.btsPushMatch = btsPushMatch;
    this.btsPushMessage = btsPushMessage;
    this.btsPushMomentComment = btsPushMomentComment;
    this.btsPushMomentLike = btsPushMomentLike;
    this.btsPushVisitor = btsPushVisitor;
    this.pcRoot = pcRoot;
  }

  @Override
  @NonNull
  public ProgressCombineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView does that below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both the likes and match
      // switches were absent, only bts_push_Likes would be reported.
      id = R.id.bts_push_Likes;
      BeautySwitch btsPushLikes = (BeautySwitch) BadgeUtil.findChildViewById(id, rootView);
      if (btsPushLikes == null) {
        break missingId;
      }

      id = R.id.bts_push_match;
      BeautySwitch btsPushMatch = (BeautySwitch) BadgeUtil.findChildViewById(id, rootView);
      if (btsPushMatch == null) {
        break missingId;
      }

      id = R.id.bts_push_message;
      BeautySwitch btsPushMessage = (BeautySwitch) BadgeUtil.findChildViewById(id, rootView);
      if (btsPushMessage == null) {
        break missingId;
      }

      id = R.id.bts_push_moment_comment;
      BeautySwitch btsPushMomentComment =
          (BeautySwitch) BadgeUtil.findChildViewById(id, rootView);
      if (btsPushMomentComment == null) {
        break missingId;
      }

      id = R.id.bts_push_moment_like;
      BeautySwitch btsPushMomentLike = (BeautySwitch) BadgeUtil.findChildViewById(id, rootView);
      if (btsPushMomentLike == null) {
        break missingId;
      }

      id = R.id.bts_push_visitor;
      BeautySwitch btsPushVisitor = (BeautySwitch) BadgeUtil.findChildViewById(id, rootView);
      if (btsPushVisitor == null) {
        break missingId;
      }

      // The root is cast only after all six switch lookups. A root that is not a
      // ProgressCombineView fails here with ClassCastException, but only once every switch was
      // found.
      ProgressCombineView pcRoot = (ProgressCombineView) rootView;

      return new ActivityNotificationProfileBinding((ProgressCombineView) rootView, btsPushLikes,
          btsPushMatch, btsPushMessage, btsPushMomentComment, btsPushMomentLike, btsPushVisitor,
          pcRoot);
    }
    // id holds the id of the failed lookup. A missing bts_push_visitor, for example, yields a
    // message with a resource name of the form package:id/bts_push_visitor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
