/*
 * When run, mode 0 calls onOpen on the listener, and any other mode calls onFailure.
 */
package app.task;

public final class TaskRunnable implements Runnable {
    public final MessageListener target;
    public final int mode;

    public TaskRunnable(MessageListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        int mode = this.mode;
        MessageListener target = this.target;
        switch (mode) {
            case 0:
                target.onOpen();
                return;
            // Every nonzero mode, negative ones included, is reported as a failure.
            default:
                target.onFailure();
                return;
        }
    }
}
