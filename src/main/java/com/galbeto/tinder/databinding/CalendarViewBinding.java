/*
 * Gives typed access to the calendar_view layout under a LinearLayout root: a row of day names, a
 * divider image, a month title and a ListView. inflate creates the tree and delegates to bind.
 * bind resolves the four children by id in order. It returns a binding only when all four exist;
 * otherwise it throws with the resource name of the first absent id.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;

import app.media.BadgeUtil;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvDayNames;

  @NonNull
  public final ImageView cvDivider;

  @NonNull
  public final TextView cvMonthName;

  @NonNull
  public final ListView list;

  private CalendarViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvDayNames,
      @NonNull ImageView cvDivider, @NonNull TextView cvMonthName, @NonNull ListView list) {
    this.rootView = rootView;
    this.cvDayNames = cvDayNames;
    this.cvDivider = cvDivider;
    this.cvMonthName = cvMonthName;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; attaching happens below, just when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_day_names;
      // Order matters for the message: day names, divider, month name, list; if the divider and
      // the list are both absent, the error names cv_divider.
      LinearLayout cvDayNames = (LinearLayout) BadgeUtil.findChildViewById(id, rootView);
      if (cvDayNames == null) {
        break missingId;
      }

      id = R.id.cv_divider;
      ImageView cvDivider = (ImageView) BadgeUtil.findChildViewById(id, rootView);
      if (cvDivider == null) {
        break missingId;
      }

      id = R.id.cv_month_name;
      TextView cvMonthName = (TextView) BadgeUtil.findChildViewById(id, rootView);
      if (cvMonthName == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, not the app's R, so the layout must give the
      // ListView the built-in list id, and a missing list is reported under the android package's
      // resource name.
      id = android.R.id.list;
      ListView list = (ListView) BadgeUtil.findChildViewById(id, rootView);
      if (list == null) {
        break missingId;
      }

      return new CalendarViewBinding((LinearLayout) rootView, cvDayNames, cvDivider, cvMonthName,
          list);
    }
    // Reached only by a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
