/*
 * Reacts to the complete-info request. onSuccess saves UserProfileManager's complete info, hides
 * the progress indicator and closes CompleteInfoActivity, while onFinish hides the indicator as
 * well.
 */
package com.galbeto.story.activity;

import app.network.ApiCallback;
import app.card.UserProfileManager;

public final class CompleteInfoTaskListener extends ApiCallback<Void> {
    public final CompleteInfoActivity activity;

    public CompleteInfoTaskListener(CompleteInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onFinish() {
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(Void params) {
        // Saved before finish, so the stored profile is updated before the screen closes.
        UserProfileManager.saveProfile(UserProfileManager.getCompleteInfo());

        activity.dismissProgress();
        activity.finish();
    }
}
