/*
 * Running it only calls getClass on the target, which throws NullPointerException when the target
 * is null; the mode and string arguments are not kept.
 */
package app.task;

public final class NullCheckRunnable implements Runnable {
    public final MessageListener target;

    public NullCheckRunnable(MessageListener target, int mode, String str) {
        this.target = target;
    }

    @Override
    public void run() {
        this.target.getClass();
    }
}
