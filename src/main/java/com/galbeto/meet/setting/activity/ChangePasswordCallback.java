/*
 * Applies a password change once the server accepts it. The password captured at construction is
 * set on the in-memory user and also stored in the app-wide cache, then a toast confirms it and
 * the activity closes.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.meet.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import app.network.ApiCallback;
import app.util.AppHelper;
import app.media.ACacheHelper;
import app.media.UserViewHelper;

public final class ChangePasswordCallback extends ApiCallback {
    public final ChangePasswordActivity activity;
    public final String password;

    public ChangePasswordCallback(ChangePasswordActivity changePasswordActivity, String string) {
        this.activity = changePasswordActivity;
        this.password = string;
    }

    @Override
    public final void onError()
    {
    }

    @Override
    public final void onSuccess(Object result)
    {
        Void unused = (Void) result;
        AppHelper.showCenteredToast(10, UserViewHelper.getStringRes(activity, R.string.tips_password_update_successful));
        UserBean userBean = App.getUser();
        String password = this.password;
        userBean.setPassword(password);
        // Code reading the "acache_user_password" key from the cache sees the new password only
        // after this line, not merely after the user bean is updated.
        ACacheHelper.get(App.appContext).put("acache_user_password", password);
        activity.dismissProgress();
        activity.finish();
    }

    @Override
    public final void onComplete()
    {
        activity.dismissProgress();
    }
}
