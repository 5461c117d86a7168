/*
 * Inflates date_picker_holo into itself, then sets the range and starting value of each of the
 * three wheels from the current Calendar.
 */
package com.galbeto.tinder.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.galbeto.tinder.R;

import java.util.Calendar;

/**
 * Month/day/year wheels (layout date_picker_holo) used by date_picker_dialog. Starts on today.
 */
public class DatePicker extends FrameLayout {

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.date_picker_holo, this, true);
        Calendar today = Calendar.getInstance();
        NumberPicker month = findViewById(R.id.month);
        month.setMinValue(1);
        month.setMaxValue(12);
        // Calendar.MONTH counts from 0, so January (0) is shown as 1.
        month.setValue(today.get(Calendar.MONTH) + 1);
        NumberPicker day = findViewById(R.id.day);
        day.setMinValue(1);
        // The day range does not depend on the month wheel, so 31 can be chosen for every month.
        day.setMaxValue(31);
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
        NumberPicker year = findViewById(R.id.year);
        year.setMinValue(1900);
        // Years run from 1900 up to the current year, which is also the starting value.
        year.setMaxValue(today.get(Calendar.YEAR));
        year.setValue(today.get(Calendar.YEAR));
    }
}
