/*
 * Listens to the indicator pager and repaints two titles on each page change, the one left and the
 * one reached, finding each through the tab's item view.
 */
package util;

import android.view.View;
import android.widget.TextView;

import com.galbeto.tinder.R;
import com.shizhefei.view.indicator.IndicatorViewPager;

import app.media.UserViewHelper;

/**
 * On a sub-tab change, gives the new tab's title the theme colour and the previous one the plain
 * text colour.
 */
public class TabChangeListener implements IndicatorViewPager.OnIndicatorPageChangeListener {
    public final IndicatorViewPager indicatorViewPager;

    public TabChangeListener(IndicatorViewPager indicatorViewPager) {
        this.indicatorViewPager = indicatorViewPager;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // The old tab is reset first, so if preItem equals currentItem the second call wins and
        // that tab keeps the highlight.
        setTitleColor(preItem, R.color.theme_primary_text_color);
        setTitleColor(currentItem, R.color.text_theme);
    }

    private void setTitleColor(int item, int colorRes) {
        View tab = indicatorViewPager.getIndicatorView().getItemView(item);
        // A tab with no item view, or one whose layout lacks tvSubTab, is skipped.
        if (tab != null) {
            TextView title = tab.findViewById(R.id.tvSubTab);
            if (title != null) {
                // colorRes is a resource id, so it goes through UserViewHelper.getColorRes first,
                // because setTextColor takes a colour value.
                title.setTextColor(UserViewHelper.getColorRes(colorRes));
            }
        }
    }
}
