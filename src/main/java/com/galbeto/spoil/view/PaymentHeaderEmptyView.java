/*
 * A ViewPager that, on each touch event it dispatches, first asks its parent not to intercept. A
 * swipe that starts inside it then stays with the pager rather than being taken by a scrolling
 * container around it.
 */
package com.galbeto.spoil.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.viewpager.widget.ViewPager;

public class PaymentHeaderEmptyView extends ViewPager {

    public PaymentHeaderEmptyView(Context context) {
        super(context);
    }

    public PaymentHeaderEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        // 禁止父布局拦截和处理触摸事件
        parent.requestDisallowInterceptTouchEvent(true);
        // The request is made before the normal dispatch, so even the first down event is
        // protected.
        return super.dispatchTouchEvent(ev);
    }
}
