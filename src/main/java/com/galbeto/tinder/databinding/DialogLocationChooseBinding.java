/*
 * Binds the dialog_location_choose layout. The layout has a RelativeLayout root, a title bar, a
 * content LinearLayout, a ListView, and country, state and city rows, each made of a
 * RelativeLayout and a TextView. inflate builds the tree and passes it to bind, which resolves
 * every child by id and throws at the first one missing. The title bar is not kept as a raw view:
 * bind hands the found view to LayoutMustacheCustomToolBarBinding.bind and stores the resulting
 * binding, so its inner views are reached through fdTitle.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class DialogLocationChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cityRl;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final RelativeLayout countryRl;

  @NonNull
  public final TextView countryTv;

  /**
   * Holds the nested binding for the title bar rather than the View itself, so callers use
   * fdTitle's own fields to reach its children.
   */
  @NonNull
  public final LayoutMustacheCustomToolBarBinding fdTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ListView lvLocation;

  @NonNull
  public final RelativeLayout stateRl;

  @NonNull
  public final TextView stateTv;

  /**
   * Private; only bind calls it, after every lookup and the nested title binding have returned.
   */
  private DialogLocationChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cityRl, @NonNull TextView cityTv, @NonNull RelativeLayout countryRl,
      @NonNull TextView countryTv, @NonNull LayoutMustacheCustomToolBarBinding fdTitle,
      @NonNull LinearLayout llContent, @NonNull ListView lvLocation,
      @NonNull RelativeLayout stateRl, @NonNull TextView stateTv) {
    this.rootView = rootView;
    this.cityRl = cityRl;
    this.cityTv = cityTv;
    this.countryRl = countryRl;
    this.countryTv = countryTv;
    this.fdTitle = fdTitle;
    this.llContent = llContent;
    this.lvLocation = lvLocation;
    this.stateRl = stateRl;
    this.stateTv = stateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own top view; with attachToParent
    // true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.dialog_location_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order city, country, title, content, list, state. Example: if city_rl and
    // city_tv exist but country_rl does not, the break leaves id as R.id.country_rl, and the city
    // views found so far are dropped.
    missingId: {
      id = R.id.city_rl;
      RelativeLayout cityRl = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (cityRl == null) {
        break missingId;
      }

      id = R.id.city_tv;
      TextView cityTv = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (cityTv == null) {
        break missingId;
      }

      id = R.id.country_rl;
      RelativeLayout countryRl = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (countryRl == null) {
        break missingId;
      }

      id = R.id.country_tv;
      TextView countryTv = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.fd_title;
      // Found as a plain View and only null-checked here; the null check confirms just that a view
      // with id fd_title exists.
      View fdTitle = BadgeUtil.findChildViewById(id, rootView);
      if (fdTitle == null) {
        break missingId;
      }
      // Any exception from this call propagates as is and does not pass through the missing-id
      // path below; id still holds R.id.fd_title at this point.
      LayoutMustacheCustomToolBarBinding binding_fdTitle = LayoutMustacheCustomToolBarBinding.bind(fdTitle);

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) BadgeUtil.findChildViewById(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv_location;
      ListView lvLocation = (ListView) BadgeUtil.findChildViewById(id, rootView);
      if (lvLocation == null) {
        break missingId;
      }

      id = R.id.state_rl;
      RelativeLayout stateRl = (RelativeLayout) BadgeUtil.findChildViewById(id, rootView);
      if (stateRl == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (stateTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout root is
      // of another type.
      return new DialogLocationChooseBinding((RelativeLayout) rootView, cityRl, cityTv, countryRl,
          countryTv, binding_fdTitle, llContent, lvLocation, stateRl, stateTv);
    }
    // Turns the id of the first missing view into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
