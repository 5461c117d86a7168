package com.galbeto.spoil.activity;

import androidx.activity.d_2;

import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.o_2;
import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the billing setup result. On success it queries details for the activity's product ids.
 * Otherwise it posts a task to the main thread.
 */
public final class SetupListener implements i_2 {

    public final SuperPaymentActivity activity;

    public SetupListener(SuperPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(k_2 billingResult) {
        if (billingResult.a == 0) {
            int defaultState = SuperPaymentActivity.DEFAULT_STATE;
            SuperPaymentActivity superPaymentActivity = activity;
            superPaymentActivity.getClass();

            ArrayList productList = new ArrayList();
            // Ids are read again from getProductIds rather than from the activity's productIds
            // list.
            List productIds = Arrays.asList(superPaymentActivity.getProductIds());

            Iterator iterator = productIds.iterator();
            while (iterator.hasNext()) {
                String id = (String) iterator.next();
                o_2.b_2.a productBuilder = new o_2.b_2.a();
                productBuilder.a = id;
                // Every id is queried as "subs", so the single-type check below always passes.
                productBuilder.b = "subs";
                // A null id throws here, after the builder fields are set but before anything is
                // added.
                if (id == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                productList.add(new o_2.b_2(productBuilder));
            }

            o_2.a paramsBuilder = new o_2.a();
            // An empty getProductIds result throws inside this callback.
            if (productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet productTypes = new HashSet();
            Iterator listIterator = productList.iterator();
            while (listIterator.hasNext()) {
                o_2.b_2 product = (o_2.b_2) listIterator.next();
                // play_pass_subs is left out of the type count and may mix with another type.
                if (!"play_pass_subs".equals(product.b)) {
                    productTypes.add(product.b);
                }
            }
            if (productTypes.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }

            paramsBuilder.a = zzai.zzj(productList);
            o_2 queryParams = new o_2(paramsBuilder);

            h_2 billingClient = superPaymentActivity.billingClient;
            // The listener receives the same id list used to build the query.
            androidx.privacysandbox.ads.adservices.java.internal.a detailsListener = new androidx.privacysandbox.ads.adservices.java.internal.a(superPaymentActivity, productIds);
            billingClient.b(queryParams, detailsListener);

        } else {
            activity.mainHandler.post(new d_2(this, 12));
        }
    }
}
