/*
 * Binds the item_message_send_image layout: its LinearLayoutCompat root, the SimpleDraweeViews
 * ivAvatar and ivImage, and the AppCompatTextViews tvReceived and tvSendTime. Callers either
 * inflate through one of the two inflate overloads or pass an existing root to bind; every path
 * ends in bind. bind finds the four children in declared order and builds the holder. If any child
 * is absent, bind throws before a holder exists, and the message names the first absent one.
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

public final class ItemMessageSendImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * Among the bindings here, only this class and ItemMessageSendTextBinding have a tvReceived
   * field.
   */
  @NonNull
  public final AppCompatTextView tvReceived;

  @NonNull
  public final AppCompatTextView tvSendTime;

  private ItemMessageSendImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull SimpleDraweeView ivImage,
      @NonNull AppCompatTextView tvReceived, @NonNull AppCompatTextView tvSendTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImage = ivImage;
    this.tvReceived = tvReceived;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSendImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSendImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root even when parent is given,
    // and that root is what bind must receive.
    View root = inflater.inflate(R.layout.item_message_send_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSendImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivAvatar;
      SimpleDraweeView ivAvatar = BadgeUtil.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivImage;
      SimpleDraweeView ivImage = BadgeUtil.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      // Checked after both image views and before tvSendTime, so a missing tvReceived is reported
      // even if tvSendTime is also missing.
      AppCompatTextView tvReceived = BadgeUtil.findChildViewById(id, rootView);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvSendTime;
      AppCompatTextView tvSendTime = BadgeUtil.findChildViewById(id, rootView);
      if (tvSendTime == null) {
        break missingId;
      }

      return new ItemMessageSendImageBinding((LinearLayoutCompat) rootView, ivAvatar, ivImage,
          tvReceived, tvSendTime);
    }
    // Example: a root whose children lack ivImage breaks on the second check, id is R.id.ivImage,
    // and tvReceived and tvSendTime are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
