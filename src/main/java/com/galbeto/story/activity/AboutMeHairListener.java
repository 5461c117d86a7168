/*
 * Applies a hair pick on AboutMeActivity the way the other About Me pickers do: label text first,
 * then the picker's selection and user field, then a save of a UserBean holding only hair.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.story.bean.EditProfileType;
import com.galbeto.tinder.bean.UserBean;

public final class AboutMeHairListener implements OnDataPickListener {
    public final AboutMeActivity activity;

    public AboutMeHairListener(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onSelected(String value, String text, int index) {
        // 头发
        AboutMeActivity.getBtvHair(activity).setContentText(text);
        activity.mustacheManager.getHair().selected = value;
        activity.user.setHair(value);

        // 保存信息
        UserBean userBean = new UserBean();
        userBean.setHair(value);
        activity.saveProfileField(userBean, EditProfileType.EDITHAIRTYPE);

        // This runs only after the save call has been issued.
        AboutMeActivity.triggerPendingClick(activity);
    }
}
