/*
 * Handles the reply to sending a report. On success it hides the progress, shows a centred
 * confirmation toast and closes the screen. onComplete also hides the progress, and errors are
 * ignored here.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.meet.R;

import app.network.ApiCallback;
import app.util.AppHelper;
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
        AppHelper.showCenteredToast(10, UserViewHelper.getStringRes(activity, R.string.label_report_send_successful));
        activity.finish();
    }
}
