package api;

/**
 * Keeps the one {@link SwipeApi}, made on first use by the card screen.
 */
public final class SwipeApiHolder {
    public static volatile SwipeApi swipeApi;
}
