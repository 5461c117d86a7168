package app.network;

import com.galbeto.tinder.bean.HttpResult;

import retrofit2.Call;

/**
 * User actions that take their own parameters.
 */
public final class UserRequests {
    /**
     * Blocks (true) or unblocks (false) the user {@code userId}.
     */
    public static Call<HttpResult<Void>> setBlocked(String userId, boolean blocked) {
        return ApiClient.getProfile(userId, blocked);
    }
}
