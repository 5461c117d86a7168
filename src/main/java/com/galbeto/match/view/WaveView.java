/*
 * Draws WAVE_COUNT filled circles from one shared clock: each radius grows from zero to the
 * smaller half-size of the view over PERIOD milliseconds while its alpha falls from 120 toward
 * zero, then starts again. onDraw requests the next frame itself.
 */
package com.galbeto.match.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The searching animation behind the avatar: rings that grow from the centre and fade out,
 * redrawn every frame while the view is attached.
 */
public class WaveView extends View {
    private static final long PERIOD = 2400L;
    private static final int WAVE_COUNT = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The clock starts when the view is constructed, not when it is attached.
     */
    private final long startTime = System.currentTimeMillis();

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#FF4F7B"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // Waves are offset by i * PERIOD / WAVE_COUNT, that is 0, 800 and 1600 ms; at elapsed
            // 1000 the fractions are 1000/2400, 1800/2400 and 200/2400, since 2600 wraps past
            // 2400.
            float fraction = ((elapsed + i * PERIOD / WAVE_COUNT) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (120 * (1f - fraction)));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
        // After the view is detached no further frame is requested, so the loop ends.
        if (isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }
}
