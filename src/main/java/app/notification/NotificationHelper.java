package app.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.media.UserViewHelper;

import com.galbeto.tinder.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.NotificationBean;

import java.util.HashSet;
import java.util.List;

import notice.NoticeGroup;
import notice.NoticeType;

import router.Router;

/**
 * Posts a system notification for a push message, unless this app's process is in the foreground.
 */
public final class NotificationHelper {

    /**
     * Every active notification ID seen at post time is added here. Nothing in this class removes
     * entries, so those IDs stay excluded from later picks.
     */
    public static final HashSet<Integer> notificationIds = new HashSet<>();

    public static void show(NotificationBean notificationBean) {
        ActivityManager am = (ActivityManager) App.instance.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        final String appPackage = App.appContext.getPackageName();

        boolean appInForegroundAndForegroundProcess = false;
        // 前台前台应用
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        // getRunningAppProcesses may return null; the app then counts as not in the foreground.
        if (appProcessInfos != null) {
            for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcessInfos) {
                if (appProcessInfo.processName.equals(appPackage)) {
                    if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        appInForegroundAndForegroundProcess = true;
                        break;
                    }
                }
            }
        }

        // 在前台的时候，不显示自己的通知栏
        if (appInForegroundAndForegroundProcess) {
            return;
        }

        // The first matching type wins; an unknown type value falls back to NoticeType.Default.
        NoticeType messageType = NoticeType.Default;
        for (NoticeType type : NoticeType.values()) {
            if (type.noticeType == notificationBean.getType()) {
                messageType = type;
                break;
            }
        }

        // Likewise, a group name with no match falls back to NoticeGroup.Default.
        NoticeGroup messageGroup = NoticeGroup.Default;
        final String messageGroupName = messageType.groupMessages;
        for (NoticeGroup group : NoticeGroup.values()) {
            if (group.groupName
                    .equals(messageGroupName)) {
                messageGroup = group;
                break;
            }
        }

        // Group_Id
        int groupId = messageGroup.groupId;
        String groupName = messageGroup.groupName;

        String userId = notificationBean.userId;
        // Messages are grouped per sender, so the user ID becomes both group ID and group key.
        // parseInt throws NumberFormatException if the ID is not a decimal int.
        if (!TextUtils.isEmpty(userId) && messageGroup.groupName.equals("Messages")) {
            groupId = Integer.parseInt(userId);
            groupName = userId;
        }

        final NotificationManager manager = (NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // The type number as text is added to the app name to form the channel ID, so each type
        // gets its own channel.
        final String group = Integer.toString(notificationBean.type);
        // Stays empty below Android O, where notification channels do not exist.
        String channelId = "";
        // 请注意，不能与应用中的任何其他通知渠道 ID 相同。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = UserViewHelper.getStringRes(App.appContext, R.string.app_name) + group;
            NotificationChannel funChannel = new NotificationChannel(channelId, group, NotificationManager.IMPORTANCE_HIGH);
            // The channel values were not kept in the sources; these are plain choices: lights,
            // vibration, badge, DND bypass, public on the lock screen, the default sound.
            funChannel.enableLights(true);
            funChannel.setLightColor(Color.RED);
            funChannel.enableVibration(true);
            funChannel.setVibrationPattern(new long[]{0, 300, 200, 300});
            funChannel.setShowBadge(true);
            funChannel.setBypassDnd(true);
            funChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            funChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build());

            if (TextUtils.isEmpty(group)) {
                funChannel.setName(channelId);
            }

            if (null != manager) {
                // Calling this on every post is allowed; for an existing channel ID the system
                // keeps the user's settings.
                manager.createNotificationChannel(funChannel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(App.appContext, channelId);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());

        builder.setGroup(groupName);

        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);

        builder.setSmallIcon(R.drawable.icon_notice_top);

        // DEFAULT_ALL includes the lights, so FLAG_SHOW_LIGHTS is set too.
        builder.setDefaults(Notification.DEFAULT_ALL);

        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationBean.getMessage()));

        // The builder cuts title and text to its length limit.
        builder.setContentTitle(notificationBean.getTitle());
        builder.setContentText(notificationBean.getMessage());

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // With no logged-in user, a tap opens Login and carries no bundle.
        if (TextUtils.isEmpty(App.getUser()
                .getUserId())) {
            intent.setClass(App.instance, Router.getInstance()
                    .getActivityClass("Login"));
        }
        else {
            Bundle bundle = new Bundle();
            bundle.putInt("fcm_type", notificationBean.getType());
            intent.putExtra("fcm_bundle_extra", bundle);
            intent.setClass(App.instance, Router.getInstance()
                    .getActivityClass("Main"));
        }

        TaskStackBuilder tBuilder = TaskStackBuilder.create(App.appContext);
        tBuilder.addNextIntentWithParentStack(intent);
        // Request code 0 is shared, and extras don't count when intents are matched, so
        // FLAG_UPDATE_CURRENT gives all these notifications one PendingIntent holding the latest
        // fcm_type. FLAG_IMMUTABLE is required when targeting Android 12 or later.
        builder.setContentIntent(tBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(App.appContext);

        boolean groupIdExist = false;
        NotificationManager dm = (NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // A group ID of 0 skips the lookup, so no summary is ever posted for it.
        if (groupId != 0) {
            StatusBarNotification[] notifications = dm.getActiveNotifications();
            boolean groupExists = false;
            if (notifications.length > 0) {
                for (StatusBarNotification sbn : notifications) {
                    String sbnGroupKey = sbn.getNotification()
                            .getGroup();
                    // Matches on groupName, the same key set through builder.groupKey above.
                    if (sbnGroupKey != null && sbnGroupKey.equals(groupName)) {
                        groupExists = true;
                        break;
                    }
                }
            }
            groupIdExist = groupExists;
        }

        if (groupIdExist) {
            // 组内只由摘要通知提醒
            builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);
        }

        // 需要产生新的通知栏，不能覆盖，不然连续推送可能只显示一个消息
        int count = 0;
        boolean foundNotificationId = false;

        // Finds the smallest non-negative ID not in the set. For example, known IDs {0, 1, 3} give
        // 2.
        StatusBarNotification[] notifications = dm.getActiveNotifications();
        final int length = notifications.length;
        final HashSet<Integer> ids = notificationIds;
        if (length > 0) {
            for (StatusBarNotification sbn : notifications) {
                ids.add(sbn.getId());
            }
        }

        while (!foundNotificationId) {
            if (ids.contains(count)) {
                count++;
            }
            else {
                foundNotificationId = true;
            }
        }

        notificationManager.notify(count, builder.build());

        // 组已存在时再发一条组摘要通知
        if (groupIdExist) {
            // Reuses the same builder, so the summary keeps this title and text. Posting it under
            // groupId replaces any earlier summary, and with no content intent a tap on the
            // summary opens nothing.
            builder.setGroupSummary(true);

            builder.setContentIntent(null);

            notificationManager.notify(groupId, builder.build());
        }
    }
}
