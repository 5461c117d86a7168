package com.galbeto.spoil.activity;

import android.view.View;

import app.view.ProgressClickListener;

public final class RetryClickListener implements ProgressClickListener {
    public final SetupListener setupListener;

    public RetryClickListener(SetupListener setupListener) {
        this.setupListener = setupListener;
    }

    /**
     * Retry reconnects from scratch by creating a new billing client. Cancel does nothing.
     */
    @Override
    public final void onRetryClick(View view) {
        setupListener.activity.startBillingConnection();
    }

    @Override
    public final void onCancelClick(View view) {
    }
}
