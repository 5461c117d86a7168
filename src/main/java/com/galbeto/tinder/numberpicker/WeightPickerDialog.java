/*
 * A dialog that inflates a layout holding a WeightPicker, a Done button and a back image. Done
 * closes the dialog and passes the low and high weights, each doubled to match the shown labels,
 * to the optional listener. Back only dismisses the dialog and reports nothing.
 */
package com.galbeto.tinder.numberpicker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.galbeto.tinder.R;

public class WeightPickerDialog extends Dialog{

    public ImageView btnBack;
    public WeightPicker mWeigthPicker;
    Button mBtnDone;
    private onWeightSetListener mOnWeightSetListener;

    public interface onWeightSetListener {

        /**
         * @param view The view associated with this listener.
         * @param lowDate The selected low weight, doubled
         * @param highDate The selected high weight, doubled
         */
        public void onWeightSet(WeightPicker view, int lowDate, int highDate);
    }

    public WeightPickerDialog(Context context) {
        // Uses the dialog theme R.style.Theme_MustacheDialog by default.
        this(context, R.style.Theme_MustacheDialog);
    }

    public void setOnWeightSetListener(onWeightSetListener onWeightSetListener) {
        this.mOnWeightSetListener = onWeightSetListener;
    }

    public WeightPickerDialog(Context context, int theme) {

        super(context, theme);

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent and then set as the dialog's whole content.
        View view = inflater.inflate(R.layout.weight_picker_dialog, null);
        setContentView(view);

        // get views
        mWeigthPicker = (WeightPicker) view.findViewById(R.id.datePicker);
        btnBack = (ImageView) view.findViewById(R.id.dialog_btn_back);
        mBtnDone = (Button) view.findViewById(R.id.dialog_btn_done);
        mBtnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is cancelled before the listener runs. The picker object stays
                // reachable, so its values can still be read afterwards.
                WeightPickerDialog.this.cancel();


                if (mOnWeightSetListener != null) {
                    // Doubles the raw spinner values to match their labels, for example a low
                    // spinner value of 35 is reported as 70.
                    mOnWeightSetListener.onWeightSet(mWeigthPicker, mWeigthPicker.getMinWeight() * 2, mWeigthPicker.getMaxWeight() * 2);
                }
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss, unlike cancel, does not trigger a cancel listener, and no weights are
                // reported.
                WeightPickerDialog.this.dismiss();
            }
        });
    }

}
