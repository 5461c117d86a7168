package app.task;

/**
 * What owner, consumer and context mean depends on mode, and each case casts them for itself. A
 * mismatched mode throws ClassCastException.
 */
public final class MultiTaskRunnable implements Runnable {
    public final Object consumer;
    public final Object context;
    public final int mode;
    public final Object owner;

    public MultiTaskRunnable(Object owner, int mode, Object consumer, Object context) {
        this.mode = mode;
        this.owner = owner;
        this.consumer = consumer;
        this.context = context;
    }

    @Override
    public void run() {
        int mode = this.mode;
        Object context = this.context;
        Object consumer = this.consumer;
        Object owner = this.owner;
        switch (mode) {
            // Mode 0 uses only owner.
            case 0:
                ((MessageListener) owner).onClosed();
                return;
            // Modes 1 (Fresco DelayProducer) and 2 (Retrofit's callback delivery) were the
            // libraries' own internal lambdas; the libraries keep their own.
            default:
                return;
        }
    }
}
