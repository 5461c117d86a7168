/*
 * Progress-view click handler for the payment screens: a retry click reopens the billing
 * connection on the activity obtained from the stored callback, and an empty click does nothing.
 */
package com.galbeto.spoil.activity;

import android.view.View;

import callback.ProgressClickListener;

public final class SpoilActivityClickListener implements ProgressClickListener {

    public final SuperPaymentActivity.PaymentCallback callback;

    public SpoilActivityClickListener(SuperPaymentActivity.PaymentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRetryClick(View v) {
        SuperPaymentActivity activity = callback.getActivity();
        activity.startBillingConnection();
    }

    @Override
    public void onEmptyClick(View v) {

    }

}
