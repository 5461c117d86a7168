/*
 * Holds typed references into the item_message_receive_request_private_photo layout: a
 * LinearLayoutCompat root, the SimpleDraweeView ivAvatar, a nested LinearLayoutCompat llContent
 * and three AppCompatTextViews. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves the five children in order and constructs the binding only when every one is
 * present. A missing child stops the lookup at once and produces a NullPointerException whose
 * message names that child's resource, so later children are never searched.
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

public final class ItemMessageReceiveRequestPrivatePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  /**
   * llContent has the same type as the root but is a separate child found by id, not the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvCheckIt;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSendTime;

  private ItemMessageReceiveRequestPrivatePhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull LinearLayoutCompat llContent,
      @NonNull AppCompatTextView tvCheckIt, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvSendTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.tvCheckIt = tvCheckIt;
    this.tvContent = tvContent;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageReceiveRequestPrivatePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form that passes no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageReceiveRequestPrivatePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root rather than parent, and bind
    // needs that root as its starting view.
    View root = inflater.inflate(R.layout.item_message_receive_request_private_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageReceiveRequestPrivatePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = BadgeUtil.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvCheckIt;
      AppCompatTextView tvCheckIt = BadgeUtil.findChildViewById(id, rootView);
      if (tvCheckIt == null) {
        break missingId;
      }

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

      // Only reached with five non-null children. The argument order must match the private
      // constructor's parameter order.
      return new ItemMessageReceiveRequestPrivatePhotoBinding((LinearLayoutCompat) rootView, ivAvatar,
          llContent, tvCheckIt, tvContent, tvSendTime);
    }
    // For instance, if ivAvatar, llContent and tvCheckIt resolve but tvContent does not, the
    // fourth check breaks with id equal to R.id.tvContent, and tvSendTime is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
