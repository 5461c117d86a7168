/*
 * Applies a pets pick on AboutMeActivity. The value is written as pet on the user, set on the
 * have-pets picker and saved alone under EDITHAVEPETSTYPE before the pending click runs.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.story.bean.EditProfileType;
import com.galbeto.tinder.bean.UserBean;

public final class AboutMePetListener implements OnDataPickListener {
    public final AboutMeActivity activity;

    public AboutMePetListener(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    /**
     * value drives storage and text only the label; index is ignored.
     */
    @Override
    public void onSelected(String value, String text, int index) {
        // 宠物
        AboutMeActivity.getBtvHavePets(activity).setContentText("" + text);
        activity.user.setPet(value);
        activity.mustacheManager.getHavePets().selected = value;

        // 保存信息
        UserBean userBean = new UserBean();
        userBean.setPet(value);
        activity.saveProfileField(userBean, EditProfileType.EDITHAVEPETSTYPE);

        AboutMeActivity.triggerPendingClick(activity);
    }
}
