/*
 * Builds a two-spinner age range picker: it inflates a layout, places a low-age and a high-age
 * NumberPicker side by side over the range [start, end], and keeps low ≤ high. When either spinner
 * moves, its listener closes any open soft keyboard, pushes the other spinner if the two have
 * crossed, reapplies the bounds, and then notifies up to two optional listeners. The ages are read
 * back by parsing each spinner's text field. The bounds live in the mutable DEFAULT_* fields,
 * which the XML attributes and the setters overwrite. Saved state carries max and min, which
 * onRestoreInstanceState re-clamps.
 */
package com.galbeto.tinder.numberpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galbeto.tinder.R;

public class AgePicker extends FrameLayout {

    /**
     * Despite the name, this is the current lower bound for this view, not a constant. The
     * constructor overwrites it from the XML attributes and setStartAge() can change it later.
     */
    private int DEFAULT_START_AGE = 18;
    private int DEFAULT_END_AGE = 99;
    private static final boolean DEFAULT_ENABLED_STATE = true;
    private static final boolean DEFAULT_SPINNERS_SHOWN = true;

    private final LinearLayout mSpinners;

    private final NumberPicker mMaxAgeSpinner;
    private final EditText mMaxAgeSpinnerInput;

    private final NumberPicker mLowAgeSpinner;
    private final EditText mLowAgeSpinnerInput;

    private boolean mIsEnabled = DEFAULT_ENABLED_STATE;

    private OnDateChangedListener mOnAgeChangedListener;

    private OnAgeChangedExtendListener mOnAgeChangedExtendListener;

    public interface OnDateChangedListener {
        void onDateChanged(AgePicker view, int maxAge, int minAge);
    }

    public interface OnAgeChangedExtendListener {
        void onAgeChanged(int maxAge, int minAge);
    }

    public AgePicker(Context context) {
        this(context, null);
    }

    public AgePicker(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.datePickerStyle);
    }

    public AgePicker(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        // The TypedArray must be recycled once it has been read, which is done below before any
        // views are touched.
        TypedArray attributesArray = context.obtainStyledAttributes(attrs,
                R.styleable.AgePicker, defStyle, 0);
        // the attribute is read but the spinners are always shown
        attributesArray.getBoolean(
                R.styleable.AgePicker_dp_spinnersShown_age,
                DEFAULT_SPINNERS_SHOWN);
        int startAge = attributesArray.getInt(
                R.styleable.AgePicker_dp_startAge,
                DEFAULT_START_AGE);
        int endAge = attributesArray.getInt(
                R.styleable.AgePicker_dp_endAge,
                DEFAULT_END_AGE);
        // Storing the XML bounds here is needed because updateSpinnersMinAge/MaxAge reapply these
        // fields on every change. Without it, the first spin would reset the range to 18..99.
        DEFAULT_START_AGE = startAge;
        DEFAULT_END_AGE = endAge;
        int layoutResourceId = attributesArray.getResourceId(
                R.styleable.AgePicker_dp_internalLayout_age,
                R.layout.age_picker_holo);
        attributesArray.recycle();

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated children to this view, so the findViewById calls below can find
        // the pickers.
        inflater.inflate(layoutResourceId, this, true);

        // after inflating the layout, initialize all fields to their
        // corresponding views in the layout
        NumberPicker.OnValueChangeListener onChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal,
                                      int newVal) {
                updateInputState();
                updateSpinnersMinAge();
                notifyDateChanged();
            }
        };

        // Runs when the high spinner changes. It has the same steps as the low listener but clamps
        // from the high side.
        NumberPicker.OnValueChangeListener onMaxChangeListener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal,
                                      int newVal) {
                updateInputState();
                updateSpinnersMaxAge();
                notifyDateChanged();
            }
        };

        mSpinners = (LinearLayout) findViewById(R.id.pickers);

        // low age
        mLowAgeSpinner = (NumberPicker) findViewById(R.id.month);
        // The low spinner is the view with id month and the high spinner is the one with id year.
        // Both start with the same [startAge, endAge] range, and wrapping is off so the wheel
        // stops at each end.
        mLowAgeSpinner.setMinValue(startAge);
        mLowAgeSpinner.setMaxValue(endAge);
        mLowAgeSpinner.setWrapSelectorWheel(false);
        mLowAgeSpinner.setOnLongPressUpdateInterval(200);
        mLowAgeSpinner.setOnValueChangedListener(onChangeListener);
        mLowAgeSpinnerInput = (EditText) mLowAgeSpinner
                .findViewById(R.id.np__numberpicker_input);
        // The text field cannot take focus, so values change through the picker rather than by
        // typing.
        mLowAgeSpinnerInput.setFocusable(false);

        // max age
        mMaxAgeSpinner = (NumberPicker) findViewById(R.id.year);
        mMaxAgeSpinner.setMinValue(startAge);
        mMaxAgeSpinner.setMaxValue(endAge);
        mMaxAgeSpinner.setOnLongPressUpdateInterval(100);
        mMaxAgeSpinner.setWrapSelectorWheel(false);
        mMaxAgeSpinner.setOnValueChangedListener(onMaxChangeListener);
        mMaxAgeSpinnerInput = (EditText) mMaxAgeSpinner
                .findViewById(R.id.np__numberpicker_input);
        mMaxAgeSpinnerInput.setFocusable(false);

        setSpinnersShown(DEFAULT_SPINNERS_SHOWN);

        // Runs after the spinners are found and set up, because it detaches them and adds them
        // back to the container in low-then-high order.
        reorderSpinners();

        setContentDescriptions();
    }


    private void setContentDescriptions() {
    }

    private void trySetContentDescription(View root, int viewId,
                                          int contDescResId) {
        View target = root.findViewById(viewId);
        if (target != null) {
            target.setContentDescription(getContext().getString(contDescResId));
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when the state is unchanged. mIsEnabled is tracked here because
        // isEnabled() is overridden to report it.
        if (mIsEnabled == enabled) {
            return;
        }
        super.setEnabled(enabled);
        mLowAgeSpinner.setEnabled(enabled);
        mMaxAgeSpinner.setEnabled(enabled);
        mIsEnabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    private void updateInputState() {
        // Make sure that if the user changes the value and the IME is active
        // for one of the inputs if this widget, the IME is closed. If the user
        // changed the value via the IME and there is a next input the IME will
        // be shown, otherwise the user chose another means of changing the
        // value and having the IME up makes no sense.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive(mMaxAgeSpinnerInput)) {
                mMaxAgeSpinnerInput.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if (inputMethodManager.isActive(mLowAgeSpinnerInput)) {
                mLowAgeSpinnerInput.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    public void setSpinnersShown(boolean shown) {
        mSpinners.setVisibility(shown ? VISIBLE : GONE);
    }

    private void notifyDateChanged() {
        // The accessibility event is sent before any listener runs. Each listener call re-parses
        // both text fields, so both listeners see the same, already clamped, ages.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (mOnAgeChangedListener != null) {
            mOnAgeChangedListener.onDateChanged(this, getMaxAge(), getMinAge());
        }
        if (mOnAgeChangedExtendListener != null) {
            mOnAgeChangedExtendListener.onAgeChanged(getMaxAge(), getMinAge());
        }
    }

    /**
     * Places the low age spinner first and the high age spinner second.
     */
    private void reorderSpinners() {
        mSpinners.removeAllViews();
        // L places the low spinner and H the high one. Because the array holds only these two
        // letters, the default branch is never reached with this order.
        char[] order = {'L', 'H'};
        final int spinnerCount = order.length;
        for (int i = 0; i < spinnerCount; i++) {
            switch (order[i]) {
                case 'L':
                    mSpinners.addView(mLowAgeSpinner);
                    setImeOptions(mLowAgeSpinner, spinnerCount, i);
                    break;
                case 'H':
                    mSpinners.addView(mMaxAgeSpinner);
                    setImeOptions(mMaxAgeSpinner, spinnerCount, i);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    public void setOnAgeChangedExtendListener(OnAgeChangedExtendListener onAgeChangedExtendListener) {
        mOnAgeChangedExtendListener = onAgeChangedExtendListener;
    }

    /**
     * Sets the start age of the age selection spinners.
     *
     * @param startAge the start age.
     */
    public void setStartAge(int startAge) {
        //check the age is valid or not
        if (startAge > 0 && startAge < DEFAULT_END_AGE) {
            DEFAULT_START_AGE = startAge;
            updateSpinnersMinAge();
        }
    }

    /**
     * Sets the end age of the age selection spinners.
     *
     * @param endAge the end age.
     */
    public void setEndAge(int endAge) {
        // Accepts any value above the current start; there is no upper limit. With a start of 18,
        // 18 is ignored and 19 is stored.
        if (endAge > DEFAULT_START_AGE) {
            DEFAULT_END_AGE = endAge;
            updateSpinnersMaxAge();
        }
    }

    /**
     * Records which side changed last. It is true after a high-side update and false after a
     * low-side one, and onRestoreInstanceState reads it.
     */
    boolean isMaxAgeChange = false;

    private void updateSpinnersMaxAge() {
        // If high has dropped below low, low is pulled down to match: with low 30, moving high to
        // 29 sets low to 29. The bounds are then written back to both spinners.
        if (getMaxAge() < getMinAge()) {
            mLowAgeSpinner.setValue(getMaxAge());
        }
        mMaxAgeSpinner.setMinValue(DEFAULT_START_AGE);
        mMaxAgeSpinner.setMaxValue(DEFAULT_END_AGE);
        mMaxAgeSpinner.setWrapSelectorWheel(false);

        mLowAgeSpinner.setMinValue(DEFAULT_START_AGE);
        mLowAgeSpinner.setMaxValue(DEFAULT_END_AGE);
        mLowAgeSpinner.setWrapSelectorWheel(false);
        isMaxAgeChange = true;
    }

    private void updateSpinnersMinAge() {
        // If low has passed high, high is pushed up to match: with high 35, moving low to 40 sets
        // high to 40.
        if (getMinAge() > getMaxAge()) {
            mMaxAgeSpinner.setValue(getMinAge());
        }
        mMaxAgeSpinner.setMinValue(DEFAULT_START_AGE);
        mMaxAgeSpinner.setMaxValue(DEFAULT_END_AGE);
        mMaxAgeSpinner.setWrapSelectorWheel(false);

        mLowAgeSpinner.setMinValue(DEFAULT_START_AGE);
        mLowAgeSpinner.setMaxValue(DEFAULT_END_AGE);
        mLowAgeSpinner.setWrapSelectorWheel(false);
        isMaxAgeChange = false;
    }

    private void setImeOptions(NumberPicker spinner, int spinnerCount,
                               int spinnerIndex) {
        final int imeOptions;
        // Every spinner but the last gets NEXT and the last gets DONE. With two spinners, index 0
        // gets NEXT and index 1 gets DONE.
        if (spinnerIndex < spinnerCount - 1) {
            imeOptions = EditorInfo.IME_ACTION_NEXT;
        } else {
            imeOptions = EditorInfo.IME_ACTION_DONE;
        }
        TextView input = (TextView) spinner
                .findViewById(R.id.np__numberpicker_input);
        input.setImeOptions(imeOptions);
    }

    public int getMaxAge() {
        // Reads the text field, not a spinner value, so the text must hold a decimal integer.
        // Anything else throws NumberFormatException.
        return Integer.parseInt(mMaxAgeSpinnerInput.getText().toString());
    }

    public int getMinAge() {
        return Integer.parseInt(mLowAgeSpinnerInput.getText().toString());
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's own state. The child spinners do not restore themselves, and
        // onRestoreInstanceState sets their values directly.
        dispatchThawSelfOnly(container);
    }

    public static class SavedState extends BaseSavedState {

        /**
         * mYear holds the max age and mMonth holds the min age, as onSaveInstanceState passes them
         * in that order.
         */
        private final int mYear;
        private final int mMonth;

        /*
         * Constructor called from {@link AgePicker#onSaveInstanceState()}
         */
        private SavedState(Parcelable superState, int year, int month) {
            super(superState);
            mYear = year;
            mMonth = month;
        }

        /*
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            // Reads in the same order that writeToParcel writes, first the max age and then the
            // min age. Changing one order without the other would swap the two ages.
            super(in);
            mYear = in.readInt();
            mMonth = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mYear);
            dest.writeInt(mMonth);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The max age goes into mYear and the min age into mMonth.
        return new SavedState(superState, getMaxAge(), getMinAge());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from this class's onSaveInstanceState(). Restores the saved ages,
        // then reapplies the bounds and the clamp for whichever side changed last.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mMaxAgeSpinner.setValue(ss.mYear);
        mLowAgeSpinner.setValue(ss.mMonth);
        // isMaxAgeChange is not part of SavedState. A newly built view therefore has false here
        // and clamps from the low side.
        if (isMaxAgeChange) {
            updateSpinnersMaxAge();
        } else {
            updateSpinnersMinAge();
        }
    }

    public void setCurrentLowAgeValue(int age) {
        // Sets only this spinner. No clamp against the high spinner and no bounds update is done
        // in this method.
        mLowAgeSpinner.setValue(age);
    }

    public void setCurrentHighAgeValue(int age) {
        mMaxAgeSpinner.setValue(age);
    }
}
