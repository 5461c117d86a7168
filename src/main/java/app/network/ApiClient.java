package app.network;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.PictureBean;
import com.galbeto.tinder.bean.UserBean;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.media.ACacheHelper;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Holds the Retrofit service for the backend, and the calls that the screens make through it.
 *
 * The server address comes from the system property {@code app.baseUrl} (read when the class is
 * first used; {@link #setBaseUrl(String)} switches it later). The session token the server hands
 * out in the {@code token} reply header is kept under {@code acache_user_token} and sent back on
 * every request in the same header.
 */
public class ApiClient {
    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    public static final String TOKEN_HEADER = "token";
    private static final String TOKEN_KEY = "acache_user_token";
    /** Replies are handed to the callbacks on the main thread, as the screens expect. */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    public static String baseUrl;
    public static OkHttpClient okHttpClient;
    public static Retrofit.Builder retrofitBuilder;
    public static ApiConfig apiConfig;
    /** The same service as {@link #apiConfig}. */
    public static ApiConfig service;

    static {
        setBaseUrl(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8080/"));
    }

    /**
     * Points every service made from now on at {@code url} and rebuilds the shared one.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url.endsWith("/") ? url : url + "/";
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(ApiClient::sessionToken)
                .build();
        retrofitBuilder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(Retrofit2ConverterFactory.create());
        apiConfig = createService(ApiConfig.class, retrofitBuilder);
        service = apiConfig;
        // The services the card and browse screens keep are made again, at the new address, on
        // their next use.
        api.SwipeApiHolder.swipeApi = null;
        api.BrowseApiHolder.browseApi = null;
    }

    private static Response sessionToken(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        String token = readToken();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header(TOKEN_HEADER, token).build();
        }
        Response response = chain.proceed(request);
        String newToken = response.header(TOKEN_HEADER);
        if (newToken != null && !newToken.equals(token) && App.appContext != null) {
            ACacheHelper.get(App.appContext).put(TOKEN_KEY, newToken);
        }
        return response;
    }

    private static String readToken() {
        if (App.appContext == null) return null;
        return ACacheHelper.get(App.appContext).getAsString(TOKEN_KEY);
    }

    public static ApiConfig getApi() {
        return apiConfig;
    }

    public static <T> T createService(Class<T> clazz, String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(Retrofit2ConverterFactory.create())
                .build()
                .create(clazz);
    }

    public static <T> T createService(Class<T> clazz, Retrofit.Builder builder) {
        return builder.build().create(clazz);
    }

    // ---- calls with their own parameters ----

    public static Call<HttpResult<UserBean>> login(String email, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        return getApi().login(map);
    }

    public static Call<HttpResult<UserBean>> getUserProfile(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        return getApi().getUserProfile(map);
    }

    /**
     * Blocks (true) or unblocks (false) the user {@code userId}.
     */
    public static Call<HttpResult<Void>> getProfile(String userId, boolean blocked) {
        Map<String, Object> map = new HashMap<>();
        map.put("profId", userId);
        map.put("blocked", blocked);
        return getApi().setBlocked(map);
    }

    public static Call<HttpResult<Void>> blockUser(String userId) {
        return getProfile(userId, true);
    }

    public static Call<HttpResult<com.galbeto.message.bean.MessageContactListBean>> getContactList(int pageIndex) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        return getApi().getContactList(map);
    }

    public static Call<HttpResult<Void>> deleteContact(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("profId", userId);
        return getApi().deleteContact(map);
    }

    /**
     * Sends the bitmaps as JPEG parts of one request; the reply lists the stored pictures.
     */
    public static Call<HttpResult<List<PictureBean>>> uploadPictures(List<Bitmap> bitmaps) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        MediaType jpeg = MediaType.parse("image/jpeg");
        if (bitmaps != null) {
            for (int i = 0; i < bitmaps.size(); i++) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 90, out);
                parts.add(MultipartBody.Part.createFormData("files", "picture" + i + ".jpg",
                        RequestBody.create(out.toByteArray(), jpeg)));
            }
        }
        return getApi().uploadPictures(parts);
    }
}
