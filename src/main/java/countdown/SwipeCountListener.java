package countdown;

/**
 * Receives the remaining seconds of the swipe-limit countdown once a second.
 */
public interface SwipeCountListener {
    void updateCountDown(long remainingSeconds);
}
