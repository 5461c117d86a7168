/*
 * Applies a drinking choice from a picker to the about-me screen: it shows the chosen label,
 * records the key on the screen's user and picker data, saves it, then runs the screen's pending
 * click.
 */
package com.galbeto.story.activity;

import com.galbeto.tinder.bean.UserBean;

import ui.OnDataPickListener;

public final class DrinkingPickListener implements OnDataPickListener {

    public final AboutMeActivity activity;

    public DrinkingPickListener(AboutMeActivity drinkingActivity) {
        this.activity = drinkingActivity;
    }

    @Override
    public final void onCanceled() {
    }

    @Override
    public final void onSelected(String key, String value, int position) {
        AboutMeActivity.getBtvDrinking(this.activity).setContentText(value + "");
        this.activity.user.setAlcohol(key);
        this.activity.mustacheManager.getDrinking().selected = key;
        // A fresh bean with only the alcohol key set is what gets saved, not the whole user
        // object.
        UserBean userBean = new UserBean();
        userBean.setAlcohol(key);
        this.activity.saveProfileField(userBean, "editDrinkingType");
        AboutMeActivity.triggerPendingClick(this.activity);
    }
}
