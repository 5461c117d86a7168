package app.task;

import com.facebook.imagepipeline.producers.Consumer;
import com.facebook.imagepipeline.producers.DelayProducer;
import com.facebook.imagepipeline.producers.ProducerContext;

import java.io.IOException;

import retrofit2.d_2;
import retrofit2.h_2;
import retrofit2.h_2$a$a;
import retrofit2.z_2;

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
            case 1:
                DelayProducer.a((DelayProducer) owner, (Consumer) consumer, (ProducerContext) context);
                return;
            default:
                h_2$a$a callbackOwner = (h_2$a$a) owner;
                d_2 callback = (d_2) consumer;
                z_2 response = (z_2) context;
                h_2.a call = callbackOwner.this$0;
                // Cancellation is checked when this runs, not when it was posted. A call canceled
                // in between gets a "Canceled" IOException instead of the response.
                if (call.i.isCanceled()) {
                    callback.b(call, new IOException("Canceled"));
                } else {
                    callback.a(call, response);
                }
                return;
        }
    }
}
