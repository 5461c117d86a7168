/*
 * Applies a height pick on AboutMeActivity. Height travels as the picker's string value, not as a
 * number, into the picker selection, the user object and a one-field UserBean saved under
 * EDITHEIGHTTYPE.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.story.bean.EditProfileType;
import com.galbeto.tinder.bean.UserBean;

public final class AboutMeHeightListener implements OnDataPickListener {
    public final AboutMeActivity activity;

    public AboutMeHeightListener(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onSelected(String value, String text, int index) {
        // 身高
        AboutMeActivity.getBtvHeight(activity).setContentText(text);
        activity.mustacheManager.getHeight().selected = value;
        activity.user.setHeight(value);

        // 保存信息
        UserBean userBean = new UserBean();
        userBean.setHeight(value);
        activity.saveProfileField(userBean, EditProfileType.EDITHEIGHTTYPE);

        // Cancelling the picker skips this method, so the pending click runs only after a real
        // choice.
        AboutMeActivity.triggerPendingClick(activity);
    }
}
