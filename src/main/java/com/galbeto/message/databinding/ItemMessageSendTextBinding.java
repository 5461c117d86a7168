/*
 * Provides typed access to the item_message_send_text layout: the LinearLayoutCompat root, the
 * SimpleDraweeView ivAvatar and three AppCompatTextViews, tvContent, tvReceived and tvSendTime.
 * Both inflate overloads create the tree and hand its root to bind. bind searches for the four
 * children in that order and constructs the holder only when all are found. The resulting fields
 * are final and non-null, so a binding never changes which views it points at after creation.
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

public final class ItemMessageSendTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvReceived;

  @NonNull
  public final AppCompatTextView tvSendTime;

  private ItemMessageSendTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvReceived, @NonNull AppCompatTextView tvSendTime) {
    // Only bind calls this private constructor, after checking each argument for null.
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvReceived = tvReceived;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_send_text, parent, false);
    // Calling inflate with attachToParent true and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id tracks the child currently being searched so the throw below can name it.
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = BadgeUtil.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      AppCompatTextView tvReceived = BadgeUtil.findChildViewById(id, rootView);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      AppCompatTextView tvSendTime = BadgeUtil.findChildViewById(id, rootView);
      if (tvSendTime == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat.
      return new ItemMessageSendTextBinding((LinearLayoutCompat) rootView, ivAvatar, tvContent,
          tvReceived, tvSendTime);
    }
    // Example: if tvReceived is missing, the checks for ivAvatar and tvContent pass, the third
    // breaks with id set to R.id.tvReceived, and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
