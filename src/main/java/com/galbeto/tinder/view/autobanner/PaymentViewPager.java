/*
 * A ViewPager that can page itself automatically and replaces its scroller so each page change
 * animates for a fixed time. The constructor reads the auto_round flag and round_speed from XML
 * attributes, then swaps ViewPager's private scroller for BannerScroller using that speed. Auto
 * play needs setPageSize with a positive count first. When auto_round is set, a touch down pauses
 * it and lifting, cancelling or leaving resumes it; finish stops it and clears the children.
 */
package com.galbeto.tinder.view.autobanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.galbeto.tinder.R;

import java.lang.reflect.Field;

public class PaymentViewPager extends ViewPager {

    /**
     * Default page animation time in milliseconds, used when round_speed is not given.
     */
    private static final int BANNER_DURATION = 888;

    private AutoSwitchPic autoSwitchHander;
    private Context mContext;
    private boolean autoRound;
    private int speed;
    private int pageBannerSize;

    public PaymentViewPager(Context context) {
        this(context, null);
    }

    public PaymentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // initView has to run first, because it sets the speed handed to BannerScroller.
        initView(attrs);
        initViewPagerScroll();
    }

    // init view
    private void initView(AttributeSet attrs) {
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.ViewPagerAutoRunning);
        autoRound = array.getBoolean(R.styleable.ViewPagerAutoRunning_auto_round, false);
        speed = array.getInteger(R.styleable.ViewPagerAutoRunning_round_speed, BANNER_DURATION);
        array.recycle();
    }

    private void initViewPagerScroll() {
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            BannerScroller mScroller = new BannerScroller(mContext, speed);
            mField.set(PaymentViewPager.this, mScroller);
        } catch (Exception e) {
            // Reached if the field lookup or assignment fails; the stock scroller then stays and
            // only a debug log is written.
            Log.d("PaymentViewPager", e.getMessage());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (autoRound) {
            if (action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void finish() {
        removeAllViews();
        if (autoSwitchHander != null) {
            autoSwitchHander.stop();
            autoSwitchHander = null;
        }
    }

    public void setPageSize(int size) {
        this.pageBannerSize = size;
        // A size of 0 or less creates no handler and keeps any earlier one.
        if (size > 0) {
            autoSwitchHander = new AutoSwitchPic(PaymentViewPager.this, pageBannerSize);
        }

    }

    public void startAutoPlay() {
        if (autoSwitchHander != null) {
            autoSwitchHander.start();
        }
    }

    public void stopAutoPlay() {
        if (autoSwitchHander != null) {
            autoSwitchHander.stop();
        }
    }

    /*
     * Auto Scroller
     */
    public class BannerScroller extends Scroller {
        private int mDuration;

        public BannerScroller(Context context, int duration) {
            super(context);
            this.mDuration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // Ignores the requested duration, so every scroll, swiped or automatic, takes
            // mDuration milliseconds.
            super.startScroll(startX, startY, dx, dy, this.mDuration);
        }
    }
}
