/*
 * Every touch goes to a scale detector and a gesture detector, and both change the shared scale
 * through setZoom, which clamps it and resets the pan at 1x. onScroll pans only while zoomed and
 * keeps the translation within bounds. onTouchEvent tells the parent not to intercept while zoomed
 * or during multi-touch.
 */
package com.galbeto.tinder.view.fresco;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Drawee view for the photo gallery: pinch to zoom (1x to 3x), drag while zoomed, double tap to
 * toggle between 1x and 2x. Taps go to the listener set with setTapListener.
 */
public class ZoomableDraweeView extends SimpleDraweeView {

    /**
     * The lower bound, 1x, is fixed in setZoom.
     */
    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener tapListener;
    /**
     * Always between 1 and MAX_SCALE once setZoom has run.
     */
    private float scale = 1f;

    public ZoomableDraweeView(Context context) {
        this(context, null);
    }

    public ZoomableDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The frame's factor multiplies the current scale, e.g. 2.0 × 1.2 = 2.4, clamped
                // to 3.
                setZoom(scale * detector.getScaleFactor());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down keeps the detector following the gesture, so the tap,
                // double-tap and scroll callbacks can fire.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Taps are consumed only when a listener exists and handles them.
                return tapListener != null && tapListener.onSingleTapUp(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return tapListener != null && tapListener.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x, e.g. 1.5 or 3, goes back to 1x; 1x goes to 2x.
                setZoom(scale > 1f ? 1f : 2f);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x there is nothing to pan, so returning false leaves the drag unhandled.
                if (scale <= 1f) {
                    return false;
                }
                // The image grows by (scale - 1) of its size, and half of that sticks out on each
                // side: a width of 1000 at 2x allows ±500.
                float maxX = getWidth() * (scale - 1f) / 2f;
                float maxY = getHeight() * (scale - 1f) / 2f;
                // distanceX is the previous position minus the current one, so it is subtracted to
                // move the image with the finger.
                setTranslationX(Math.max(-maxX, Math.min(maxX, getTranslationX() - distanceX)));
                setTranslationY(Math.max(-maxY, Math.min(maxY, getTranslationY() - distanceY)));
                return true;
            }
        });
    }

    public void setTapListener(GestureDetector.SimpleOnGestureListener tapListener) {
        this.tapListener = tapListener;
    }

    private void setZoom(float newScale) {
        // Example: 0.8 becomes 1 and 3.5 becomes 3.
        scale = Math.max(1f, Math.min(MAX_SCALE, newScale));
        setScaleX(scale);
        setScaleY(scale);
        // At 1x the image is recentred, so an earlier pan does not leave it shifted.
        if (scale == 1f) {
            setTranslationX(0f);
            setTranslationY(0f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, so a pinch and a drag in the same gesture are both
        // handled.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, keep the pager from taking the drag.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale > 1f || event.getPointerCount() > 1);
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }
}
