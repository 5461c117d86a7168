/*
 * Loads the user's push-notification switches from the server and lets the user flip each one.
 * initContent shows the loading state and enqueues getNotificationSwitch with
 * NotificationsLoadCallback. The progress view's retry button sends the same request again. A tap
 * on any of the six switches sends a single key to updateNotificationSwitch and passes the switch
 * and its new value to NotificationSwitchCallback. On destroy, a non-null switchConfig is copied
 * into NotificationDialogHelper's shared instance, and both pending calls are cancelled.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

import app.media.UserViewHelper;
import com.galbeto.meet.R;
import com.galbeto.tinder.activity.ToolbarActivity;
import com.galbeto.tinder.annotation.BindLayout;
import com.galbeto.tinder.annotation.BindView;
import com.galbeto.tinder.annotation.OnClickEvent;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.NotificationSwitchBean;
import com.galbeto.tinder.manager.NotificationDialogHelper;
import com.galbeto.tinder.view.BeautySwitch;
import com.galbeto.tinder.view.ProgressCombineView;
import callback.ProgressClickListener;
import app.network.ApiClient;

import java.util.HashMap;

import retrofit2.Call;

@BindLayout(layoutId = "activity_notification_profile")
public class NotificationsControlActivity extends ToolbarActivity {

    public static final int DefaultValue = 0x00;

    @BindView
    private ProgressCombineView pc_root;

    @BindView
    BeautySwitch bts_push_message;
    @BindView
    BeautySwitch bts_push_match;
    @BindView
    BeautySwitch bts_push_visitor;
    @BindView
    BeautySwitch bts_push_Likes;
    @BindView
    BeautySwitch bts_push_moment_like;
    @BindView
    BeautySwitch bts_push_moment_comment;

    public Call<HttpResult<NotificationSwitchBean>> listRequest;
    public Call<HttpResult<Void>> updateRequest;

    /**
     * Switch state shared with other screens; it is written into NotificationDialogHelper in
     * onDestroy only when non-null.
     */
    public NotificationSwitchBean switchConfig;

    /**
     * Static accessor that lets callbacks holding the activity reach the private progress view.
     */
    public static ProgressCombineView getPcRoot(NotificationsControlActivity activity) {
        return activity.pc_root;
    }

    @Override
    public final void initTitle() {
        setTitleRes(R.string.label_notifications);
    }

    @Override
    public final void initContent() {
        // The loading state covers the switches until the load callback handles the response.
        pc_root.showLoading();
        listRequest = ApiClient.getApi().getNotificationSwitch();
        listRequest.enqueue(new NotificationsLoadCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (null != switchConfig) {
            // This runs before the calls are cancelled, so the last held state is kept after the
            // screen closes.
            NotificationDialogHelper.getInstance().switchBean = switchConfig;
        }
        if (listRequest != null) listRequest.cancel();
        if (updateRequest != null) updateRequest.cancel();
    }

    @Override
    public final void initListeners() {
        pc_root.setEmptyButtonListener(new ProgressClickListener() {
            @Override
            public final void onEmptyClick(View view) {

            }

            @Override
            public final void onRetryClick(View view) {
                int defaultValue = NotificationsControlActivity.DefaultValue;
                // Reassigning listRequest makes onDestroy cancel the newest load call, not the
                // failed one.
                listRequest = ApiClient.getApi().getNotificationSwitch();
                listRequest.enqueue(new NotificationsLoadCallback(NotificationsControlActivity.this));
            }
        }, false);
    }

    @OnClickEvent(ids = {
            "bts_push_message",
            "bts_push_match",
            "bts_push_visitor",
            "bts_push_Likes",
            "bts_push_moment_like",
            "bts_push_moment_comment"
    })
    public void onClickEvent(View v) {
        if (UserViewHelper.isDoubleClick()) return;
        if (v instanceof BeautySwitch) {
            BeautySwitch beautySwitch = (BeautySwitch) v;
            // The value sent is the inverse of the current checked state: tapping a checked switch
            // sends false. The switch is not changed here; the switch and the value go to
            // NotificationSwitchCallback.
            boolean value = !beautySwitch.switchButton.isChecked();
            HashMap<String, Object> paramsValue = new HashMap<>();
            // Each switch id maps to one server key. For example, tapping an unchecked
            // bts_push_match sends {"noticeMatch": true}.
            if (beautySwitch.getId() == R.id.bts_push_message) {
                paramsValue.put("noticeMessage", value);
            } else if (beautySwitch.getId() == R.id.bts_push_match) {
                paramsValue.put("noticeMatch", value);
            } else if (beautySwitch.getId() == R.id.bts_push_visitor) {
                paramsValue.put("noticeView", value);
            } else if (beautySwitch.getId() == R.id.bts_push_Likes) {
                paramsValue.put("noticeLike", value);
            } else if (beautySwitch.getId() == R.id.bts_push_moment_like) {
                paramsValue.put("noticeTimelineLike", value);
            } else if (beautySwitch.getId() == R.id.bts_push_moment_comment) {
                paramsValue.put("noticeTimelineComment", value);
            }
            // A new tap replaces updateRequest, so onDestroy cancels only the latest update call.
            updateRequest = ApiClient.getApi().updateNotificationSwitch(paramsValue);
            updateRequest.enqueue(new NotificationSwitchCallback(this, beautySwitch, value));
        }
    }

}
