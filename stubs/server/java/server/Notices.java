// Part of the backend stand-in (see BackendServer): notice counts, the version check and the album calls of the photo dialog.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Notice counts are kept per user as named counters (the NoticeBean fields: newLikedMe, newMatched,
 * newMessage, newVisitedMe, newFeedLike, newFeedComment, newRequestPrivatePhoto, total...). The other
 * modules bump them when they record a like, a visit, a message... ({@link #bump}) and clear the
 * "new" ones when the user opens the list they count ({@link #clear}); getNotice answers them.
 * The version check refuses versions below the release set with {@link #release} (none by default).
 */
public final class Notices {
    private static final Map<BackendServer, Notices> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    static final int ALBUM_MAX = 9;

    private final Map<String, Map<String, Integer>> counters = new ConcurrentHashMap<>();
    private volatile int minimumVersion;
    private volatile String storeId;

    private Notices() {
    }

    static void register(BackendServer server) {
        Notices notices = new Notices();
        STATES.put(server, notices);
        server.on("/api/getNotice", request -> {
            String me = request.requireUser().getString("userId");
            JSONObject notice = new JSONObject();
            notice.putAll(notices.of(me));
            // The Me tab's totals count the stand-in's own likes and visits (each visitor once, as
            // the Visitors list shows them).
            notice.put("totalLikedMe", server.likes.stream().filter(like -> like.endsWith(">" + me)).count());
            notice.put("totalLiked", server.likes.stream().filter(like -> like.startsWith(me + ">")).count());
            notice.put("totalVisitedMe", server.visits.stream().filter(visit -> visit[1].equals(me)).map(visit -> visit[0]).distinct().count());
            return notice;
        });
        server.on("/api/checkVersion", request -> {
            int version = Integer.parseInt(request.require("version"));
            JSONObject answer = new JSONObject();
            answer.put("needForceUpdate", version < notices.minimumVersion);
            if (version < notices.minimumVersion) {
                answer.put("tipId", notices.storeId);
                answer.put("tipTitle", "Update required");
                answer.put("tipContent", "This version is no longer supported. Please update the app to continue.");
                answer.put("tipButton", "Update");
            }
            return answer;
        });
        server.on("/api/setPortrait", request -> {
            JSONObject user = request.requireUser();
            long attachId = Long.parseLong(request.require("portraitId"));
            // Besides a public photo, a new upload (the main screen's avatar) may be the main photo:
            // setPortrait then puts it at the head of the public album.
            if (indexOf(album(user, "publicAlbum"), attachId) < 0
                    && (indexOf(album(user, "privateAlbum"), attachId) >= 0 || !server.pictures.containsKey(attachId))) {
                throw new BackendServer.Refusal("Only a photo of your public album can be your main photo");
            }
            Profiles.setPortrait(server, user, attachId);
            JSONObject avatar = new JSONObject();
            avatar.put("avatarURL", user.getString("portraitUrl"));
            return avatar;
        });
        server.on("/api/deletePhoto", request -> {
            JSONObject user = request.requireUser();
            long attachId = Long.parseLong(request.require("attachId"));
            JSONArray from = albumHolding(user, attachId);
            from.remove(indexOf(from, attachId));
            user.put("photoCnt", album(user, "publicAlbum").size());
            server.pictures.remove(attachId);
            return null;
        });
        server.on("/api/changePhotoType", request -> {
            JSONObject user = request.requireUser();
            long attachId = Long.parseLong(request.require("attachId"));
            // photoType 2 moves the photo into the private album, 1 into the public one.
            String target = "2".equals(request.require("photoType")) ? "privateAlbum" : "publicAlbum";
            JSONArray from = albumHolding(user, attachId);
            JSONArray to = album(user, target);
            if (from == to) {
                return null;
            }
            if (to.size() >= ALBUM_MAX) {
                throw new BackendServer.Refusal("This album is full");
            }
            to.add(from.remove(indexOf(from, attachId)));
            user.put("photoCnt", album(user, "publicAlbum").size());
            return null;
        });
    }

    /** Adds {@code by} to one of the user's notice counters (e.g. "newLikedMe" when someone likes them). */
    public static void bump(BackendServer server, String userId, String counter, int by) {
        STATES.get(server).of(userId).merge(counter, by, Integer::sum);
    }

    /** Sets one of the user's "new" counters back to 0 (the user has seen what it counted). */
    public static void clear(BackendServer server, String userId, String counter) {
        STATES.get(server).of(userId).remove(counter);
    }

    /** Versions below {@code minimumVersion} must update from the store page {@code storeId}. */
    public static void release(BackendServer server, int minimumVersion, String storeId) {
        Notices notices = STATES.get(server);
        notices.storeId = storeId;
        notices.minimumVersion = minimumVersion;
    }

    private Map<String, Integer> of(String userId) {
        return counters.computeIfAbsent(userId, id -> new ConcurrentHashMap<>());
    }

    /** The user's album {@code name} (publicAlbum or privateAlbum), created when missing. */
    static JSONArray album(JSONObject user, String name) {
        JSONObject photos = user.getJSONObject("photos");
        if (photos == null) {
            photos = new JSONObject();
            user.put("photos", photos);
        }
        JSONArray album = photos.getJSONArray(name);
        if (album == null) {
            album = new JSONArray();
            photos.put(name, album);
        }
        return album;
    }

    private static JSONArray albumHolding(JSONObject user, long attachId) {
        for (String name : new String[]{"publicAlbum", "privateAlbum"}) {
            JSONArray album = album(user, name);
            if (indexOf(album, attachId) >= 0) {
                return album;
            }
        }
        throw new BackendServer.Refusal("This photo is not in your albums");
    }

    static int indexOf(JSONArray album, long attachId) {
        for (int i = 0; i < album.size(); i++) {
            if (album.getJSONObject(i).getLongValue("attachId") == attachId) {
                return i;
            }
        }
        return -1;
    }
}
