/*
 * Decides whether to show a notification reminder dialog, and shows it at most once every three
 * hours. The last show time lives in SessionCache.lastSyncTime. It is loaded from the ACache store
 * when the in-memory value is still 0, and written back to both after each show. The kind of
 * prompt depends on whether system notifications are enabled, the SDK level, and the switchBean
 * held by the singleton.
 */
package com.galbeto.tinder.manager;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.galbeto.tinder.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.NotificationSwitchBean;
import com.galbeto.tinder.dialog.CustomAlertDialog;

import androidx.core.app.NotificationManagerCompat;

import app.media.ACacheHelper;
import app.media.SessionCache;
import app.media.UserViewHelper;

public final class NotificationDialogHelper {
    /**
     * Double-checked lazy creation: the lock is taken only while the instance is still null.
     */
    public static NotificationDialogHelper getInstance() {
        if (instance == null) {
            synchronized (NotificationDialogHelper.class) {
                if (instance == null) {
                    instance = new NotificationDialogHelper();
                }
            }
        }
        return instance;
    }

    public final void showNotificationDialog(final Context context, boolean checkSwitch) {
        String accountMail = App.getUser().getEmail();
        // The account whose email equals the google_test_account string never sees the prompt.
        if (UserViewHelper.getStringRes(context,R.string.google_test_account).equals(accountMail)){
            return;
        }
        if (SessionCache.lastSyncTime == 0) {
            String key = "acache_last_show_notification_dialog_time";
            String string = ACacheHelper.get(App.appContext).getAsString(key);
            // An unparsable cached value is ignored and leaves lastSyncTime at 0, which counts as
            // never shown.
            if(!TextUtils.isEmpty(string)){
                try {
                    SessionCache.lastSyncTime = Long.parseLong(string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        long lastShowTime = SessionCache.lastSyncTime;
        // 3 * 3600 * 1000 is 10,800,000 ms. For example, a dialog last shown two hours ago gives
        // 7,200,000 ms, which is not greater, so nothing is shown.
        boolean betweenTime = lastShowTime == 0
                || System.currentTimeMillis() - lastShowTime > 3 * 3600 * 1000;
        NotificationPrompt prompt = null;
        if (betweenTime) {
            boolean connected = NotificationManagerCompat.from(App.appContext).areNotificationsEnabled();
            // System notifications off below SDK 33 give a prompt with true. Otherwise, with checkSwitch set, a
            // prompt with false appears only when switchBean exists and notices are off; a null
            // switchBean shows nothing.
            if (!connected && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                prompt = new NotificationPrompt(true);
            } else if (checkSwitch) {
                boolean hasSwitchOff = (this.switchBean != null) && !this.switchBean.isNoticeMessage();
                if (hasSwitchOff) {
                    prompt = new NotificationPrompt(false);
                }
            }
        }
        if (prompt != null) {
            CustomAlertDialog dialog = new CustomAlertDialog(context);
            dialog.build();
            // The dialog is not cancelable, so it closes through its positive button, whose
            // listener gets this helper, the prompt and the context.
            dialog.dialog.setCancelable(false);
            dialog.setTitle(UserViewHelper.getStringRes(context,R.string.tip_notify));
            dialog.setMessage(R.string.waiting_for_their_reply);
            dialog.showPositive = true;
            NotificationPrompt finalPrompt = prompt;
            dialog.setPositiveButton(R.string.label_sure, new PromptClickListener(this, finalPrompt, context));
            dialog.show();
            // The time is recorded only when a dialog was shown, so a skipped check does not
            // restart the three hours.
            String value = String.valueOf(System.currentTimeMillis());
            try {
                SessionCache.lastSyncTime = Long.parseLong(value);
                ACacheHelper.get(App.appContext).put("acache_last_show_notification_dialog_time", value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public static NotificationDialogHelper instance;
    /**
     * Set from outside this class; while it is null, the checkSwitch path never prompts.
     */
    public NotificationSwitchBean switchBean;

    public static final class NotificationPrompt{
        public final boolean shouldShow;

        public NotificationPrompt(boolean shouldShow) {
            this.shouldShow = shouldShow;
        }
    }
}
