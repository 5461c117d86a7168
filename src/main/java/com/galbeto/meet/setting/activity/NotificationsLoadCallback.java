/*
 * Loads the push-notification settings. On success the returned bean becomes the activity's
 * switchConfig, which the per-switch callback also updates. The content view is then shown and
 * each of the six switches is set from its flag. On error the error state is shown.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.tinder.bean.NotificationSwitchBean;

import app.network.ApiCallback;

public final class NotificationsLoadCallback extends ApiCallback {
    public final NotificationsControlActivity activity;

    public NotificationsLoadCallback(NotificationsControlActivity notificationsControlActivity) {
        this.activity = notificationsControlActivity;
    }

    @Override
    public final void onError()
    {
        NotificationsControlActivity.getPcRoot(activity).showError();
    }

    @Override
    public final void onSuccess(Object result)
    {
        NotificationSwitchBean switchConfig = (NotificationSwitchBean) result;
        // Stored before the switches are set, because later toggles write into this same object.
        activity.switchConfig = switchConfig;
        NotificationsControlActivity.getPcRoot(activity).showContent();
        activity.bts_push_message.setChecked(activity.switchConfig.isNoticeMessage());
        activity.bts_push_visitor.setChecked(activity.switchConfig.isNoticeView());
        activity.bts_push_match.setChecked(activity.switchConfig.isNoticeMatch());
        activity.bts_push_Likes.setChecked(activity.switchConfig.isNoticeLike());
        activity.bts_push_moment_like.setChecked(activity.switchConfig.isNoticeTimelineLike());
        activity.bts_push_moment_comment.setChecked(activity.switchConfig.isNoticeTimelineComment());
    }
}
