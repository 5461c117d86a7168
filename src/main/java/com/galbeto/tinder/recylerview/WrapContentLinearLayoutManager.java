/*
 * Vertical linear layout manager for RecyclerView that catches and prints any exception thrown
 * while laying out children, instead of letting it crash the app.
 */
package com.galbeto.tinder.recylerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    /**
     * The flag is passed as reverseLayout, so true stacks items from the bottom. The orientation
     * is always vertical here.
     */
    public WrapContentLinearLayoutManager(Context context, boolean reverseTouch) {
        super(context, VERTICAL, reverseTouch);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public WrapContentLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
