/*
 * Applies a personality choice from a picker to the about-me screen: the label is shown, the key
 * is stored on the screen's user and picker data, the field is saved, and the pending click runs
 * last.
 */
package com.galbeto.story.activity;

import com.galbeto.tinder.bean.UserBean;

import ui.OnDataPickListener;

public final class PersonalityPickListener implements OnDataPickListener {

    public final AboutMeActivity activity;

    public PersonalityPickListener(AboutMeActivity personalityActivity) {
        this.activity = personalityActivity;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSelected(String key, String value, int position) {
        AboutMeActivity.getBtvPersonality(this.activity).setContentText(value + "");
        this.activity.user.setNature(key);
        this.activity.mustacheManager.getPersonality().selected = key;

        // Only the nature key is set on this new bean, so the save carries that single field.
        UserBean userBean = new UserBean();
        userBean.setNature(key);
        this.activity.saveProfileField(userBean, "editPersonalityType");
        AboutMeActivity.triggerPendingClick(this.activity);
    }
}
