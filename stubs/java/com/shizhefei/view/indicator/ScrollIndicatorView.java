// Stand-in for shizhefei ViewPagerIndicator (not served by Maven Central): the public API subset the app uses.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * A horizontally scrolling row of tabs. A tap selects a tab; the scroll bar is drawn under the
 * selected one and the selected tab is scrolled into view.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final LinearLayout tabLayout;
    private IndicatorAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private ScrollBar scrollBar;
    private int currentItem = -1;
    private int preSelectItem = -1;

    private final DataSetObserver observer = this::rebuildTabs;

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabLayout = new LinearLayout(context);
        tabLayout.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unRegistDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registDataSetObserver(observer);
        }
        rebuildTabs();
    }

    private void rebuildTabs() {
        tabLayout.removeAllViews();
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, null, tabLayout);
            final int position = i;
            tab.setOnClickListener(v -> setCurrentItem(position, true));
            // Each tab gets an equal share of the width here, whereas the library's
            // ScrollIndicatorView sizes tabs to their content unless split-auto is turned on.
            tabLayout.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        int selected = currentItem < 0 || currentItem >= count ? 0 : currentItem;
        currentItem = -1;
        if (count > 0) {
            setCurrentItem(selected, false);
        }
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return adapter;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = tabLayout.getChildCount();
        if (item < 0 || item >= count || item == currentItem) {
            return;
        }
        preSelectItem = currentItem;
        currentItem = item;
        for (int i = 0; i < count; i++) {
            tabLayout.getChildAt(i).setSelected(i == item);
        }
        View selected = tabLayout.getChildAt(item);
        if (anim) {
            smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        } else {
            scrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0);
        }
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(selected, item, preSelectItem);
        }
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public int getPreSelectItem() {
        return preSelectItem;
    }

    @Override
    public View getItemView(int item) {
        return item >= 0 && item < tabLayout.getChildCount() ? tabLayout.getChildAt(item) : null;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only redraws: in this stub the bar stays under the selected tab instead of sliding with
        // the swipe offset as it does in the library.
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getItemView(currentItem);
        if (scrollBar == null || tab == null) {
            return;
        }
        View bar = scrollBar.getSlideView();
        int width = scrollBar.getWidth(tab.getWidth());
        int height = scrollBar.getHeight(tab.getHeight());
        bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        bar.layout(0, 0, width, height);
        canvas.save();
        canvas.translate(tab.getLeft() + (tab.getWidth() - width) / 2f, getHeight() - height);
        bar.draw(canvas);
        canvas.restore();
    }
}
