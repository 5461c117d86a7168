// Part of the backend stand-in (see BackendServer): moments, comments, likes and moment notifications.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * Moments ("feeds") in memory, newest first. Rules the calls apply:
 * <ul>
 * <li>the list shows every moment, or one user's (profId); the feed (no profId) keeps the viewer's own
 * moments and those whose author matches the filter the app sends: matchGender is a sum of gender
 * codes (1 female, 2 male, 4 couple; 0 or absent = any), minAge/maxAge bound the author's age; moments
 * of users the viewer blocked are left out;</li>
 * <li>a moment needs text or a picture (attachIds of uploaded pictures); only its author may delete it;</li>
 * <li>a like counts once per user (liking twice changes nothing), an unlike removes it;</li>
 * <li>a comment may be deleted by its writer only;</li>
 * <li>another user's like or comment notifies the moment's author and bumps the author's
 * newFeedLike / newFeedComment notice counters (Notices); reading the first page of notifications
 * clears them. An unlike or a deleted comment takes its notification back.</li>
 * </ul>
 * Times are in seconds, pages start at 1.
 */
public final class Moments {
    private static final Map<BackendServer, Moments> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    /** The detail's first page of comments has the app's comment page size (pageSize_comment_list). */
    static final int COMMENT_PAGE = 20;

    private final BackendServer server;
    /** Moments, newest first; each holds its comments (newest first) and likerIds (newest first). */
    private final List<JSONObject> moments = new CopyOnWriteArrayList<>();
    /** Notifications, newest first: {toUserId, fromUserId, feedId, commentId (comments only), desc, createdTime}. */
    private final List<JSONObject> notifications = new CopyOnWriteArrayList<>();

    private Moments(BackendServer server) {
        this.server = server;
    }

    static void register(BackendServer server) {
        Moments state = new Moments(server);
        STATES.put(server, state);
        server.on("/api/getMomentsList", request -> state.list(request));
        server.on("/api/postMoment", request -> {
            state.post(request.requireUser().getString("userId"), request.get("content"), request.get("attachIds"));
            return null;
        });
        server.on("/api/deleteMoment", request -> {
            JSONObject moment = state.moment(request.require("feedId"));
            if (!moment.getString("userId").equals(request.requireUser().getString("userId"))) {
                throw new BackendServer.Refusal("Only the author can delete this moment");
            }
            state.moments.remove(moment);
            state.notifications.removeIf(n -> n.getString("feedId").equals(moment.getString("feedId")));
            return null;
        });
        server.on("/api/getFeedDetail", request -> {
            String viewer = request.requireUser().getString("userId");
            JSONObject moment = state.moment(request.require("feedId"));
            JSONObject view = state.view(moment, viewer);
            view.put("comments", state.comments(moment, COMMENT_PAGE, 1));
            JSONArray likes = new JSONArray();
            for (Object likerId : moment.getJSONArray("likerIds")) {
                likes.add(state.author((String) likerId));
            }
            view.put("likes", likes);
            return view;
        });
        server.on("/api/getComments", request -> {
            request.requireUser();
            JSONObject moment = state.moment(request.require("feedId"));
            return records(state.comments(moment, number(request, "pageSize", COMMENT_PAGE), number(request, "pageIndex", 1)));
        });
        server.on("/api/addComment", request ->
                state.comment(request.requireUser().getString("userId"), request.require("feedId"), request.require("content")));
        server.on("/api/deleteComment", request -> {
            String commentId = request.require("feedCommentId");
            for (JSONObject moment : state.moments) {
                JSONArray comments = moment.getJSONArray("comments");
                for (int i = 0; i < comments.size(); i++) {
                    JSONObject comment = comments.getJSONObject(i);
                    if (comment.getString("commentId").equals(commentId)) {
                        if (!comment.getString("userId").equals(request.requireUser().getString("userId"))) {
                            throw new BackendServer.Refusal("Only the writer can delete this comment");
                        }
                        comments.remove(i);
                        state.notifications.removeIf(n -> commentId.equals(n.getString("commentId")));
                        return null;
                    }
                }
            }
            throw new BackendServer.Refusal("This comment does not exist");
        });
        for (String path : new String[]{"/api/likeMoment", "/api/likeFeed"}) {
            server.on(path, request -> {
                state.like(request.requireUser().getString("userId"), request.require("feedId"));
                return null;
            });
        }
        for (String path : new String[]{"/api/unlikeMoment", "/api/unlikeFeed"}) {
            server.on(path, request -> {
                String userId = request.requireUser().getString("userId");
                JSONObject moment = state.moment(request.require("feedId"));
                if (moment.getJSONArray("likerIds").remove(userId)) {
                    state.notifications.removeIf(n -> n.getString("feedId").equals(moment.getString("feedId"))
                            && n.getString("fromUserId").equals(userId) && n.getString("commentId") == null);
                }
                return null;
            });
        }
        server.on("/api/getLikes", request -> {
            request.requireUser();
            JSONObject moment = state.moment(request.require("feedId"));
            List<JSONObject> likers = new ArrayList<>();
            for (Object likerId : moment.getJSONArray("likerIds")) {
                likers.add(state.author((String) likerId));
            }
            return records(page(likers, number(request, "pageSize", 20), number(request, "pageIndex", 1)));
        });
        server.on("/api/getNotifications", request -> {
            String userId = request.requireUser().getString("userId");
            int pageIndex = number(request, "pageIndex", 1);
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject n : state.notifications) {
                if (n.getString("toUserId").equals(userId)) {
                    mine.add(state.notificationView(n));
                }
            }
            if (pageIndex == 1) {
                Notices.clear(server, userId, "newFeedLike");
                Notices.clear(server, userId, "newFeedComment");
            }
            return records(page(mine, number(request, "pageSize", 20), pageIndex));
        });
    }

    // ---- seeding helpers for tests (the same work as the calls) ----

    /** Posts a moment as {@code userId} (attachIds: comma-separated ids of uploaded pictures, or null); returns its feedId. */
    public static String post(BackendServer server, String userId, String content, String attachIds) {
        return STATES.get(server).post(userId, content, attachIds);
    }

    /** Comments on a moment as {@code userId}; returns the commentId. */
    public static String comment(BackendServer server, String userId, String feedId, String content) {
        return STATES.get(server).comment(userId, feedId, content);
    }

    /** Likes a moment as {@code userId}. */
    public static void like(BackendServer server, String userId, String feedId) {
        STATES.get(server).like(userId, feedId);
    }

    /** The moment as its author would see it (likedCnt, commentCnt...), or null once deleted. */
    public static JSONObject find(BackendServer server, String feedId) {
        Moments state = STATES.get(server);
        for (JSONObject moment : state.moments) {
            if (moment.getString("feedId").equals(feedId)) {
                return state.view(moment, moment.getString("userId"));
            }
        }
        return null;
    }

    // ---- the work ----

    private String post(String userId, String content, String attachIds) {
        JSONArray photos = new JSONArray();
        if (attachIds != null && !attachIds.isEmpty()) {
            for (String id : attachIds.split(",")) {
                long attachId = Long.parseLong(id.trim());
                JSONObject picture = Accounts.picture(server, attachId);
                try {
                    BufferedImage image = ImageIO.read(new ByteArrayInputStream(server.pictures.get(attachId)));
                    if (image != null) {
                        picture.put("ix", image.getWidth());
                        picture.put("iy", image.getHeight());
                    }
                } catch (Exception unreadable) {
                    // a picture the image reader cannot read is served without its size
                }
                photos.add(picture);
            }
        }
        if ((content == null || content.trim().isEmpty()) && photos.isEmpty()) {
            throw new BackendServer.Refusal("Write something or add a picture");
        }
        JSONObject moment = new JSONObject();
        moment.put("feedId", server.nextId());
        moment.put("userId", userId);
        moment.put("feedDesc", content == null ? "" : content);
        moment.put("feedCreated", System.currentTimeMillis() / 1000);
        moment.put("feedStatus", 0);
        moment.put("feedPhotos", photos);
        moment.put("likerIds", new JSONArray());
        moment.put("comments", new JSONArray());
        moments.add(0, moment);
        return moment.getString("feedId");
    }

    private String comment(String userId, String feedId, String content) {
        JSONObject moment = moment(feedId);
        JSONObject comment = new JSONObject();
        comment.put("commentId", server.nextId());
        comment.put("feedId", feedId);
        comment.put("userId", userId);
        comment.put("commentDesc", content);
        comment.put("commentCreated", System.currentTimeMillis() / 1000);
        comment.put("commentStatus", 0);
        moment.getJSONArray("comments").add(0, comment);
        notify(moment, userId, comment.getString("commentId"), content, "newFeedComment", "totalFeedComment");
        return comment.getString("commentId");
    }

    private void like(String userId, String feedId) {
        JSONObject moment = moment(feedId);
        JSONArray likerIds = moment.getJSONArray("likerIds");
        synchronized (likerIds) {
            if (likerIds.contains(userId)) {
                return;
            }
            likerIds.add(0, userId);
        }
        notify(moment, userId, null, "", "newFeedLike", "totalFeedLike");
    }

    /** How many moments {@code userId} has posted (a profile's timeLineCount). */
    static long countBy(BackendServer server, String userId) {
        return STATES.get(server).moments.stream().filter(moment -> moment.getString("userId").equals(userId)).count();
    }

    /** Tells the moment's author of another user's like or comment. */
    private void notify(JSONObject moment, String fromUserId, String commentId, String desc, String counter, String total) {
        String authorId = moment.getString("userId");
        if (authorId.equals(fromUserId)) {
            return;
        }
        JSONObject n = new JSONObject();
        n.put("toUserId", authorId);
        n.put("fromUserId", fromUserId);
        n.put("feedId", moment.getString("feedId"));
        n.put("commentId", commentId);
        n.put("desc", desc);
        n.put("createdTime", System.currentTimeMillis() / 1000);
        notifications.add(0, n);
        Notices.bump(server, authorId, counter, 1);
        Notices.bump(server, authorId, total, 1);
    }

    private JSONObject list(BackendServer.Request request) {
        String viewer = request.requireUser().getString("userId");
        String profId = request.get("profId");
        int mask = number(request, "matchGender", 0);
        int minAge = number(request, "minAge", 0);
        int maxAge = number(request, "maxAge", 0);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject moment : moments) {
            String authorId = moment.getString("userId");
            if (profId != null && !profId.isEmpty()) {
                if (!profId.equals(authorId)) continue;
            } else if (!authorId.equals(viewer)) {
                JSONObject author = server.users.get(authorId);
                if (author == null || server.blocks.contains(viewer + ">" + authorId)) continue;
                int gender = author.getIntValue("gender");
                int age = author.getIntValue("age");
                if (mask != 0 && (mask & gender) == 0) continue;
                if (minAge != 0 && age < minAge) continue;
                if (maxAge != 0 && age > maxAge) continue;
            }
            rows.add(view(moment, viewer));
        }
        return records(page(rows, number(request, "pageSize", 20), number(request, "pageIndex", 1)));
    }

    private JSONObject moment(String feedId) {
        for (JSONObject moment : moments) {
            if (moment.getString("feedId").equals(feedId)) {
                return moment;
            }
        }
        throw new BackendServer.Refusal("This moment has been deleted");
    }

    /** The author fields of a user as the beans read them (UserBean). */
    private JSONObject author(String userId) {
        JSONObject user = server.users.get(userId);
        JSONObject author = new JSONObject();
        author.put("userId", userId);
        if (user != null) {
            for (String key : new String[]{"username", "portraitUrl", "member", "age", "gender", "country", "state", "city"}) {
                if (user.containsKey(key)) author.put(key, user.get(key));
            }
        }
        return author;
    }

    /** A moment as the list and the detail send it (MomentsBean) to {@code viewer}. */
    private JSONObject view(JSONObject moment, String viewer) {
        JSONObject view = author(moment.getString("userId"));
        for (String key : new String[]{"feedId", "feedDesc", "feedCreated", "feedStatus", "feedPhotos"}) {
            view.put(key, moment.get(key));
        }
        JSONArray likerIds = moment.getJSONArray("likerIds");
        view.put("liked", likerIds.contains(viewer));
        view.put("likedCnt", likerIds.size());
        view.put("commentCnt", moment.getJSONArray("comments").size());
        return view;
    }

    private List<JSONObject> comments(JSONObject moment, int pageSize, int pageIndex) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : moment.getJSONArray("comments")) {
            JSONObject row = author(((JSONObject) o).getString("userId"));
            row.putAll((JSONObject) o);
            rows.add(row);
        }
        return page(rows, pageSize, pageIndex);
    }

    private JSONObject notificationView(JSONObject n) {
        JSONObject from = server.users.get(n.getString("fromUserId"));
        JSONObject moment = moment(n.getString("feedId"));
        JSONObject view = new JSONObject();
        view.put("feedId", n.getString("feedId"));
        view.put("userId", n.getString("fromUserId"));
        if (from != null) {
            view.put("username", from.getString("username"));
            view.put("portraitUrl", from.getString("portraitUrl"));
            view.put("member", from.getBooleanValue("member") ? 1 : 0);
        }
        view.put("desc", n.getString("desc"));
        view.put("notificationDesc", moment.getString("feedDesc"));
        JSONArray photos = moment.getJSONArray("feedPhotos");
        if (!photos.isEmpty()) {
            view.put("attachUrl", photos.getJSONObject(0).getString("url"));
        }
        view.put("createdTime", n.getLongValue("createdTime"));
        return view;
    }

    private static <T> List<T> page(List<T> rows, int pageSize, int pageIndex) {
        int from = Math.max(0, (pageIndex - 1) * pageSize);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    private static JSONObject records(List<JSONObject> rows) {
        JSONObject page = new JSONObject();
        page.put("records", rows);
        return page;
    }

    private static int number(BackendServer.Request request, String name, int otherwise) {
        String value = request.get(name);
        if (value == null || value.isEmpty()) {
            return otherwise;
        }
        return Integer.parseInt(value.trim());
    }
}
