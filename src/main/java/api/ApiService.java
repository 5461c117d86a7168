package api;

import app.network.ApiClient;
import app.network.ApiConfig;

/**
 * Another name for {@link ApiClient}'s service.
 */
public final class ApiService {
    public static ApiConfig getInstance() {
        return ApiClient.getApi();
    }
}
