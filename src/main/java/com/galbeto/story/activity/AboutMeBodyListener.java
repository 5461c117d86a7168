/*
 * Handles the body-type picker on AboutMeActivity. A pick updates the row label, the activity's
 * user object and the picker's remembered choice, then saves only that field and runs the
 * activity's pending click; cancelling changes nothing.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.story.bean.EditProfileType;
import com.galbeto.tinder.bean.UserBean;

public final class AboutMeBodyListener implements OnDataPickListener {
    public final AboutMeActivity activity;

    public AboutMeBodyListener(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onSelected(String value, String text, int index) {
        // 体型
        AboutMeActivity.getBtvBodyType(activity).setContentText("" + text);
        activity.user.setBody(value);
        activity.mustacheManager.getBodyType().selected = value;

        // 保存信息
        UserBean userBean = new UserBean();
        // A fresh UserBean with only body set is what gets saved, paired with the EDITBODYTYPE
        // tag.
        userBean.setBody(value);
        activity.saveProfileField(userBean, EditProfileType.EDITBODYTYPE);

        AboutMeActivity.triggerPendingClick(activity);
    }
}
