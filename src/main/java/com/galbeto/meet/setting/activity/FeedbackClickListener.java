/*
 * Submit button of the feedback screen: feedback is sent only when the activity's form validation
 * returns true.
 */
package com.galbeto.meet.setting.activity;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public final void onClick(View v) {
        if (FeedbackActivity.validateForm(activity)) {
            FeedbackActivity.submitFeedback(activity);
        }
    }
}
