/*
 * Measures the RecyclerView against a very large AT_MOST height instead of the parent's height
 * limit, so its height follows its content. The width spec passes through unchanged.
 */
package com.galbeto.tinder.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class NoScrollRecyclerView extends RecyclerView {
    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollRecyclerView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
    }

    public NoScrollRecyclerView(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // 以最大高度测量，展开全部内容
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 keeps the size within the bits a MeasureSpec reserves for size;
        // the top two bits hold the mode.
        super.onMeasure(widthSpec, expandSpec);
    }
}
