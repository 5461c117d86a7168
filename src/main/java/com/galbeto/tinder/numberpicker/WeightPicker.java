/*
 * Lets the user pick a low and a high weight with two NumberPicker spinners that run from
 * startWeight to endWeight, each showing labels at twice the spinner value. When either spinner
 * changes, its listener closes the soft keyboard and moves the other spinner so that low never
 * exceeds high. It then rebuilds both spinners' ranges and labels from the current startWeight and
 * endWeight, and notifies both optional listeners. isMaxWeightChange records which spinner changed
 * last. After a state restore, that flag chooses which of the two adjustment methods runs. The
 * setters for startWeight and endWeight only change the fields, so a new range shows up when the
 * next adjustment rebuilds the spinners.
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

public class WeightPicker extends FrameLayout {

    public interface OnWeightChangedExtendListener {
        public void onWeightChanged(int maxWeight, int minWeight);
    }

    /**
     * Used when the layout attributes give no start or end weight, so the default spinner range is
     * 1 to 200, shown as labels 2 to 400.
     */
    private static int DEFAULT_START_Weight_Value = 1;
    private static int DEFAULT_END_Weight_Value = 200;
    private static final boolean DEFAULT_ENABLED_STATE = true;
    private final LinearLayout mSpinners;
    private final NumberPicker mMaxWeightSpinner;
    private final EditText mMaxWeightSpinnerInput;
    private final NumberPicker mMinWeightSpinner;
    private final EditText mMinWeightSpinnerInput;
    private OnDateChangedListener mOnWeightChangedListener;
    private OnWeightChangedExtendListener mOnWeightChangedExtendListener;
    private boolean mIsEnabled = DEFAULT_ENABLED_STATE;
    /**
     * Set to true by updateSpinnersMaxWeight and to false by updateSpinnersMinWeight, and read in
     * onRestoreInstanceState. It is not saved in SavedState.
     */
    boolean isMaxWeightChange = false;
    /**
     * Inclusive bounds of the raw spinner values. Labels and spinner ranges are rebuilt from these
     * on each value change.
     */
    int startWeight;
    int endWeight;

    private static final boolean DEFAULT_SPINNERS_SHOWN = true;

    /**
     * The callback interface used to indicate the weight has been adjusted.
     */
    public static interface OnDateChangedListener {

        /**
         * Called upon a weight change.
         *
         * @param view The view associated with this listener.
         * @param maxWeight The max weight that was set.
         * @param minWeight The min that was set.
         */
        public void onDateChanged(WeightPicker view, int maxWeight, int minWeight);
    }

    public WeightPicker(Context context, AttributeSet attrs) {
        // The default style attribute passed on is R.attr.datePickerStyle.
        this(context, attrs, R.attr.datePickerStyle);
    }

    public WeightPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.WeightPicker, defStyle, 0);
        attributesArray.getBoolean(R.styleable.WeightPicker_dp_spinnersShown_weight, DEFAULT_SPINNERS_SHOWN);
        startWeight = attributesArray.getInt(R.styleable.WeightPicker_dp_startWeight, DEFAULT_START_Weight_Value);
        endWeight = attributesArray.getInt(R.styleable.WeightPicker_dp_endWeight, DEFAULT_END_Weight_Value);
        int layoutResourceId = attributesArray.getResourceId(R.styleable.WeightPicker_dp_internalLayout_weight, R.layout.weight_picker_holo);
        attributesArray.recycle();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(layoutResourceId, this, true);

        // Runs when the low spinner changes: it closes the keyboard, raises the high spinner if it
        // fell below low, rebuilds labels and notifies listeners.
        NumberPicker.OnValueChangeListener onWeightChangedListener = new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateInputState();
                updateSpinnersMinWeight();
                notifyDateChanged();
            }
        };

        // Runs when the high spinner changes and is the mirror of the low listener: it lowers the
        // low spinner when high drops beneath it.
        NumberPicker.OnValueChangeListener onWeightChangedListener2 = new NumberPicker.OnValueChangeListener() {

            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateInputState();
                updateSpinnersMaxWeight();
                notifyDateChanged();
            }
        };


        mSpinners = (LinearLayout) findViewById(R.id.pickers);

        // displayed values are twice the underlying spinner values
        StringBuilder weights = new StringBuilder();

        // Builds a comma-joined label list, for example start 1 and end 3 give "2,4,6,".
        for (int i=startWeight; i<= endWeight; i++) {
            weights.append(i * 2 + ",");
        }


        // String.split drops the trailing empty entry, so the array has exactly endWeight -
        // startWeight + 1 labels, one per spinner value.
        String[] thx = weights.toString().split(",");

        // min weight
        mMinWeightSpinner = (NumberPicker) findViewById(R.id.minWeight);
        mMinWeightSpinner.setMinValue(startWeight);
        mMinWeightSpinner.setMaxValue(endWeight);
        mMinWeightSpinner.setWrapSelectorWheel(false);
        mMinWeightSpinner.setDisplayedValues(thx);
        mMinWeightSpinner.setOnLongPressUpdateInterval(200);
        mMinWeightSpinner.setOnValueChangedListener(onWeightChangedListener);
        // The text field inside the spinner is kept so updateInputState can see whether the
        // keyboard is editing it.
        mMinWeightSpinnerInput = (EditText) mMinWeightSpinner.findViewById(R.id.np__numberpicker_input);

        // max weight
        mMaxWeightSpinner = (NumberPicker) findViewById(R.id.maxWeight);
        mMaxWeightSpinner.setMinValue(startWeight);
        mMaxWeightSpinner.setMaxValue(endWeight);
        mMaxWeightSpinner.setOnLongPressUpdateInterval(100);
        mMaxWeightSpinner.setWrapSelectorWheel(false);
        mMaxWeightSpinner.setDisplayedValues(thx);
        mMaxWeightSpinner.setOnValueChangedListener(onWeightChangedListener2);
        mMaxWeightSpinnerInput = (EditText) mMaxWeightSpinner.findViewById(R.id.np__numberpicker_input);


        // always show the spinners
        setSpinnersShown(true);

        // set the spinner order
        reorderSpinners();

        // set content descriptions
        setContentDescriptions();

    }


    private void setContentDescriptions() {
    }

    public void setSpinnersShown(boolean shown) {
        mSpinners.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Notifies the listeners of the current max and min weight.
     */
    private void notifyDateChanged() {
        // The accessibility event is sent on every change, even when no listener is set.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (mOnWeightChangedListener != null) {
            // Both listeners get the raw spinner values, high first and low second, not the
            // doubled labels.
            mOnWeightChangedListener.onDateChanged(WeightPicker.this, getMaxWeight(), getMinWeight());
        }
        if (mOnWeightChangedExtendListener != null) {
            mOnWeightChangedExtendListener.onWeightChanged(getMaxWeight(), getMinWeight());
        }
    }

    /**
     * @return The selected high weight.
     */
    public int getMaxWeight() {
        // Returns the raw spinner value. The label the user sees is twice this number.
        return mMaxWeightSpinner.getValue();
    }

    /**
     * @return The selected low weight.
     */
    public int getMinWeight() {
        return mMinWeightSpinner.getValue();
    }

    public void setStartWeightValue(int startWeight) {
        // Values of zero or less are ignored. The spinners keep their old range until the next
        // value change rebuilds them.
        if (startWeight > 0) {
            this.startWeight = startWeight;
        }
    }

    public void setEndWeghtValue(int endWeight) {
        if (endWeight > 0) {
            this.endWeight = endWeight;
        }

    }

    public void setCurrentHighWeightValue(int value){
        // This sets the value directly and does not check it against the low spinner.
        mMaxWeightSpinner.setValue(value);
    }

    public void setCurrentLowWeightValue(int value){
        mMinWeightSpinner.setValue(value);
    }

    public void setOnWeightChangedExtendListener(OnWeightChangedExtendListener onWeightChangedExtendListener){
        this.mOnWeightChangedExtendListener = onWeightChangedExtendListener;
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Leaves early when the state is unchanged. mIsEnabled is tracked here so isEnabled
        // reflects this widget's own flag.
        if (mIsEnabled == enabled) {
            return;
        }
        super.setEnabled(enabled);
        mMinWeightSpinner.setEnabled(enabled);
        mMaxWeightSpinner.setEnabled(enabled);
        mIsEnabled = enabled;
    }


    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        // Restores only this view's own state and skips its children's, so the spinner values come
        // back solely through SavedState.
        dispatchThawSelfOnly(container);
    }

    /**
     * Used to save / restore state of weight picker
     */
    public static class SavedState extends BaseSavedState {

        /**
         * onSaveInstanceState stores the high weight in mMonth and the low weight in mYear.
         */
        private final int mMonth;
        private final int mYear;

        /**
         * Constructor called from {@link WeightPicker#onSaveInstanceState()}
         */
        private SavedState(Parcelable superState, int monthOfYear, int year) {
            super(superState);
            mMonth = monthOfYear;
            mYear = year;
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        private SavedState(Parcel in) {
            // Reads the fields in the same order writeToParcel writes them. Changing either order
            // alone would swap high and low.
            super(in);
            mMonth = in.readInt();
            mYear = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(mMonth);
            dest.writeInt(mYear);
        }

        @SuppressWarnings({"unused", "hiding"})
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };


    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state object to come from this class's onSaveInstanceState.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mMaxWeightSpinner.setValue(ss.mMonth);
        mMinWeightSpinner.setValue(ss.mYear);
        // The flag is not part of the saved state, so in a newly created view it is still false
        // and the low-spinner adjustment runs.
        if (isMaxWeightChange) {
            updateSpinnersMaxWeight();
        } else {
            updateSpinnersMinWeight();
        }

    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, getMaxWeight(), getMinWeight());
    }


    /**
     * Updates the state of the spinners based on the current
     * value.
     */
    private void updateSpinnersMaxWeight() {


        // Keeps low at or below high by pulling low down, for example high 49 with low 50 sets low
        // to 49.
        if (getMaxWeight() < getMinWeight()) {
            mMinWeightSpinner.setValue(getMaxWeight());
        }

        String[] labels = buildWeightLabels();
        // Labels are cleared before the range is reset, so the new min and max are never applied
        // with an old label array attached.
        mMaxWeightSpinner.setDisplayedValues(null);
        mMaxWeightSpinner.setMinValue(startWeight);
        mMaxWeightSpinner.setMaxValue(endWeight);
        mMaxWeightSpinner.setDisplayedValues(labels);
        mMaxWeightSpinner.setWrapSelectorWheel(false);

        mMinWeightSpinner.setDisplayedValues(null);
        mMinWeightSpinner.setMinValue(startWeight);
        mMinWeightSpinner.setMaxValue(endWeight);
        mMinWeightSpinner.setDisplayedValues(labels);
        mMinWeightSpinner.setWrapSelectorWheel(false);

        isMaxWeightChange = true;
    }

    /**
     * Updates the state of the spinners based on the current
     * value.
     */
    private void updateSpinnersMinWeight() {



        // Keeps high at or above low by pushing high up, for example low 60 with high 55 sets high
        // to 60.
        if (getMinWeight() > getMaxWeight() ) {
            mMaxWeightSpinner.setValue(getMinWeight());
        }

        String[] labels = buildWeightLabels();
        mMaxWeightSpinner.setDisplayedValues(null);
        mMaxWeightSpinner.setMinValue(startWeight);
        mMaxWeightSpinner.setMaxValue(endWeight);
        mMaxWeightSpinner.setDisplayedValues(labels);
        mMaxWeightSpinner.setWrapSelectorWheel(false);

        mMinWeightSpinner.setDisplayedValues(null);
        mMinWeightSpinner.setMinValue(startWeight);
        mMinWeightSpinner.setMaxValue(endWeight);
        mMinWeightSpinner.setDisplayedValues(labels);
        mMinWeightSpinner.setWrapSelectorWheel(false);

        isMaxWeightChange = false;

    }

    /**
     * Builds one label per spinner value from startWeight to endWeight, each twice its value.
     */
    private String[] buildWeightLabels() {
        // One slot per value in the inclusive range, for example start 1 and end 3 give
        // {"2","4","6"}, with index i - startWeight.
        String[] labels = new String[endWeight - startWeight + 1];
        for (int i = startWeight; i <= endWeight; i++) {
            labels[i - startWeight] = String.valueOf(i * 2);
        }
        return labels;
    }

    /**
     * Orders the spinners as low weight first, then high weight.
     */
    private void reorderSpinners() {
        // Remove the pickers from their parent and then add them back in the required order.
        mSpinners.removeAllViews();

        // 'L' is the low spinner and 'H' the high one. The default branch cannot be reached with
        // this array.
        char[] order = new char[]{'L', 'H'};

        for (int i = 0; i < order.length; i++) {
            switch (order[i]) {
                case 'H':
                    mSpinners.addView(mMaxWeightSpinner);
                    setImeOptions(mMaxWeightSpinner, order.length, i);
                    break;
                case 'L':
                    mSpinners.addView(mMinWeightSpinner);
                    setImeOptions(mMinWeightSpinner, order.length, i);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Sets the IME options for a spinner based on its ordering.
     *
     * @param spinner      The spinner.
     * @param spinnerCount The total spinner count.
     * @param spinnerIndex The index of the given spinner.
     */
    private void setImeOptions(NumberPicker spinner, int spinnerCount, int spinnerIndex) {
        final int imeOptions;
        // Every spinner but the last gets a Next action, and the last gets Done. With two
        // spinners, low gets Next and high gets Done.
        if (spinnerIndex < spinnerCount - 1) {
            imeOptions = EditorInfo.IME_ACTION_NEXT;
        } else {
            imeOptions = EditorInfo.IME_ACTION_DONE;
        }
        TextView input = (TextView) spinner.findViewById(R.id.np__numberpicker_input);
        input.setImeOptions(imeOptions);
    }


    private void updateInputState() {
        // Make sure that if the user changes the value and the IME is active
        // for one of the inputs if this widget, the IME is closed. If the user
        // changed the value via the IME and there is a next input the IME will
        // be shown, otherwise the user chose another means of changing the
        // value and having the IME up makes no sense.
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the first input found active is unfocused, and the keyboard is hidden for this
        // view's window.
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive(mMaxWeightSpinnerInput)) {
                mMaxWeightSpinnerInput.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            } else if (inputMethodManager.isActive(mMinWeightSpinnerInput)) {
                mMinWeightSpinnerInput.clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    private void trySetContentDescription(View root, int viewId, int contDescResId) {
        // If no view with that id exists under root, nothing is set.
        View target = root.findViewById(viewId);
        if (target != null) {
            target.setContentDescription(getContext().getString(contDescResId));
        }
    }
}
