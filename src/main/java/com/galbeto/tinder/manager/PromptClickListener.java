package com.galbeto.tinder.manager;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.galbeto.meet.setting.activity.NotificationsControlActivity;

/**
 * Positive button of the "turn on notifications" prompt. When the system has notifications off
 * (prompt.shouldShow) it opens the system notification settings of this app; when only the
 * account's message notice switch is off it opens the in-app notification settings.
 */
public final class PromptClickListener implements View.OnClickListener {
    public final NotificationDialogHelper helper;
    public final NotificationDialogHelper.NotificationPrompt prompt;
    public final Context context;

    public PromptClickListener(NotificationDialogHelper helper, NotificationDialogHelper.NotificationPrompt prompt, Context context) {
        this.helper = helper;
        this.prompt = prompt;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (prompt.shouldShow) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(context, NotificationsControlActivity.class);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
