/*
 * Gives typed access to the item_message_recall layout: its LinearLayoutCompat root and two
 * AppCompatTextViews, tvContent and tvSendTime. Either inflate overload ends in bind. bind
 * resolves tvContent and then tvSendTime, and builds the holder only if both are present;
 * otherwise it throws an exception naming the first absent id.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;

import app.media.BadgeUtil;

public final class ItemMessageRecallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSendTime;

  private ItemMessageRecallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvSendTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageRecallBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no layout params come from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_message_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageRecallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = BadgeUtil.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      AppCompatTextView tvSendTime = BadgeUtil.findChildViewById(id, rootView);
      if (tvSendTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException.
      return new ItemMessageRecallBinding((LinearLayoutCompat) rootView, tvContent, tvSendTime);
    }
    // If tvContent is found but tvSendTime is not, id is R.id.tvSendTime here, and getResourceName
    // turns it into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
