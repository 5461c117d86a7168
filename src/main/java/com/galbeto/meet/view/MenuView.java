/*
 * Base FrameLayout for menu views whose subclasses build themselves in initView and afterViewInit.
 */
package com.galbeto.meet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class MenuView extends FrameLayout {
    public final Context context;

    public abstract void afterViewInit();

    public abstract void initView();

    public MenuView(Context context) {
        super(context);
        this.context = context;
        // Runs from the superclass constructor, so subclass overrides execute before the
        // subclass's own constructor body and field initializers; context is assigned first so
        // that they can use it.
        initView();
        afterViewInit();
    }

    public MenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView();
        afterViewInit();
    }

    public MenuView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.context = context;
        initView();
        afterViewInit();
    }
}
