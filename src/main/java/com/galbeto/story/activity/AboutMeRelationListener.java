/*
 * Applies a relationship pick on AboutMeActivity. The text labels the relationship row, and the
 * value becomes the picker's selection, the user's relation and a one-field UserBean saved under
 * EDITRELATIONSHIPTYPE.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.story.bean.EditProfileType;
import com.galbeto.tinder.bean.UserBean;

public final class AboutMeRelationListener implements OnDataPickListener {
    public final AboutMeActivity activity;

    public AboutMeRelationListener(AboutMeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onSelected(String value, String text, int index) {
        // 关系
        AboutMeActivity.getBtvRelationship(activity).setContentText(text);
        activity.mustacheManager.getRelationship().selected = value;
        activity.user.setRelation(value);

        // 保存信息
        UserBean userBean = new UserBean();
        userBean.setRelation(value);
        activity.saveProfileField(userBean, EditProfileType.EDITRELATIONSHIPTYPE);

        // Called only on selection, once the local state and the save request are both in place.
        AboutMeActivity.triggerPendingClick(activity);
    }
}
