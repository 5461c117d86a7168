package com.galbeto.meet.setting.activity;

import android.view.View;

import app.util.AppHelper;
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
            AppHelper.showToast(UserViewHelper.getStringRes(activity, R.string.label_input_report));
        }
    }
}
