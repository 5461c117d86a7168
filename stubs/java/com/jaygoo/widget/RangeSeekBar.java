// Stand-in for com.jaygoo:RangeSeekBar (not served): a plain horizontal slider with one thumb
// (rsb_mode 1, the default) or two thumbs (rsb_mode 2) over [rsb_min, rsb_max] (default 0..100).
// Same public API subset the app uses; layout attributes are read by name.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    public static final int SEEKBAR_MODE_SINGLE = 1;
    public static final int SEEKBAR_MODE_RANGE = 2;

    private float minProgress = 0f;
    private float maxProgress = 100f;
    private float leftValue = 0f;
    private float rightValue = 100f;
    private int seekBarMode = SEEKBAR_MODE_SINGLE;
    private OnRangeChangedListener listener;
    private DecimalFormat indicatorFormat;
    private boolean touchingLeft = true;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are matched by plain name in any namespace, and only rsb_min, rsb_max and
        // rsb_mode are read; the library's other attributes, such as rsb_progress_color or
        // rsb_thumb_drawable, are ignored in this stub.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("rsb_min".equals(name)) {
                    minProgress = attrs.getAttributeFloatValue(i, minProgress);
                } else if ("rsb_max".equals(name)) {
                    maxProgress = attrs.getAttributeFloatValue(i, maxProgress);
                } else if ("rsb_mode".equals(name)) {
                    seekBarMode = attrs.getAttributeIntValue(i, seekBarMode);
                }
            }
        }
        leftValue = minProgress;
        rightValue = maxProgress;
        // Track and thumb colors are fixed here, where the library takes them from its color
        // attributes.
        trackPaint.setColor(0xFFDDDDDD);
        activePaint.setColor(0xFFE8466C);
        thumbPaint.setColor(0xFFE8466C);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStrokeWidth(4 * density);
        activePaint.setStrokeWidth(4 * density);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setIndicatorTextDecimalFormat(String format) {
        this.indicatorFormat = new DecimalFormat(format);
    }

    public void setRange(float min, float max) {
        this.minProgress = min;
        this.maxProgress = max;
        setProgress(leftValue, rightValue);
    }

    public void setSeekBarMode(int mode) {
        this.seekBarMode = mode;
        invalidate();
    }

    public void setProgress(float value) {
        setProgress(value, rightValue);
    }

    public void setProgress(float left, float right) {
        left = clamp(left);
        right = clamp(right);
        if (seekBarMode == SEEKBAR_MODE_RANGE && left > right) {
            float t = left;
            left = right;
            right = t;
        }
        leftValue = left;
        rightValue = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float[] getRangeSeekBarState() {
        return new float[]{leftValue, rightValue};
    }

    public String formatIndicator(float value) {
        return indicatorFormat != null ? indicatorFormat.format(value) : String.valueOf(value);
    }

    private float clamp(float v) {
        return Math.max(minProgress, Math.min(maxProgress, v));
    }

    private float thumbRadius() {
        return getHeight() / 4f;
    }

    private float xOf(float value) {
        float r = thumbRadius();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        float span = maxProgress - minProgress;
        float fraction = span == 0 ? 0 : (value - minProgress) / span;
        return getPaddingLeft() + r + fraction * width;
    }

    private float valueOf(float x) {
        float r = thumbRadius();
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * r;
        float fraction = width <= 0 ? 0 : (x - getPaddingLeft() - r) / width;
        return clamp(minProgress + fraction * (maxProgress - minProgress));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(xOf(minProgress), cy, xOf(maxProgress), cy, trackPaint);
        float start = seekBarMode == SEEKBAR_MODE_RANGE ? xOf(leftValue) : xOf(minProgress);
        float end = seekBarMode == SEEKBAR_MODE_RANGE ? xOf(rightValue) : xOf(leftValue);
        canvas.drawLine(start, cy, end, cy, activePaint);
        canvas.drawCircle(xOf(leftValue), cy, thumbRadius(), thumbPaint);
        if (seekBarMode == SEEKBAR_MODE_RANGE) {
            canvas.drawCircle(xOf(rightValue), cy, thumbRadius(), thumbPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueOf(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchingLeft = seekBarMode != SEEKBAR_MODE_RANGE
                        || Math.abs(value - leftValue) <= Math.abs(value - rightValue);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchingLeft);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                if (listener != null) {
                    listener.onStopTrackingTouch(this, touchingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        if (touchingLeft) {
            leftValue = seekBarMode == SEEKBAR_MODE_RANGE ? Math.min(value, rightValue) : value;
        } else {
            rightValue = Math.max(value, leftValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
