package com.galbeto.meet.splash;

import android.animation.ValueAnimator;

import com.galbeto.meet.R;

/**
 * Shared animator update listener; {@code type} selects which target the animated value is applied to.
 */
public final class SplashAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * type picks the target class: 0 as below; other values do nothing (the other
     * kinds were Material library internals, e.g. the card checked-icon fade). The target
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
                // Same as the splash's own fade lambda: the value 50..0 is divided by 100.
                ((SplashOpenActivity) this.target).findViewById(R.id.ivAlpha).setAlpha((Float) it.getAnimatedValue() / 100);
                return;
            default:
                return;
        }
    }
}
