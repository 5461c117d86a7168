/*
 * Callback whose success handler only casts the result to String and whose error handler does
 * nothing.
 */
package app.notification;

import app.network.ApiCallback;

public final class StringCallback extends ApiCallback {

    @Override
    public void onError() {

    }

    @Override
    public void onSuccess(Object res) {
        String text = (String) res;
    }
}
