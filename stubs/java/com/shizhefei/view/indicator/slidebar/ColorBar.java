// Stand-in for shizhefei ViewPagerIndicator (not served by Maven Central): the public API subset the app uses.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.View;

/** A bar of one colour and a fixed height, as wide as the tab. */
public class ColorBar implements ScrollBar {
    protected final View view;
    protected int color;
    protected int height;

    public ColorBar(Context context, int color, int height) {
        this.view = new View(context);
        this.color = color;
        this.height = height;
        view.setBackgroundColor(color);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        view.setBackgroundColor(color);
    }

    @Override
    public int getHeight(int tabHeight) {
        return height;
    }

    @Override
    public int getWidth(int tabWidth) {
        return tabWidth;
    }

    @Override
    public View getSlideView() {
        return view;
    }
}
