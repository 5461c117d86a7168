/*
 * Applies an ethnicity choice from a picker to the about-me screen: the label is shown, the key
 * goes onto the screen's user and picker data, it is saved, and then the pending click runs.
 */
package com.galbeto.story.activity;

import com.galbeto.tinder.bean.UserBean;

import ui.OnDataPickListener;

public final class EthnicityPickListener implements OnDataPickListener {

    public final AboutMeActivity activity;

    public EthnicityPickListener(AboutMeActivity ethnicityActivity) {
        this.activity = ethnicityActivity;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSelected(String key, String value, int position) {
        AboutMeActivity.getBtvEthnicity(this.activity).setContentText(value + "");
        this.activity.user.setNation(key);
        this.activity.mustacheManager.getEthnicity().selected = key;
        // The save receives a new bean carrying only the nation key, so no other profile field
        // goes with it.
        UserBean userBean = new UserBean();
        userBean.setNation(key);
        this.activity.saveProfileField(userBean, "editEthnicityType");
        AboutMeActivity.triggerPendingClick(this.activity);
    }
}
