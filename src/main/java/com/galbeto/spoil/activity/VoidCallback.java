/*
 * Discards a server reply: success casts the response to Void and ignores it, and failure does
 * nothing.
 */
package com.galbeto.spoil.activity;

import app.network.ApiCallback;

public final class VoidCallback extends ApiCallback {
    @Override
    public final void onSuccess(Object response) {
        Void voidResponse = (Void) response;
    }

    @Override
    public final void onFailure() {

    }
}
