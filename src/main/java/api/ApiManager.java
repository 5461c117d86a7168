/*
 * Gives callers ApiClient's shared service, either through config, read when the class loads, or
 * through a fresh call.
 */
package api;

import app.network.ApiClient;
import app.network.ApiConfig;

/**
 * Another name for {@link ApiClient}'s service.
 */
public final class ApiManager {
    /**
     * Set once when the class loads.
     */
    public static ApiConfig config = ApiClient.getApi();

    public static ApiConfig getApi() {
        return ApiClient.getApi();
    }

    public static ApiConfig getService() {
        return ApiClient.getApi();
    }
}
