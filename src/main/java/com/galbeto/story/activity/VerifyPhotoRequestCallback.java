/*
 * Handles the response to the verify-photo submit. Progress is hidden when the call finishes. On
 * success the cached user's photo verification is marked pending, a ProfileChangedEvent is posted
 * for subscribers, and the verify screen closes.
 */
package com.galbeto.story.activity;

import app.network.ApiCallback;
import org.greenrobot.eventbus.EventBus;
import event.ProfileChangedEvent;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

public final class VerifyPhotoRequestCallback extends ApiCallback {

    public final VerifyPhotoActivity activity;

    public VerifyPhotoRequestCallback(VerifyPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFinish() {
        this.activity.dismissProgress();
    }

    @Override
    public final void onSuccess(Object result) {
        App.getUser().setVerified(UserBean.VERIFY_PHOTO_PENDING);
        EventBus.getDefault().post(new ProfileChangedEvent());
        this.activity.finish();
    }
}
