/*
 * One click handler serves MomentsFilterActivity, with its action fixed at construction. Action 0
 * saves and closes; any other value opens the sort picker, whose result MomentsFilterSortListener
 * applies.
 */
package com.galbeto.story.activity;

import org.greenrobot.eventbus.EventBus;

import android.view.View;

import app.media.ACacheHelper;
import com.galbeto.story.R;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.MomentsFilterSaveEvent;

public final class MomentsFilterClickListener implements View.OnClickListener {
    /**
     * Chosen by clickId in the constructor; only 0 has its own branch.
     */
    public final int action;

    public final MomentsFilterActivity activity;

    public MomentsFilterClickListener(MomentsFilterActivity activity, int clickId) {
        this.action = clickId;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // With no filter, the click does nothing and the screen stays open.
                if (activity.filter != null) {
                    // 有修改则保存缓存
                    if (!activity.filter.toString().equals(activity.originalFilterJson)) {
                        // Reached only when the filter's toString differs from originalFilterJson;
                        // an unchanged filter skips the cache write and the event.
                        if (activity.filter != null) {
                            ACacheHelper.get(App.appContext).put("acache_key_moments_filter_bean", activity.filter);
                        }
                        EventBus.getDefault().post(new MomentsFilterSaveEvent());
                    }

                    activity.finish();
                }
                break;
            default:
                // 排序
                activity.mustacheManager.getMomentSortBy().showDataPickDialog(activity.getSupportFragmentManager(), R.string.label_sortBy, false, new MomentsFilterSortListener(activity));
                break;
        }
    }
}
