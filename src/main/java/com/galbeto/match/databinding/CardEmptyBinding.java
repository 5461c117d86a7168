/*
 * Binds the card_empty layout, exposing its RelativeLayout root and four children as final fields.
 * The inflate overloads inflate the tree and delegate to bind, which looks each child up by ID in
 * a fixed order and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first view not found.
 */
package com.galbeto.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.match.R;

import app.media.BadgeUtil;

public final class CardEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonFindPeople;

  @NonNull
  public final AppCompatImageView ivEmptyTitle;

  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  /**
   * Private: only bind calls this, after every argument has been checked for null.
   */
  private CardEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonFindPeople, @NonNull AppCompatImageView ivEmptyTitle,
      @NonNull LinearLayoutCompat llNoData, @NonNull AppCompatTextView tvEmptyText) {
    this.rootView = rootView;
    this.buttonFindPeople = buttonFindPeople;
    this.ivEmptyTitle = ivEmptyTitle;
    this.llNoData = llNoData;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card's own root; if attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block, skipping later lookups, with id left at
    // the failing ID; for example, a missing ll_no_data stops after iv_empty_title succeeded and
    // reports ll_no_data.
    missingId: {
      id = R.id.button_find_people;
      AppCompatButton buttonFindPeople = BadgeUtil.findChildViewById(id, rootView);
      if (buttonFindPeople == null) {
        break missingId;
      }

      id = R.id.iv_empty_title;
      AppCompatImageView ivEmptyTitle = BadgeUtil.findChildViewById(id, rootView);
      if (ivEmptyTitle == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayoutCompat llNoData = BadgeUtil.findChildViewById(id, rootView);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      AppCompatTextView tvEmptyText = BadgeUtil.findChildViewById(id, rootView);
      if (tvEmptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CardEmptyBinding((RelativeLayout) rootView, buttonFindPeople, ivEmptyTitle, llNoData,
          tvEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
