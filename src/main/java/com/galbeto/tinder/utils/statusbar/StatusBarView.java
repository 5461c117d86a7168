/*
 * Empty view whose measured height equals the system status bar height, while its width follows
 * the parent's measure spec.
 */
package com.galbeto.tinder.utils.statusbar;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public final int statusBarHeight;

    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int result = 0;
        // 获取status_bar_height资源的ID
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform dimen is missing. The height then stays 0, so
        // the view collapses.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            result = resources.getDimensionPixelSize(resourceId);
        }
        statusBarHeight = result;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The parent's height spec is ignored, so a layout_height set in XML has no effect.
        int height = statusBarHeight;
        setMeasuredDimension(width, height);
    }
}
