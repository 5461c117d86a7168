// Part of the backend stand-in (see BackendServer): profiles, profile edits, likes, photos and private-photo access.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.sqlite.JDBC;

final class Profiles {
    /** The fields a user may change on their own profile (updateUser / updateProfile / updateInfo / updateLocation). */
    private static final Set<String> EDITABLE = new HashSet<>(Arrays.asList(
            "username", "age", "birthday", "gender", "matchGender", "headline", "about", "kinkRole", "height",
            "weight", "body", "hair", "eyes", "faith", "qualification", "nation", "nature", "relation", "smoke",
            "alcohol", "pet", "haveKid", "country", "countryId", "state", "stateId", "city", "cityId", "zip",
            "latitude", "longitude"));
    /** As the app's res/values/integers_story.xml: user_public/private_photo_max_length. */
    static final int PUBLIC_ALBUM_MAX = 9;
    static final int PRIVATE_ALBUM_MAX = 9;
    /** As the app's RequestPrivatePhotoCache.DAY_LIMIT: private-photo requests a non-member may send a day. */
    static final int REQUESTS_PER_DAY = 3;
    /** Private-photo request states, as RelationshipBean.privateRequestStatus reads them. */
    static final int PENDING = 1;
    static final int GRANTED = 2;
    static final int REJECTED = 3;
    /** The app's own geo database, and the name of each part of a region by its id there. */
    private static final String GEO_NAMES = "src/main/res/raw/date_geo_names";
    private static final String[][] REGION = {
            {"country", "select name from global_country where id = ?"},
            {"state", "select name from global_state where id = ?"},
            {"city", "select name from global_city where id = ?"}};

    private Profiles() {
    }

    static void register(BackendServer server) {
        // Each request: {id, from (asker), to (album owner), status, requestTime (epoch seconds)}.
        List<JSONObject> requests = new CopyOnWriteArrayList<>();

        server.on("/api/getUserProfile", request -> {
            JSONObject viewer = request.requireUser();
            JSONObject user = server.users.get(request.require("userId"));
            if (user == null) {
                throw new BackendServer.Refusal("This user does not exist");
            }
            String viewerId = viewer.getString("userId");
            String userId = user.getString("userId");
            JSONObject profile = BackendServer.publicUser(user);
            if (viewerId.equals(userId)) {
                return profile;
            }
            server.visits.add(new String[]{viewerId, userId, String.valueOf(System.currentTimeMillis())});
            Notices.bump(server, userId, "newVisitedMe", 1);
            JSONObject request0 = latestRequest(requests, viewerId, userId);
            int privateStatus = request0 == null ? 0 : request0.getIntValue("status");
            JSONObject connection = new JSONObject();
            boolean liked = server.likes.contains(viewerId + ">" + userId);
            boolean likedMe = server.likes.contains(userId + ">" + viewerId);
            connection.put("liked", liked);
            connection.put("likedMe", likedMe);
            connection.put("mutuallyLike", liked && likedMe);
            connection.put("blocked", server.blocks.contains(viewerId + ">" + userId));
            connection.put("blockedMe", server.blocks.contains(userId + ">" + viewerId));
            connection.put("privateRequestStatus", privateStatus);
            connection.put("timeLineCount", Moments.countBy(server, userId));
            profile.put("connection", connection);
            // Without a grant the private pictures are listed (so the app can show blurred places)
            // but their addresses are withheld (empty).
            JSONObject photos = (JSONObject) profile.getJSONObject("photos").clone();
            JSONArray hidden = new JSONArray();
            for (Object o : Notices.album(user, "privateAlbum")) {
                JSONObject picture = (JSONObject) ((JSONObject) o).clone();
                if (privateStatus != GRANTED) {
                    picture.put("url", ""); // withheld
                }
                hidden.add(picture);
            }
            photos.put("privateAlbum", hidden);
            profile.put("photos", photos);
            return profile;
        });
        server.on("/api/updateUser", request -> update(request));
        server.on("/api/updateProfile", request -> update(request));
        server.on("/api/updateInfo", request -> update(request));
        server.on("/api/updateLocation", request -> update(request));

        server.on("/api/like", request -> {
            String me = request.requireUser().getString("userId");
            String other = request.require("profId");
            if (!server.users.containsKey(other) || other.equals(me)) {
                throw new BackendServer.Refusal("This user does not exist");
            }
            if ("2".equals(request.get("action"))) {
                server.likes.remove(me + ">" + other);
            } else if (server.likes.add(me + ">" + other)) {
                Notices.bump(server, other, "newLikedMe", 1);
                if (server.likes.contains(other + ">" + me)) {
                    Notices.bump(server, other, "newMatched", 1);
                    Notices.bump(server, me, "newMatched", 1);
                }
            }
            return null;
        });

        // ---- own photos ----
        server.on("/api/uploadPhoto", request -> {
            JSONObject user = request.requireUser();
            addToAlbum(server, user, request.get("attachIds"), "2".equals(request.get("type")));
            String portraitId = request.get("portraitId");
            if (portraitId != null && !portraitId.isEmpty()) {
                setPortrait(server, user, Long.parseLong(portraitId));
            }
            return null;
        });
        server.on("/api/addPhotos", request -> {
            addToAlbum(server, request.requireUser(), request.require("attachIds"), !"1".equals(request.get("type")));
            return null;
        });
        // setPortrait, deletePhoto and changePhotoType are answered by Notices (UpdatePhotoDialog's calls).
        server.on("/api/submitVerifyPhoto", request -> {
            JSONObject user = request.requireUser();
            long id = Long.parseLong(request.require("attachId"));
            if (!server.pictures.containsKey(id)) {
                throw new BackendServer.Refusal("Unknown picture " + id);
            }
            // Pending until someone reviews it (verified: 0 none, 1 verified, 2 pending).
            user.put("verifyAttachId", id);
            user.put("verified", 2);
            return null;
        });

        // ---- private-photo access ----
        server.on("/api/requestPrivate", request -> {
            JSONObject me = request.requireUser();
            String from = me.getString("userId");
            String to = request.require("profId");
            if (!server.users.containsKey(to) || to.equals(from)) {
                throw new BackendServer.Refusal("This user does not exist");
            }
            JSONObject last = latestRequest(requests, from, to);
            if (last != null && last.getIntValue("status") != REJECTED) {
                throw new BackendServer.Refusal(last.getIntValue("status") == GRANTED
                        ? "You can already see these photos" : "Your request was already sent");
            }
            if (!me.getBooleanValue("member")) {
                long today = LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                int sentToday = 0;
                for (JSONObject r : requests) {
                    if (r.getString("from").equals(from) && r.getLongValue("requestTime") >= today) {
                        sentToday++;
                    }
                }
                if (sentToday >= REQUESTS_PER_DAY) {
                    throw new BackendServer.Refusal("You have reached today's limit of private photo requests");
                }
            }
            JSONObject r = new JSONObject();
            r.put("id", server.nextId());
            r.put("from", from);
            r.put("to", to);
            r.put("status", PENDING);
            r.put("requestTime", System.currentTimeMillis() / 1000);
            requests.add(r);
            Notices.bump(server, to, "newRequestPrivatePhoto", 1);
            return null;
        });
        server.on("/api/getPrivatePhotoRequests", request -> {
            String me = request.requireUser().getString("userId");
            int status = Integer.parseInt(request.require("status"));
            int pageSize = Integer.parseInt(request.params.getOrDefault("pageSize", "20"));
            int pageIndex = Integer.parseInt(request.params.getOrDefault("pageIndex", "1"));
            List<JSONObject> mine = new ArrayList<>();
            for (int i = requests.size() - 1; i >= 0; i--) { // newest first
                JSONObject r = requests.get(i);
                if (r.getString("to").equals(me) && r.getIntValue("status") == status
                        && latestRequest(requests, r.getString("from"), me) == r) {
                    mine.add(r);
                }
            }
            JSONArray records = new JSONArray();
            for (int i = (pageIndex - 1) * pageSize; i < Math.min(mine.size(), pageIndex * pageSize); i++) {
                JSONObject r = mine.get(i);
                JSONObject record = BackendServer.publicUser(server.users.get(r.getString("from")));
                record.remove("photos");
                record.put("id", r.getString("id"));
                record.put("requestTime", r.getLongValue("requestTime"));
                records.add(record);
            }
            JSONObject page = new JSONObject();
            page.put("records", records);
            return page;
        });
        server.on("/api/grantPrivatePhotoRequest", request -> {
            JSONObject r = ownRequest(requests, request);
            if (r.getIntValue("status") != PENDING) {
                throw new BackendServer.Refusal("This request was already answered");
            }
            r.put("status", GRANTED);
            return null;
        });
        server.on("/api/rejectPrivatePhotoRequest", request -> {
            // Denies a pending request or takes back a granted one.
            ownRequest(requests, request).put("status", REJECTED);
            return null;
        });
    }

    private static Object update(BackendServer.Request request) {
        JSONObject user = request.requireUser();
        for (Map.Entry<String, String> field : request.params.entrySet()) {
            if (!EDITABLE.contains(field.getKey())) {
                throw new BackendServer.Refusal(field.getKey() + " cannot be changed here");
            }
        }
        for (Map.Entry<String, String> field : request.params.entrySet()) {
            if ("age".equals(field.getKey())) {
                user.put("age", Integer.parseInt(field.getValue()));
            } else {
                user.put(field.getKey(), field.getValue());
            }
        }
        nameRegion(user);
        return null;
    }

    /** Names the user's country, state and city (the fields the app shows) after their ids, from the geo database. */
    static void nameRegion(JSONObject user) {
        // The driver itself, not DriverManager: DriverManager keeps the driver that the first test
        // sandbox loaded, and refuses it to the class loader of the next sandbox.
        try (Connection geo = new JDBC().connect("jdbc:sqlite:" + GEO_NAMES, new Properties())) {
            for (String[] part : REGION) {
                try (PreparedStatement query = geo.prepareStatement(part[1])) {
                    query.setString(1, user.getString(part[0] + "Id"));
                    ResultSet name = query.executeQuery();
                    if (name.next()) {
                        user.put(part[0], name.getString(1));
                    }
                }
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject latestRequest(List<JSONObject> requests, String from, String to) {
        JSONObject latest = null;
        for (JSONObject r : requests) {
            if (r.getString("from").equals(from) && r.getString("to").equals(to)) {
                latest = r;
            }
        }
        return latest;
    }

    /** The request named by requestId, which must be addressed to the caller. */
    private static JSONObject ownRequest(List<JSONObject> requests, BackendServer.Request request) {
        String me = request.requireUser().getString("userId");
        String id = request.require("requestId");
        for (JSONObject r : requests) {
            if (r.getString("id").equals(id) && r.getString("to").equals(me)) {
                return r;
            }
        }
        throw new BackendServer.Refusal("This request does not exist");
    }

    private static void addToAlbum(BackendServer server, JSONObject user, String attachIds, boolean toPrivate) {
        if (attachIds == null || attachIds.isEmpty()) {
            return;
        }
        JSONArray album = Notices.album(user, toPrivate ? "privateAlbum" : "publicAlbum");
        String[] ids = attachIds.split(",");
        if (album.size() + ids.length > (toPrivate ? PRIVATE_ALBUM_MAX : PUBLIC_ALBUM_MAX)) {
            throw new BackendServer.Refusal("This album is full");
        }
        List<JSONObject> added = new ArrayList<>();
        for (String id : ids) {
            added.add(Accounts.picture(server, Long.parseLong(id.trim())));
        }
        album.addAll(added);
        countPhotos(user);
    }

    /** The main photo is the first of the public album: it moves (or, a new upload, joins) there. */
    static void setPortrait(BackendServer server, JSONObject user, long id) {
        JSONArray album = Notices.album(user, "publicAlbum");
        int at = Notices.indexOf(album, id);
        album.add(0, at < 0 ? Accounts.picture(server, id) : album.remove(at));
        countPhotos(user);
        user.put("portraitId", id);
        user.put("portraitUrl", server.baseUrl() + "files/" + id);
    }

    private static void countPhotos(JSONObject user) {
        user.put("photoCnt", Notices.album(user, "publicAlbum").size());
    }
}
