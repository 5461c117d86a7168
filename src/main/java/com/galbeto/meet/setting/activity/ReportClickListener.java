package com.galbeto.meet.setting.activity;

import android.view.View;

import com.android.billingclient.api.h0_2;
import com.galbeto.meet.R;

import app.media.UserViewHelper;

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
            h0_2.d0(UserViewHelper.getStringRes(activity, R.string.label_input_report));
        }
    }
}
