/*
 * Wraps the view_region layout: a root LinearLayoutCompat holding three value-and-title text pairs
 * for city, country and state. inflate builds the view and hands it to bind, which looks up all
 * six AppCompatTextViews one after another. The first lookup that returns null ends the search. A
 * layout missing several of these views reports only the earliest in the order city, city title,
 * country, country title, state, state title.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class ViewRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvCityTitle;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvCountryTitle;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateTitle;

  private ViewRegionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvCityTitle,
      @NonNull AppCompatTextView tvCountry, @NonNull AppCompatTextView tvCountryTitle,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvStateTitle) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvCountry = tvCountry;
    this.tvCountryTitle = tvCountryTitle;
    this.tvState = tvState;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to build LayoutParams from, so the caller must add
    // the returned root to a hierarchy with suitable parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRegionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it still holds that view's id, which the
    // code after the block turns into a resource name for the exception message.
    int id;
    missingId: {
      id = R.id.tvCity;
      AppCompatTextView tvCity = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCityTitle;
      AppCompatTextView tvCityTitle =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      AppCompatTextView tvCountry = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      AppCompatTextView tvCountryTitle =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      AppCompatTextView tvStateTitle =
          (AppCompatTextView) BadgeUtil.findChildViewById(id, rootView);
      if (tvStateTitle == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded, so every public field is non-null.
      // The root cast throws ClassCastException if the view is not a LinearLayoutCompat.
      return new ViewRegionBinding((LinearLayoutCompat) rootView, tvCity, tvCityTitle, tvCountry,
          tvCountryTitle, tvState, tvStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
