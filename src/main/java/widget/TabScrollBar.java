package widget;

import android.content.Context;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;

/**
 * The line under the selected sub-tab: one colour, a fixed height, as wide as the tab.
 */
public class TabScrollBar extends ColorBar {
    public final ScrollIndicatorView indicatorView;

    public TabScrollBar(Context context, ScrollIndicatorView indicatorView, int color, int height) {
        super(context, color, height);
        this.indicatorView = indicatorView;
    }
}
