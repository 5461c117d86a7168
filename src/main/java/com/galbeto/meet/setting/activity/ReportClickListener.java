/*
 * Submit button of the report screen. If the activity says the report can be submitted it submits;
 * otherwise it shows a toast asking for report input.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

import com.galbeto.meet.R;

import app.media.UserViewHelper;
import app.util.AppHelper;

public final class ReportClickListener implements View.OnClickListener {
    public final ReportActivity activity;

    public ReportClickListener(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public final void onClick(View v) {
        if (ReportActivity.canSubmit(activity)) {
            ReportActivity.submitReport(activity);
        } else {
            AppHelper.showToast(UserViewHelper.getStringRes(activity, R.string.label_input_report));
        }
    }
}
