package com.galbeto.meet.setting.activity;

import com.android.billingclient.api.h0_2;
import com.galbeto.meet.R;

import app.network.ApiCallback;
import app.media.UserViewHelper;

public final class ReportSubmitCallback extends ApiCallback {
    public final ReportActivity activity;

    public ReportSubmitCallback(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public final void onError()
    {
    }

    @Override
    public final void onComplete()
    {
        activity.dismissProgress();
    }

    @Override
    public final void onSuccess(Object result)
    {
        Void unused = (Void) result;
        activity.dismissProgress();
        h0_2.c0(10, UserViewHelper.getStringRes(activity, R.string.label_report_send_successful));
        activity.finish();
    }
}
