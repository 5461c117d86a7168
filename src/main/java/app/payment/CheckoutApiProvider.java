package app.payment;

import app.network.ApiClient;

public final class CheckoutApiProvider extends ApiClient {

    public static CheckoutApi instance;

    /**
     * Creates the service on the first call and returns that same instance afterwards.
     */
    public static CheckoutApi getApi2() {
        if (instance == null) {
            synchronized (CheckoutApiProvider.class) {
                if (instance == null) {
                    instance = createService(CheckoutApi.class, retrofitBuilder);
                }
            }
        }

        return instance;
    }
}
