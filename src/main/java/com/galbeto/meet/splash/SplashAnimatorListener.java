package com.galbeto.meet.splash;

import android.animation.ValueAnimator;

import com.galbeto.meet.R;

import app.card2.CardViewHelper;

/**
 * Shared animator update listener; {@code type} selects which target the animated value is applied to.
 */
public final class SplashAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * type picks the target class: 0 or 1 as below; other values do nothing. The target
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
            case 1: {
                CardViewHelper helper = (CardViewHelper) this.target;
                // The animated value is read as a Float, taken to run from 0 to 1.
                float value = (Float) it.getAnimatedValue();
                // The fraction is scaled to the 0 to 255 alpha range, e.g. 0.5 gives 127 because
                // the int cast drops the .5.
                helper.checkedIcon.setAlpha((int) (255.0F * value));
                helper.checkedAnimationProgress = value;
                return;
            }
            default:
                return;
        }
    }
}
