/*
 * Handles the role picker on AboutMeActivity. The label shows the chosen text, the user's kinkRole
 * field and a fresh UserBean take the value, and the bean is saved with the EDITROLETYPE tag.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.story.bean.EditProfileType;
import com.galbeto.tinder.bean.UserBean;

public final class AboutMeKinkRoleListener implements OnDataPickListener {
    public final AboutMeActivity activity;

    public AboutMeKinkRoleListener(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onSelected(String value, String text, int index) {
        // 体验角色
        AboutMeActivity.getBtvRole(activity).setContentText("" + text);
        activity.user.setKinkRole(value);
        activity.mustacheManager.getRole().selected = value;

        // 保存信息
        UserBean userBean = new UserBean();
        userBean.setKinkRole(value);
        // The role picker maps to kinkRole on the bean.
        activity.saveProfileField(userBean, EditProfileType.EDITROLETYPE);

        AboutMeActivity.triggerPendingClick(activity);
    }
}
