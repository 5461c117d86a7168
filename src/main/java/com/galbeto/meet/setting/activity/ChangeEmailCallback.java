/*
 * Applies an email change once the server accepts it. The email captured at construction is
 * written to the in-memory user and to the session cache, a centred toast confirms it, and the
 * activity closes.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.meet.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import app.network.ApiCallback;
import app.util.AppHelper;
import app.media.SessionCache;
import app.media.UserViewHelper;

public final class ChangeEmailCallback extends ApiCallback {
    public final ChangeEmailActivity activity;
    public final String email;

    public ChangeEmailCallback(ChangeEmailActivity changeEmailActivity, String string) {
        this.activity = changeEmailActivity;
        this.email = string;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onSuccess(Object result) {
        Void unused = (Void) result;
        AppHelper.showCenteredToast(10, UserViewHelper.getStringRes(activity, R.string.tips_email_update_successful));
        UserBean userBean = App.getUser();
        String email = this.email;
        // Both copies are set from the same captured value, so they cannot disagree after this
        // call.
        userBean.setEmail(email);
        SessionCache.saveUserEmail(email);
        activity.dismissProgress();
        activity.finish();
    }

    @Override
    public final void onComplete() {
        // The progress is hidden here as well as in onSuccess.
        activity.dismissProgress();
    }
}
