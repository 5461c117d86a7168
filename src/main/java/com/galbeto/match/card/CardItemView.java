/*
 * A card view moved by two rebound springs, one per axis, which share one config with bounciness
 * 15 and speed 20. Each spring gets a listener bound to this card. setScreenX and setScreenY place
 * the card at an absolute position by offsetting it from its current left or top, without a layout
 * pass. The overlays, parentPanel and animator are public fields set from outside.
 */
package com.galbeto.match.card;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

import spring.SpringXListener;
import spring.SpringYListener;

public class CardItemView extends FrameLayout {

    public View nopeOverlay;
    public View likeOverlay;
    public View superLikeOverlay;
    public View boostOverlay;

    public CardSlidePanel parentPanel;
    public Spring springX;
    public Spring springY;
    public ObjectAnimator animator;

    public CardItemView(Context context) {
        this(context, null);
    }

    public void setParentView(CardSlidePanel panel) {
        parentPanel = panel;
    }

    public void setScreenX(int screenX) {
        // Example: with left 100 and screenX 130, the delta is 30 and the card shifts right by 30
        // pixels.
        int delta = screenX - this.getLeft();
        offsetLeftAndRight(delta);
    }

    public void setScreenY(int screenY) {
        int delta = screenY - this.getTop();
        offsetTopAndBottom(delta);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SpringConfig config = SpringConfig.fromBouncinessAndSpeed(15, 20);
        // Each card creates its own SpringSystem, so its springs are not shared with other cards.
        SpringSystem springSystem = SpringSystem.create();
        springX = springSystem.createSpring()
                .setSpringConfig(config);
        springY = springSystem.createSpring()
                .setSpringConfig(config);

        springX.addListener(new SpringXListener(this));
        springY.addListener(new SpringYListener(this));
    }
}
