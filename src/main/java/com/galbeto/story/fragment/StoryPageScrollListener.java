/*
 * Slides a page indicator view under a ViewPager as its pages scroll, setting the indicator's left
 * margin from the current page and the scroll offset. The fragment's indicator must sit in a
 * RelativeLayout, or the cast throws.
 */
package com.galbeto.story.fragment;

import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

public final class StoryPageScrollListener implements ViewPager.OnPageChangeListener {
    public final StoryFragment fragment;
    /**
     * Number of indicator slots. Page positions wrap modulo this value, and zero makes
     * onPageScrolled throw ArithmeticException.
     */
    public final int itemCount;
    public final int itemWidth;
    public final int spacing;

    public StoryPageScrollListener(StoryFragment fragment, int itemWidth, int spacing, int itemCount) {
        this.fragment = fragment;
        this.itemWidth = itemWidth;
        this.spacing = spacing;
        this.itemCount = itemCount;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Moves the indicator by one item width plus spacing per page
        float step = this.itemWidth + this.spacing;
        // With width 20, spacing 10 and 3 items, page 4 half scrolled gives (0.5 + 4 % 3) * 30 =
        // 45 pixels. The float result is truncated toward zero.
        int leftMargin = (int) ((positionOffset + position % this.itemCount) * step);
        StoryFragment storyFragment = this.fragment;
        // The same params object is edited and then set again, so the view lays itself out at the
        // new margin.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) StoryFragment.getViewThemePoint(storyFragment).getLayoutParams();
        layoutParams.leftMargin = leftMargin;
        StoryFragment.getViewThemePoint(storyFragment).setLayoutParams(layoutParams);
    }
}
