package com.galbeto.spoil.activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the product details for the paywall's ids and hands them to the screen on the main
 * thread: each id in order (index 0 first, so the one-month price is known before the others),
 * then the finished product rows.
 */
public final class ProductDetailsLoader implements ProductDetailsResponseListener {
    public final SuperPaymentActivity activity;
    public final List<String> productIds;

    public ProductDetailsLoader(SuperPaymentActivity activity, List<String> productIds) {
        this.activity = activity;
        this.productIds = productIds;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> detailsList) {
        List<ProductDetails> details = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && detailsList != null
                ? new ArrayList<>(detailsList) : new ArrayList<>();
        activity.mainHandler.post(() -> {
            activity.productDetailsList.clear();
            activity.productDetailsList.addAll(details);
            for (int index = 0; index < productIds.size(); index++) {
                ProductDetails match = null;
                for (ProductDetails productDetails : details) {
                    if (productIds.get(index).equals(productDetails.getProductId())) {
                        match = productDetails;
                    }
                }
                activity.onProductDetailReady(match, index);
            }
            activity.onProductsLoaded(activity.products);
        });
    }
}
