/*
 * Applies a smoking choice from a picker to the about-me screen: it shows the label, stores the
 * key on the screen's user and picker data, saves it, then runs the pending click.
 */
package com.galbeto.story.activity;

import com.galbeto.tinder.bean.UserBean;

import ui.OnDataPickListener;

public final class SmokingPickListener implements OnDataPickListener {

    public final AboutMeActivity activity;

    public SmokingPickListener(AboutMeActivity smokingActivity) {
        this.activity = smokingActivity;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSelected(String key, String value, int position) {
        AboutMeActivity.getBtvSmoking(this.activity).setContentText(value + "");
        this.activity.user.setSmoke(key);
        this.activity.mustacheManager.getSmoking().selected = key;
        // A new bean with only the smoke key set is what the save receives.
        UserBean userBean = new UserBean();
        userBean.setSmoke(key);
        this.activity.saveProfileField(userBean, "editSmokingType");
        AboutMeActivity.triggerPendingClick(this.activity);
    }
}
