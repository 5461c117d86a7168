// Stand-in for shizhefei ViewPagerIndicator (not served by Maven Central): the public API subset the app uses.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

/** The bar drawn under (or behind) the selected tab of an indicator. */
public interface ScrollBar {
    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();
}
