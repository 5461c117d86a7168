/*
 * Applies a religion choice from a picker to the about-me screen: the label is displayed, the key
 * goes onto the screen's user and picker data, it is saved, and the pending click runs.
 */
package com.galbeto.story.activity;

import com.galbeto.tinder.bean.UserBean;

import ui.OnDataPickListener;

public final class ReligionPickListener implements OnDataPickListener {

    public final AboutMeActivity activity;

    public ReligionPickListener(AboutMeActivity religionActivity) {
        this.activity = religionActivity;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSelected(String key, String value, int position) {
        AboutMeActivity.getBtvReligion(this.activity).setContentText("" + value);
        this.activity.user.setFaith(key);
        this.activity.mustacheManager.getReligion().selected = key;
        // The saved bean is new and holds only the faith key, not the rest of the user.
        UserBean userBean = new UserBean();
        userBean.setFaith(key);
        this.activity.saveProfileField(userBean, "editReligionType");
        AboutMeActivity.triggerPendingClick(this.activity);
    }
}
