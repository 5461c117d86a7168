/*
 * Each animation step of a rebound spring sets the card's vertical screen position from the
 * spring's value.
 */
package spring;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.galbeto.match.card.CardItemView;

/**
 * Moves the card vertically to the spring's current value.
 */
public class SpringYListener extends SimpleSpringListener {
    public final CardItemView view;

    public SpringYListener(CardItemView view) {
        this.view = view;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        // The cast truncates toward zero, so a value of 12.9 sets 12 and -3.7 sets -3.
        view.setScreenY((int) spring.getCurrentValue());
    }
}
