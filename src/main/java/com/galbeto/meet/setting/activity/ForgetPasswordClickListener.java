/*
 * Confirm button of the forgot-password dialog. It closes the dialog, shows progress, and sends
 * the typed email as a one-entry map under "email" to the password-reset endpoint. The activity
 * finishes once the server accepts the request.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

import api.AccountApi;
import app.network.ApiCallback;
import app.util.SingleEntry;

import java.util.HashMap;

public final class ForgetPasswordClickListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public ForgetPasswordClickListener(ForgetPasswordActivity forgetPasswordActivity) {
        this.activity = forgetPasswordActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.dialog.dismiss();
        activity.showProgress();
        String string = ForgetPasswordActivity.getEtEmail(activity).getText().toString();
        activity.showProgress();
        HashMap hashMap = SingleEntry.map("email", string);
        // The call is stored on the activity's request field before being enqueued, so the
        // activity keeps a handle to the pending call.
        activity.request = AccountApi.getService().forgetPassword(hashMap);
        activity.request.enqueue(new ApiCallback(){

            @Override
            public final void onSuccess(Object result) {
                Void unused = (Void) result;
                ForgetPasswordClickListener.this.activity.dismissProgress();
                ForgetPasswordClickListener.this.activity.finish();
            }

            @Override
            public final void onComplete() {
                ForgetPasswordClickListener.this.activity.dismissProgress();
            }

            @Override
            public final void onError() {
            }
        });
    }

}
