/*
 * A DialogFragment whose view is built in onCreateView: it inflates dialog_age_single_picker and
 * limits its NumberPicker to MIN_AGE through MAX_AGE, starting from a clamped currentAge. onStart
 * then stretches the window to full width. The caller sets currentAge and the listener before
 * showing the dialog, because both are read when the view is built or when Done is clicked.
 */
package com.galbeto.tinder.numberpicker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galbeto.tinder.R;

/**
 * Bottom wheel for one age (18 to 99), opened on the current age. Done reports the age shown,
 * Cancel closes without a result.
 */
public class AgeSinglePickerDialog extends DialogFragment {

    public static final int MIN_AGE = 18;
    public static final int MAX_AGE = 99;

    /**
     * Stays 18 when setCurrentAge is never called.
     */
    public int currentAge = MIN_AGE;
    public OnDataPickedListener listener;

    public interface OnDataPickedListener {
        void onDataPicked(int age);
    }

    public void setCurrentAge(int age) {
        this.currentAge = age;
    }

    public void setOnDataPickedListener(OnDataPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is STYLE_NORMAL; only the theme is changed.
        setStyle(0, R.style.AppTheme_MustacheDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window exists here, so a transparent background and bottom gravity are applied
        // before the content is attached.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
        View view = inflater.inflate(R.layout.dialog_age_single_picker, container, false);
        final NumberPicker picker = view.findViewById(R.id.mNumberPicker);
        picker.setMinValue(MIN_AGE);
        picker.setMaxValue(MAX_AGE);
        // Without this, scrolling past 99 would wrap round to 18.
        picker.setWrapSelectorWheel(false);
        // Out-of-range ages are clamped rather than rejected: 120 opens on 99 and 10 opens on 18.
        picker.setValue(Math.max(MIN_AGE, Math.min(MAX_AGE, currentAge)));
        ((TextView) view.findViewById(R.id.tvTitle)).setText(R.string.label_my_age);
        view.findViewById(R.id.ibBack).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.ibDone).setOnClickListener(v -> {
            // The value is read from the wheel at click time, after dismiss(), and is always
            // within 18 to 99.
            dismiss();
            if (listener != null) {
                listener.onDataPicked(picker.getValue());
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // Done in onStart, once the dialog window is set up, so the sheet spans the full width
            // and its height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
