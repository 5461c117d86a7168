package app.billing;

import com.android.billingclient.api.Purchase;
import com.galbeto.spoil.activity.SuperPaymentActivity;

/**
 * Runs on the main thread once a subscription purchase is acknowledged: checks it with the server.
 */
public final class PurchaseTask implements Runnable {
    public final SuperPaymentActivity activity;
    public final Purchase purchase;
    public final int kind;

    public PurchaseTask(SuperPaymentActivity activity, Purchase purchase, int kind) {
        this.activity = activity;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.verifyPurchaseWithServer(purchase);
    }
}
