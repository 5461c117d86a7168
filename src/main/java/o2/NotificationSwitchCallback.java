package o2;

import android.app.Activity;

import com.galbeto.tinder.bean.NotificationSwitchBean;
import com.galbeto.tinder.manager.NotificationDialogHelper;

import app.network.ApiCallback;

/**
 * Startup load of the notification switches: kept in NotificationDialogHelper, which prompts the
 * user when message notices are switched off.
 */
public final class NotificationSwitchCallback extends ApiCallback<NotificationSwitchBean> {
    public final Activity activity;

    public NotificationSwitchCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(NotificationSwitchBean bean) {
        NotificationDialogHelper helper = NotificationDialogHelper.getInstance();
        helper.switchBean = bean;
        if (bean != null && !activity.isFinishing()) {
            helper.showNotificationDialog(activity, true);
        }
    }
}
