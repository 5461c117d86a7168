package com.galbeto.spoil.activity;

import android.view.View;

import callback.ProgressClickListener;

public final class RetryClickListener implements ProgressClickListener {
    public final SetupListener setupListener;

    public RetryClickListener(SetupListener setupListener) {
        this.setupListener = setupListener;
    }

    /**
     * Retry reconnects from scratch by creating a new billing client. The empty button does
     * nothing.
     */
    @Override
    public final void onRetryClick(View view) {
        setupListener.activity.startBillingConnection();
    }

    @Override
    public final void onEmptyClick(View view) {
    }
}
