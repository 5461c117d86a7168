/*
 * Holds the root and the single text view of the seeking sub-tab item layout. Inflate builds the
 * tree and passes it to bind, which finds tvSubTab and throws an exception naming the missing ID
 * when it cannot be found.
 */
package com.galbeto.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.galbeto.message.R;

import app.media.BadgeUtil;

public final class ItemSeekingSubTabBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvSubTab;

  private ItemSeekingSubTabBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvSubTab) {
    this.rootView = rootView;
    this.tvSubTab = tvSubTab;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeekingSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeekingSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the view is added here,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_seeking_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeekingSubTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the code after the labeled block can report which view was
      // missing. The root itself must be a RelativeLayout for the cast below.
      id = R.id.tvSubTab;
      AppCompatTextView tvSubTab = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvSubTab == null) {
        break missingId;
      }

      return new ItemSeekingSubTabBinding((RelativeLayout) rootView, tvSubTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
