/*
 * Applies a username change once the server accepts it. It hides the progress, confirms with a
 * toast, updates and saves the current user, posts a ProfileChangedEvent on the default EventBus,
 * and closes the activity.
 */
package com.galbeto.meet.setting.activity;

import com.galbeto.meet.R;
import com.galbeto.tinder.application.App;

import org.greenrobot.eventbus.EventBus;
import event.ProfileChangedEvent;
import app.network.ApiCallback;
import app.util.AppHelper;
import app.media.SessionCache;
import app.media.UserViewHelper;

public final class ChangeUsernameCallback extends ApiCallback {
    public final ChangeUsernameActivity activity;

    public ChangeUsernameCallback(ChangeUsernameActivity changeUsernameActivity) {
        this.activity = changeUsernameActivity;
    }

    @Override
    public final void onError()
    {
    }

    @Override
    public final void onSuccess(Object result)
    {
        Void unused = (Void) result;
        activity.dismissProgress();
        AppHelper.showCenteredToast(10, UserViewHelper.getStringRes(activity, R.string.tips_username_update_successful));
        // The name is read from the text field when the reply arrives, not when the request was
        // sent, so it is whatever the field holds at this moment.
        App.getUser().setUsername(ChangeUsernameActivity.getEtUsername(activity).getText().toString());
        SessionCache.saveUser(App.getUser());
        // Posted after the user is saved, so subscribers that read the user see the new name.
        EventBus.getDefault().post(new ProfileChangedEvent());
        activity.finish();
    }

    @Override
    public final void onComplete()
    {
        activity.dismissProgress();
    }
}
