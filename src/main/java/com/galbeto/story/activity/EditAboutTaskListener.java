/*
 * Handles the about-text save from EditAboutActivity. On success the text goes onto the app's
 * user, a ProfileChangedEvent is posted, the user is cached and the activity closes; on failure
 * only the progress indicator is hidden.
 */
package com.galbeto.story.activity;

import org.greenrobot.eventbus.EventBus;

import app.media.SessionCache;
import event.ProfileChangedEvent;
import app.network.ApiCallback;
import com.galbeto.tinder.application.App;

public final class EditAboutTaskListener extends ApiCallback<Void> {
    public final EditAboutActivity activity;

    public EditAboutTaskListener(EditAboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFailure() {
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(Void params) {
        App.getUser().setAbout(activity.aboutContent);

        // Posted after setAbout, so subscribers that read App.getUser() see the new text.
        EventBus.getDefault().post(new ProfileChangedEvent());
        // 更新个人信息缓存
        SessionCache.saveUser(App.getUser());

        activity.finish();
    }
}
