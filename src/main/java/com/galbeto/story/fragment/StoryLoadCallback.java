/*
 * Handles the result of a user request for StoryFragment. On failure it hides the progress dialog
 * and switches the fragment's combined view to its error state. On success it stores the user in
 * App and refreshes the profile. It then parses the extendTwo JSON into UserExtendHolder, updates
 * member state and photos, and shows content.
 */
package com.galbeto.story.fragment;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;
import com.galbeto.tinder.bean.UserExtendBean;
import com.galbeto.tinder.manager.UserExtendHolder;

import app.network.ApiCallback;

//刷新用户信息
public final class StoryLoadCallback extends ApiCallback<UserBean> {
    public final StoryFragment fragment;

    public StoryLoadCallback(StoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure() {
        fragment.dismissProgress();
        StoryFragment.getProgressCombineView(fragment).showError();
    }

    @Override
    public final void onSuccess(UserBean data) {
        UserBean userBean = data;
        // The user is stored globally before any of the fragment refreshes below run.
        App.setUser(userBean);
        StoryFragment fragment = this.fragment;
        fragment.refreshProfile(true);
        String extendTwo = userBean.getExtendTwo();
        UserExtendBean userExtendBean = UserExtendHolder.userExtend;
        // An empty extendTwo, or one that fails to parse, leaves the previous
        // UserExtendHolder.userExtend in place. A parse failure is only printed.
        if (!TextUtils.isEmpty(extendTwo)) {
            try {
                UserExtendHolder.userExtend = JSON.parseObject(extendTwo, UserExtendBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        StoryFragment.updateMemberState(fragment);
        fragment.refreshPhotos();
        // Content is shown only after member state and photos have been refreshed.
        StoryFragment.getProgressCombineView(fragment).showContent();
    }
}
