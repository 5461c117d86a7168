/*
 * Posts itself as a Runnable on its own Handler every 3000 ms and moves the pager one page forward
 * each time; start removes any pending post first, so only one cycle runs.
 */
package com.galbeto.tinder.view.autobanner;

import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

public class AutoSwitchPic extends Handler implements Runnable {

    private ViewPager view_page;
    private int itemCount;

    public AutoSwitchPic(ViewPager view_page, int itemCount) {
        this.view_page = view_page;
        this.itemCount = itemCount;
    }

    @Override
    public void run() {
        if (view_page == null) return;

        int currItem = view_page.getCurrentItem();
        // With itemCount 3, pages go 0, 1, 2, 0.
        if (currItem != itemCount - 1) {
            view_page.setCurrentItem(currItem + 1);
        } else {
            view_page.setCurrentItem(0);
        }
        postDelayed(this, 3000);
    }


    public void start() {
        stop();
        postDelayed(this, 3000);
    }

    public void stop() {
        removeCallbacks(this);
    }

}
