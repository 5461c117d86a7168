/*
 * Binds item_gender_label, a LinearLayout whose only tracked child is the TextView tvContent.
 * inflate builds the view tree and forwards the root to bind, which checks that the child exists
 * and then wraps both. A missing child raises a NullPointerException naming its ID.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ItemGenderLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemGenderLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent and gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gender_label, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderLabelBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemGenderLabelBinding((LinearLayout) rootView, tvContent);
    }
    // Reached only after a break, when id still holds R.id.tvContent, the single lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
