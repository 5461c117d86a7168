package com.galbeto.tinder.view.slidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Overlay that draws the platform touch ripple over the view it covers when pressed.
 */
public class RipplesLayout extends FrameLayout {

    public RipplesLayout(Context context) {
        this(context, null);
    }

    public RipplesLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setForeground(array.getDrawable(0));
        array.recycle();
    }
}
