package com.galbeto.match;

import static app.testing.Backend.ok;

import android.graphics.Bitmap;

import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.testing.Backend;

/** Users of the match and browse tests, registered and signed in through the app's own calls. */
public final class MatchUsers {
    private MatchUsers() {
    }

    /** Registers {@code name}@example.com with a main photo; gender "1" female, "2" male. */
    public static UserBean register(String name, String gender, int age) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        long photo = ok(ApiClient.uploadPictures(Collections.singletonList(bitmap))).get(0).getAttachId();
        Map<String, Object> map = new HashMap<>();
        map.put("email", name + "@example.com");
        map.put("password", "secret1");
        map.put("username", name);
        map.put("gender", gender);
        map.put("age", age);
        map.put("portraitId", photo);
        map.put("photoIds", photo);
        return ok(ApiClient.getApi().register(map));
    }

    /** Signs in as {@code name}: the app then holds that user and its session. */
    public static UserBean signIn(String name) throws Exception {
        return Backend.signIn(name + "@example.com", "secret1");
    }

    /** The signed-in user likes (action 1) or passes (3) {@code other}, as the swipe cards send it. */
    public static void swipe(UserBean other, int action) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("profId", other.getUserId());
        map.put("userId", App.getUser().getUserId());
        ok(ApiClient.getApi().swipeCard(map));
    }
}
