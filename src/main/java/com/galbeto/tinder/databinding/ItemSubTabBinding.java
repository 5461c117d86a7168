/*
 * Gives typed access to item_sub_tab, a RelativeLayout root with one TextView. inflate delegates
 * to bind, which throws a NullPointerException naming tvSubTab when that view cannot be found.
 * Otherwise bind wraps the root and the text view.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ItemSubTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSubTab;

  private ItemSubTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSubTab) {
    this.rootView = rootView;
    this.tvSubTab = tvSubTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters. Attachment happens through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSubTab;
      // Any TextView subclass satisfies this cast.
      TextView tvSubTab = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvSubTab == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemSubTabBinding((RelativeLayout) rootView, tvSubTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
