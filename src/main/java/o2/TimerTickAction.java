package o2;

/**
 * The action handed to TimerStartCoroutine by MainParentActivity. Its body is not in the sources;
 * nothing runs it (MainParentActivity only builds the coroutine body, as written).
 */
public final class TimerTickAction implements Runnable {
    @Override
    public void run() {
    }
}
