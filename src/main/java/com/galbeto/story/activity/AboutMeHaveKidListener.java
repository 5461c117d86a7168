/*
 * Handles the have-children picker for AboutMeActivity. It writes the chosen value to the user and
 * picker, saves it alone under EDITHAVECHILDRENTYPE, then fires the activity's pending click.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.story.bean.EditProfileType;
import com.galbeto.tinder.bean.UserBean;

public final class AboutMeHaveKidListener implements OnDataPickListener {
    public final AboutMeActivity activity;

    public AboutMeHaveKidListener(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    /**
     * Prefixing text with an empty string makes a null text display as the word null instead of
     * throwing.
     */
    @Override
    public void onSelected(String value, String text, int index) {
        // 有儿童
        AboutMeActivity.getBtvHaveChildren(activity).setContentText("" + text);
        activity.user.setHaveKid(value);
        activity.mustacheManager.getHaveChildren().selected = value;

        // 保存信息
        UserBean userBean = new UserBean();
        userBean.setHaveKid(value);
        activity.saveProfileField(userBean, EditProfileType.EDITHAVECHILDRENTYPE);

        AboutMeActivity.triggerPendingClick(activity);
    }
}
