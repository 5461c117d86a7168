package com.galbeto.tinder.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Base pager adapter that keeps removed page views in recycledViews. With no items there are no
 * pages.
 */
public abstract class RecyclingPagerAdapter extends androidx.viewpager.widget.a {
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
    public final int b() {
        return items.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    // Keeps the removed page view for later reuse.
    @Override
    public final void a(ViewGroup container, Object object) {
        recycledViews.add((View) object);
        container.removeView((View) object);
    }

    @Override
    public final boolean d(View view, Object object) {
        // A page's key object is its own view, so pages are matched by identity.
        return view == object;
    }

}
