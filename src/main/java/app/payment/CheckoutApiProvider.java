package app.payment;

import app.network.ApiClient;

public final class CheckoutApiProvider extends ApiClient {

    public static CheckoutApi instance;
    /** The builder the instance was made from; ApiClient.setBaseUrl replaces it. */
    private static retrofit2.Retrofit.Builder instanceBuilder;

    /**
     * Creates the service on the first call and returns that same instance afterwards, until
     * ApiClient.setBaseUrl points the app at another server.
     */
    public static CheckoutApi getApi2() {
        if (instance == null || instanceBuilder != retrofitBuilder) {
            synchronized (CheckoutApiProvider.class) {
                if (instance == null || instanceBuilder != retrofitBuilder) {
                    instance = createService(CheckoutApi.class, retrofitBuilder);
                    instanceBuilder = retrofitBuilder;
                }
            }
        }

        return instance;
    }
}
