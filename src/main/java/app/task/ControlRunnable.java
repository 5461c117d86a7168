/*
 * When run, calls one MessageListener callback: mode 0 calls onConnecting, and any other mode
 * calls onReconnect.
 */
package app.task;

public final class ControlRunnable implements Runnable {
    public final MessageListener target;
    public final int mode;

    public ControlRunnable(MessageListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        int mode = this.mode;
        MessageListener target = this.target;
        switch (mode) {
            case 0:
                target.onConnecting();
                return;
            // Every nonzero mode lands here, including negative ones.
            default:
                target.onReconnect();
                return;
        }
    }
}
