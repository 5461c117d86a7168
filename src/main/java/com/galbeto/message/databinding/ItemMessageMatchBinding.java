/*
 * Inflates or wraps the item_message_match layout and hands back typed references to its
 * LinearLayoutCompat root and seven child views: two SimpleDraweeViews, two AppCompatTextViews and
 * three plain Views. Both inflate overloads lead into bind. bind looks up each child by id in a
 * fixed order and then either builds the immutable holder or throws an exception naming the first
 * id it could not find. Callers therefore get either a complete binding or an exception, never a
 * partly filled one.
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
import com.facebook.drawee.view.SimpleDraweeView;

import app.media.BadgeUtil;

public final class ItemMessageMatchBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to this type, so the layout's top
   * element must be a LinearLayoutCompat or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView ivMyHeader;

  @NonNull
  public final SimpleDraweeView ivUserHeader;

  @NonNull
  public final AppCompatTextView tvSendTime;

  @NonNull
  public final AppCompatTextView tvWording;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStart;

  private ItemMessageMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView ivMyHeader, @NonNull SimpleDraweeView ivUserHeader,
      @NonNull AppCompatTextView tvSendTime, @NonNull AppCompatTextView tvWording,
      @NonNull View viewCenter, @NonNull View viewEnd, @NonNull View viewStart) {
    this.rootView = rootView;
    this.ivMyHeader = ivMyHeader;
    this.ivUserHeader = ivUserHeader;
    this.tvSendTime = tvSendTime;
    this.tvWording = tvWording;
    this.viewCenter = viewCenter;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // yet it still returns the inflated root itself rather than parent. Attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.item_message_match, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_my_header;
      // Each result is checked before the next lookup, in the same order the fields are declared.
      SimpleDraweeView ivMyHeader = BadgeUtil.findChildViewById(id, rootView);
      if (ivMyHeader == null) {
        break missingId;
      }

      id = R.id.iv_user_header;
      SimpleDraweeView ivUserHeader = BadgeUtil.findChildViewById(id, rootView);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      AppCompatTextView tvSendTime = BadgeUtil.findChildViewById(id, rootView);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tvWording;
      AppCompatTextView tvWording = BadgeUtil.findChildViewById(id, rootView);
      if (tvWording == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = BadgeUtil.findChildViewById(id, rootView);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewEnd;
      View viewEnd = BadgeUtil.findChildViewById(id, rootView);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.viewStart;
      View viewStart = BadgeUtil.findChildViewById(id, rootView);
      if (viewStart == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new ItemMessageMatchBinding((LinearLayoutCompat) rootView, ivMyHeader, ivUserHeader,
          tvSendTime, tvWording, viewCenter, viewEnd, viewStart);
    }
    // For example, if only viewCenter is missing, id still holds R.id.viewCenter here, and the
    // message ends with its resource name in package:type/entry form, ending id/viewCenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
