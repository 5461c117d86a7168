/*
 * Gives typed access to the date_picker_holo layout under a LinearLayout root: a CalendarView,
 * NumberPicker wheels for day, month and year, and the pickers container. inflate creates the tree
 * and delegates to bind. bind resolves the five children by id in a fixed order. It returns the
 * binding only when all five exist and otherwise throws naming the first absent id.
 */
package com.galbeto.tinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galbeto.tinder.R;
import com.galbeto.tinder.numberpicker.NumberPicker;

import app.media.BadgeUtil;

public final class DatePickerHoloBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final NumberPicker day;

  @NonNull
  public final NumberPicker month;

  @NonNull
  public final LinearLayout pickers;

  @NonNull
  public final NumberPicker year;

  private DatePickerHoloBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull NumberPicker day, @NonNull NumberPicker month,
      @NonNull LinearLayout pickers, @NonNull NumberPicker year) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.day = day;
    this.month = month;
    this.pickers = pickers;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerHoloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerHoloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params only; attaching happens below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.date_picker_holo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerHoloBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendar_view;
      // The calendar is checked first, then day, month, pickers and year; with only year and day
      // missing, id holds R.id.day at the break.
      CalendarView calendarView = (CalendarView) BadgeUtil.findChildViewById(id, rootView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.day;
      NumberPicker day = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      // The same R.id.month and R.id.pickers ids appear in the age picker layout, but each bind
      // searches only its own rootView, so the two layouts do not interfere.
      NumberPicker month = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (month == null) {
        break missingId;
      }

      id = R.id.pickers;
      LinearLayout pickers = (LinearLayout) BadgeUtil.findChildViewById(id, rootView);
      if (pickers == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = (NumberPicker) BadgeUtil.findChildViewById(id, rootView);
      if (year == null) {
        break missingId;
      }

      return new DatePickerHoloBinding((LinearLayout) rootView, calendarView, day, month, pickers,
          year);
    }
    // Only a break reaches here, so id is the id whose lookup returned null, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
