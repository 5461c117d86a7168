package app.testing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.network.ApiClient;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.UserBean;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import server.BackendServer;

/** The backend stand-in for one test, with the app pointed at it. */
public final class Backend {
    private Backend() {
    }

    public static BackendServer start() throws Exception {
        // Robolectric keeps static state from one test to the next: the cached user starts over here,
        // and so does the event bus, which would still hold the screens of earlier tests.
        App.setUser(new UserBean());
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        BackendServer server = BackendServer.start();
        ApiClient.setBaseUrl(server.baseUrl());
        System.setProperty("app.socketUrl", server.socketUrl());
        return server;
    }

    /** The data of a call that the stand-in must accept. */
    public static <T> T ok(Call<HttpResult<T>> call) throws Exception {
        HttpResult<T> result = call.execute().body();
        assertEquals(result.getMsg(), 0, result.getCode());
        return result.getData();
    }

    /** Signs in as LoginActivity does: the app then holds the user and its session token. */
    public static UserBean signIn(String email, String password) throws Exception {
        UserBean user = ok(ApiClient.login(email, password));
        App.setUser(user);
        return user;
    }

    /** Runs the main looper until {@code done} holds (replies arrive from OkHttp's threads). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
