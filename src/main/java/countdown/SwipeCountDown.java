package countdown;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shared swipe-limit countdown. Each run hands remainingSeconds to every listener, then counts
 * one second down and posts itself again a second later, until zero has been reported.
 */
public class SwipeCountDown extends Handler implements Runnable {
    private static SwipeCountDown instance;

    /** End of the countdown in epoch milliseconds; 0 means none. */
    public long endTime;
    public long remainingSeconds;
    public CopyOnWriteArrayList<SwipeCountListener> listeners = new CopyOnWriteArrayList<>();

    private SwipeCountDown() {
        super(Looper.getMainLooper());
    }

    public static synchronized SwipeCountDown getInstance() {
        if (instance == null) {
            instance = new SwipeCountDown();
        }
        return instance;
    }

    @Override
    public void run() {
        for (SwipeCountListener listener : listeners) {
            listener.updateCountDown(remainingSeconds);
        }
        if (remainingSeconds > 0L) {
            remainingSeconds--;
            postDelayed(this, 1000L);
        }
    }
}
