/*
 * Draws a full circle as the track and, on top of it, an arc whose sweep is currentProgress as a
 * share of maxProgress. Each setter stores its value and calls invalidate so onDraw runs again
 * with it. Both paints get one stroke width in the constructor, and onDraw reads it back to inset
 * the oval.
 */
package com.galbeto.match.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.media.ScreenUtils;

/**
 * A ring that shows currentProgress out of maxProgress as a sweep from the top.
 */
public class CircleProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    public long maxProgress = 100L;
    public long currentProgress = 0L;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings use the same 4 dp stroke, so the inset that onDraw takes from backPaint fits
        // the progress arc too.
        float stroke = ScreenUtils.dpToPx(4f);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#33FF4F7B"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        // Only the progress arc gets round caps; the track is a closed circle with no ends.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FF4F7B"));
    }

    public void setMaxProgress(long maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setCurrentProgress(long currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke; without it the
        // outer half of the ring would be clipped at the view's edges.
        float half = backPaint.getStrokeWidth() / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(oval, 0f, 360f, false, backPaint);
        // With maxProgress zero or negative only the track is drawn, which also avoids dividing by
        // zero.
        if (maxProgress > 0L) {
            // Progress above the maximum is clamped, so the sweep never passes a full turn; 30 of
            // 120 gives 360 * 30 / 120 = 90 degrees, drawn clockwise from the -90 start at the
            // top.
            float sweep = 360f * Math.min(currentProgress, maxProgress) / maxProgress;
            canvas.drawArc(oval, -90f, sweep, false, progressPaint);
        }
    }
}
