package com.galbeto.meet.splash;

import android.animation.ValueAnimator;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.textfield.c_2;
import com.google.android.material.textfield.j_2;

import d.AnimatedDrawable;
import app.card2.FadeAnimationHelper;

/**
 * Shared animator update listener; {@code type} selects which target the animated value is applied to.
 */
public final class SplashAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * type picks the target class: 0 to 3 as below, any other value the default branch. The target
     * must match its type or the cast throws a ClassCastException.
     */
    public final int type;
    public final Object target;

    public SplashAnimatorListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        switch (this.type) {
            case 0:
                SplashOpenActivity.updateAlpha((SplashOpenActivity) this.target, it);
                return;
            case 1: {
                FadeAnimationHelper helper = (FadeAnimationHelper) this.target;
                // The animated value is read as a Float, taken to run from 0 to 1.
                float value = (Float) it.getAnimatedValue();
                // The fraction is scaled to the 0 to 255 alpha range, e.g. 0.5 gives 127 because
                // the int cast drops the .5.
                helper.fadeDrawable.setAlpha((int) (255.0F * value));
                helper.fadeFraction = value;
                return;
            }
            case 2: {
                ClippableRoundedCornerLayout layout = (ClippableRoundedCornerLayout) this.target;
                float value = (Float) it.getAnimatedValue();
                layout.a(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom(), value);
                return;
            }
            case 3: {
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                float value = (Float) it.getAnimatedValue();
                // Invalidates only when the value changed, so frames with the same progress ask
                // for no redraw.
                if (drawable.progress != value) {
                    drawable.progress = value;
                    drawable.invalidateSelf();
                }
                return;
            }
            default: {
                j_2 delegate = (c_2) this.target;
                float value = (Float) it.getAnimatedValue();
                delegate.d.setAlpha(value);
                return;
            }
        }
    }
}
