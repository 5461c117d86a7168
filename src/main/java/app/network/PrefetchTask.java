package app.network;

import android.text.TextUtils;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;

import java.util.HashMap;
import java.util.Map;

import app.media.ACacheHelper;
import app.media.SessionCache;
import retrofit2.Call;

/**
 * Runs on its own thread once a user is signed in (after login, and when the main screen starts):
 * sends the push token that FCMMessagingService cached to the server, so pushes reach this device
 * even when the token was issued before the sign-in. Kind 0 is the only kind.
 */
public final class PrefetchTask implements Runnable {
    public final int kind;

    public PrefetchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0 || App.appContext == null || TextUtils.isEmpty(SessionCache.getUserToken())) {
            return;
        }
        // SessionCache.saveFireBaseToken stores CacheUtils.prefix() (13-digit time and '-') first.
        String stored = ACacheHelper.get(App.appContext, "FireBaseToken").getAsString("acache_key_fire_base_token");
        if (stored == null) {
            return;
        }
        String token = stored.length() > 14 && stored.charAt(13) == '-' ? stored.substring(14) : stored;
        if (TextUtils.isEmpty(token)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("endpointToken", token);
        Call<HttpResult<String>> call = ApiClient.getApi().updateEndpointToken(map);
        try {
            call.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
