package swipe;

import android.view.View;

/**
 * Feeds the card stack of {@link com.galbeto.match.card.CardSlidePanel}: the number of cards and
 * the binding of one card's data into a card view.
 */
public abstract class BaseAdapter {

    public abstract int getItemCount();

    public abstract void bindView(int position, View view);
}
