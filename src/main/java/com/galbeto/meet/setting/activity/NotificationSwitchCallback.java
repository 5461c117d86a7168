/*
 * Handles the reply to changing one push-notification switch. The switch is set to the requested
 * state only after the server accepts it. Then the matching flag in the activity's loaded switch
 * configuration is updated, chosen by the switch's view id. On error nothing changes, so the
 * switch keeps its previous state.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.meet.R;
import com.galbeto.tinder.view.BeautySwitch;

import app.network.ApiCallback;

public final class NotificationSwitchCallback extends ApiCallback {
    public final NotificationsControlActivity activity;
    public final boolean checked;
    public final BeautySwitch toggle;

    public NotificationSwitchCallback(NotificationsControlActivity notificationsControlActivity, BeautySwitch beautySwitch, boolean bl) {
        this.activity = notificationsControlActivity;
        this.toggle = beautySwitch;
        this.checked = bl;
    }

    @Override
    public final void onError()
    {
    }

    /**
     * switchConfig must already have been set by the load callback, because this method only
     * writes into it.
     */
    @Override
    public final void onSuccess(Object result)
    {
        Void unused = (Void) result;
        toggle.setChecked(checked);
        if (toggle.getId() == R.id.bts_push_message) {
            activity.switchConfig.setNoticeMessage(checked);
        } else if (toggle.getId() == R.id.bts_push_match) {
            activity.switchConfig.setNoticeMatch(checked);
        } else if (toggle.getId() == R.id.bts_push_visitor) {
            activity.switchConfig.setNoticeView(checked);
        } else if (toggle.getId() == R.id.bts_push_Likes) {
            activity.switchConfig.setNoticeLike(checked);
        } else if (toggle.getId() == R.id.bts_push_moment_like) {
            activity.switchConfig.setNoticeTimelineLike(checked);
        } else if (toggle.getId() == R.id.bts_push_moment_comment) {
            // A switch whose id matches none of the six is still toggled, but the configuration is
            // left untouched.
            activity.switchConfig.setNoticeTimelineComment(checked);
        }
    }
}
