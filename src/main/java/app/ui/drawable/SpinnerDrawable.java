/*
 * Spinner drawable that builds a rounded bar shape once per bounds size and draws it as twelve
 * spokes around the center, each more opaque than the last. A value animator drives the rotation
 * in 30-degree steps, so the spinner ticks rather than turns smoothly. start registers this object
 * as the update listener and stop removes every listener, so each restart registers it again.
 */
package app.ui.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public final Path path = new Path();
    /**
     * Going from 30 to 3570 degrees over the 10-second duration is 357 degrees per second, about
     * twelve 30-degree ticks per second.
     */
    public final ValueAnimator animator = ValueAnimator.ofInt(30, 3600);

    public SpinnerDrawable() {
        this.animator.setDuration(10000L);
        // A null interpolator makes the animator linear, so the ticks are evenly spaced.
        this.animator.setInterpolator(null);
        this.animator.setRepeatCount(ValueAnimator.INFINITE);
        this.animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = this.getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // Spoke thickness scales with width only: width 44 gives cell 2, a bar from x 34 to 42
        // with end circles of radius 2, spanning x 32 to 44 at mid-height.
        float cell = Math.max(1f, width / 22f);
        // The path is rebuilt only on a size change; at zero width and height the initial 0 values
        // match, so the path stays empty and nothing is drawn.
        if (this.lastWidth != width || this.lastHeight != height) {
            this.path.reset();
            this.path.addCircle(width - cell, height / 2f, cell, Path.Direction.CW);
            this.path.addRect(width - 5 * cell, height / 2f - cell, width - cell, height / 2f + cell, Path.Direction.CW);
            this.path.addCircle(width - 5 * cell, height / 2f, cell, Path.Direction.CW);
            this.lastWidth = width;
            this.lastHeight = height;
        }
        // The rotations below accumulate on the canvas, and restore undoes them all.
        canvas.save();
        canvas.rotate(this.rotation, width / 2f, height / 2f);
        // twelve spokes, each one step brighter
        for (int i = 0; i < 12; ++i) {
            // The first spoke starts at alpha 85 and each following spoke adds 17, overriding any
            // alpha set on the drawable.
            this.paint.setAlpha((i + 5) * 17);
            // The rotation comes before drawing, so the first spoke sits 30 degrees past the
            // current rotation.
            canvas.rotate(30f, width / 2f, height / 2f);
            canvas.drawPath(this.path, this.paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(final ValueAnimator animation) {
        int n = (int) animation.getAnimatedValue();
        // Integer division snaps the value down to a multiple of 30, e.g. 1234 becomes 41 * 30 =
        // 1230, so each tick moves the pattern exactly one spoke.
        this.rotation = n / 30 * 30;
        this.invalidateSelf();
    }

    @Override
    public void start() {
        final ValueAnimator animator = this.animator;
        // The guard keeps the listener from being added twice while the animator runs.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        final ValueAnimator animator = this.animator;
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
