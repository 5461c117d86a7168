/*
 * Applies a sort choice from the advanced filter's picker, gated on membership. Members may pick
 * any sort and others only rank; any other pick sends the user to the payment route instead of
 * changing the filter.
 */
package com.galbeto.story.activity;

import android.os.Bundle;

import router.Router;
import ui.OnDataPickListener;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.mustache.manager.MustacheManager;

public final class AdvancedFilterSortListener implements OnDataPickListener {
    public final AdvancedFilterActivity activity;

    public AdvancedFilterSortListener(AdvancedFilterActivity activity) {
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
            // The label text comes from getData(value), not from the text argument.
            AdvancedFilterActivity.getSortByView(activity).setContentText(mm.getSearchSortBy().getData(value));
        } else {
            // 跳转至VIP购买页面
            Bundle bundle = new Bundle();
            bundle.putInt("paymentFrom", 5);
            // On this path the filter, picker and label are left unchanged.
            Router.getInstance().navigate(activity.context, "Spoil", bundle, -1);
        }
    }
}
