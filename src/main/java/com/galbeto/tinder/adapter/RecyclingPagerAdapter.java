package com.galbeto.tinder.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Base pager adapter that keeps removed page views in recycledViews. With no items there are no
 * pages.
 */
public abstract class RecyclingPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    public final Context context;
    public final ArrayList items;
    public final ArrayList<View> recycledViews;

    public RecyclingPagerAdapter(Context context) {
        items = new ArrayList();
        recycledViews = new ArrayList();
        this.context = context;
    }

    // Effectively unbounded page count while there are items.
    @Override
    public final int getCount() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    // Keeps the removed page view for later reuse.
    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        recycledViews.add((View) object);
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page's key object is its own view, so pages are matched by identity.
        return view == object;
    }

    /**
     * Builds (or reuses from recycledViews) the page view for position, adds it to container and
     * returns it.
     */
    public abstract Object instantiateItemView(ViewGroup container, int position);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return instantiateItemView(container, position);
    }
}
