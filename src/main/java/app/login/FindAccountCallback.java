/*
 * Handles the findAccount answer on the login screen. A recovered account opens
 * ChangePasswordActivity to set a new password, and any other outcome shows a toast. The progress
 * is closed in onComplete.
 */
package app.login;

import android.content.Intent;
import android.text.TextUtils;

import com.galbeto.meet.R;
import com.galbeto.meet.login.activity.LoginActivity;
import com.galbeto.meet.setting.activity.ChangePasswordActivity;
import com.galbeto.tinder.bean.UserBean;

import app.network.ApiCallback;
import app.util.AppHelper;

/**
 * Answer of findAccount (looked up by device id): the recovered account opens ChangePasswordActivity
 * in its "set a new password" mode (extras extra_username / extra_user_id).
 */
public final class FindAccountCallback extends ApiCallback<UserBean> {
    public final LoginActivity activity;

    public FindAccountCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UserBean user) {
        // With no username there is nothing to reset, so no screen opens.
        if (user == null || TextUtils.isEmpty(user.getUsername())) {
            AppHelper.showToast(R.string.user_not_found);
            return;
        }
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("extra_username", user.getUsername());
        intent.putExtra("extra_user_id", user.getUserId());
        // The login screen stays underneath, so going back returns to it.
        activity.startActivity(intent);
    }

    @Override
    public void onError() {
        AppHelper.showToast(R.string.label_find_user_error);
    }

    @Override
    public void onComplete() {
        activity.dismissProgress();
    }
}
