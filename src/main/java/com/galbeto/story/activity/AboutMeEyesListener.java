/*
 * Applies an eye-colour pick on AboutMeActivity. The shown text labels the eyes row, while the
 * value updates the picker, the user object and a one-field save tagged EDITEYESTYPE.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.story.bean.EditProfileType;
import com.galbeto.tinder.bean.UserBean;

public final class AboutMeEyesListener implements OnDataPickListener {
    public final AboutMeActivity activity;

    public AboutMeEyesListener(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    /**
     * The index argument is unused; only value is persisted, and text is for display only.
     */
    @Override
    public void onSelected(String value, String text, int index) {
        // 眼睛
        AboutMeActivity.getBtvEyes(activity).setContentText(text);
        activity.mustacheManager.getEye().selected = value;
        activity.user.setEyes(value);

        // 保存信息
        UserBean userBean = new UserBean();
        userBean.setEyes(value);
        activity.saveProfileField(userBean, EditProfileType.EDITEYESTYPE);

        AboutMeActivity.triggerPendingClick(activity);
    }
}
