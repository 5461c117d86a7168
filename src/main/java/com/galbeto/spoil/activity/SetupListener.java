/*
 * Turns a finished billing connection into either a product-details query or a retry screen. On an
 * OK result it builds one subscription product entry per id from the activity's getProductIds. It
 * then sends the query through the activity's current billingClient and hands the activity and the
 * same id list to ProductDetailsLoader for the reply. Any other result switches the progress view
 * to its error state on the main looper. That view gets a retry listener that builds a fresh
 * client via startBillingConnection.
 */
package com.galbeto.spoil.activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the billing setup result. On success it queries details for the activity's product ids.
 * Otherwise it shows the error view, whose retry starts a new connection.
 */
public final class SetupListener implements BillingClientStateListener {

    public final SuperPaymentActivity activity;

    public SetupListener(SuperPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            SuperPaymentActivity superPaymentActivity = activity;

            ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            // getProductIds is called again here rather than reading the activity's productIds
            // field; the fixed-size list wraps the returned array.
            List<String> productIds = Arrays.asList(superPaymentActivity.getProductIds());

            Iterator<String> iterator = productIds.iterator();
            while (iterator.hasNext()) {
                String id = iterator.next();
                // Every id is queried as a subscription. A null id throws here.
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());
            }

            QueryProductDetailsParams queryParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build();

            BillingClient billingClient = superPaymentActivity.billingClient;
            billingClient.queryProductDetailsAsync(queryParams, new ProductDetailsLoader(superPaymentActivity, productIds));

        } else {
            activity.mainHandler.post(() -> {
                activity.getProgressView().setEmptyButtonListener(new RetryClickListener(this), false);
                activity.getProgressView().showError();
            });
        }
    }

    /**
     * A lost connection triggers nothing here: no error view is shown and no reconnect starts.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }
}
