/*
 * Applies a moments sort pick to MomentsFilterActivity's filter, picker selection and label.
 * Unlike the search sort listeners it has no membership check, and cancelling changes nothing.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.tinder.mustache.manager.MustacheManager;

public final class MomentsFilterSortListener implements OnDataPickListener {
    public final MomentsFilterActivity activity;

    public MomentsFilterSortListener(MomentsFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onSelected(String value, String text, int index) {
        // 排序
        activity.filter.setSortBy(value);
        MustacheManager mm = activity.mustacheManager;
        mm.getMomentSortBy().selected = value;
        // The label text comes from getData(value), not from text.
        MomentsFilterActivity.getBtvSortBy(activity).setContentText(mm.getMomentSortBy().getData(value));
    }
}
