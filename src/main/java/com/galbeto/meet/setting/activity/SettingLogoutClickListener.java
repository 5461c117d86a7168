/*
 * Confirm button of the logout dialog. It closes the dialog, shows progress and calls the logout
 * endpoint, keeping the call on the activity's request field. Only a successful reply clears the
 * local session through SessionCache.logout; on error the local session is left as it was.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

import com.galbeto.tinder.dialog.CustomAlertDialog;

import app.network.ApiCallback;
import app.network.ApiClient;
import app.media.SessionCache;

public final class SettingLogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final CustomAlertDialog dialog;

    public SettingLogoutClickListener(SettingActivity settingActivity, CustomAlertDialog customAlertDialog) {
        this.activity = settingActivity;
        this.dialog = customAlertDialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.showProgress();
        activity.request = ApiClient.getApi().logout();
        activity.request.enqueue(new ApiCallback() {
            @Override
            public final void onSuccess(Object result) {
                Void unused = (Void) result;
                SettingLogoutClickListener.this.activity.dismissProgress();
                // Progress is hidden before the session is cleared using the activity's context.
                SessionCache.logout(SettingLogoutClickListener.this.activity.context);
            }

            @Override
            public final void onComplete() {
                SettingLogoutClickListener.this.activity.dismissProgress();
            }

            @Override
            public final void onError() {
            }
        });
    }
}
