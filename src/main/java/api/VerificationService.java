package api;

import app.network.ApiClient;
import app.network.ApiConfig;

/**
 * Another name for {@link ApiClient}'s service (private-photo requests and photo verification).
 */
public final class VerificationService {
    public static ApiConfig getApi() {
        return ApiClient.getApi();
    }
}
