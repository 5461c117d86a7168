/*
 * Applies a sort choice on FilterActivity, letting members pick any sort and others only rank. Any
 * other pick by a non-member opens payment through the activity and leaves the filter unchanged.
 */
package com.galbeto.story.activity;

import ui.OnDataPickListener;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.mustache.manager.MustacheManager;

public final class FilterSortListener implements OnDataPickListener {
    public final FilterActivity activity;

    public FilterSortListener(FilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public void onSelected(String value, String text, int index) {
        // 非VIP仅可选择rank排序
        if (App.getUser().isMember() || value.equals("rank")) {
            // 搜索排序
            activity.filter.setSortBy(value);
            MustacheManager mm = activity.mustacheManager;
            mm.getSearchSortBy().selected = value;
            // The label comes from the picker's getData(value) mapping rather than from the text
            // argument.
            FilterActivity.getSortByView(activity).setContentText(mm.getSearchSortBy().getData(value));
        } else {
            activity.openPayment();
        }
    }
}
