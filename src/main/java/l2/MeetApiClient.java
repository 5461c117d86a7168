package l2;

import app.network.ApiClient;
import app.network.ApiConfig;

/**
 * Another name for {@link ApiClient}'s service.
 */
public final class MeetApiClient {
    public static ApiConfig getApi() {
        return ApiClient.getApi();
    }
}
