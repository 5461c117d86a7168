/*
 * Handles the education picker for AboutMeActivity. The chosen value becomes the user's
 * qualification, the picker's selection and a one-field save tagged EDITEDUCATIONTYPE, and then
 * the pending click fires.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.story.bean.EditProfileType;
import com.galbeto.tinder.bean.UserBean;

public final class AboutMeQualificationListener implements OnDataPickListener {
    public final AboutMeActivity activity;

    public AboutMeQualificationListener(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    /**
     * The education row's value is carried on UserBean under the name qualification, so
     * setQualification is the field that changes.
     */
    @Override
    public void onSelected(String value, String text, int index) {
        // 学历
        AboutMeActivity.getBtvEducation(activity).setContentText(text);
        activity.mustacheManager.getEducation().selected = value;
        activity.user.setQualification(value);

        // 保存信息
        UserBean userBean = new UserBean();
        userBean.setQualification(value);
        activity.saveProfileField(userBean, EditProfileType.EDITEDUCATIONTYPE);

        AboutMeActivity.triggerPendingClick(activity);
    }
}
