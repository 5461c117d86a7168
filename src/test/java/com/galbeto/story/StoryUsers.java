package com.galbeto.story;

import static app.testing.Backend.ok;

import android.graphics.Bitmap;

import com.galbeto.tinder.bean.UserBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.network.ApiClient;
import app.testing.Backend;
import server.BackendServer;

/** Users of the story tests: signed in through the app's own login call, seeded with the app's calls. */
public final class StoryUsers {
    private StoryUsers() {
    }

    /** Registers (once) and signs in {@code name}@example.com; the app then holds that user and session. */
    public static UserBean signIn(BackendServer server, String name) throws Exception {
        String email = name + "@example.com";
        if (server.userByEmail(email) == null) {
            server.addUser(email, "secret1", name);
        }
        return Backend.signIn(email, "secret1");
    }

    public static void makeMember(BackendServer server, String name) {
        server.userByEmail(name + "@example.com").put("member", true);
    }

    /** Uploads one picture as the signed-in user and adds it to the album (type 1 public, 2 private). */
    public static long addPhoto(int type) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        long id = ok(ApiClient.uploadPictures(Collections.singletonList(bitmap))).get(0).getAttachId();
        Map<String, Object> map = new HashMap<>();
        map.put("attachIds", String.valueOf(id));
        map.put("type", String.valueOf(type));
        ok(ApiClient.getApi().addPhotos(map));
        return id;
    }
}
