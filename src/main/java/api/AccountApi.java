package api;

import app.network.ApiClient;
import app.network.ApiConfig;

/**
 * Another name for {@link ApiClient}'s service (password recovery, free gold).
 */
public final class AccountApi {
    public static ApiConfig getService() {
        return ApiClient.getApi();
    }
}
