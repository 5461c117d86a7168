// Part of the backend stand-in (see BackendServer): browse, swipe cards, likes, matches and visitors.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Other users as the app lists them. Likes are the shared {@link BackendServer#likes} ("liker>liked",
 * also kept by Profiles' like call); passes and the time of each swipe are kept here. Every listed
 * user carries a "connection" seen from the caller: liked, likedMe, mutuallyLike — the swipe cards
 * read likedMe to show "It's a match" after a like.
 * <ul>
 * <li>browse (type discover) and fetchSpark (type spark) filter by matchGender (a bit mask of the
 * genders 1, 2, 4; 0 or absent = anyone), minAge/maxAge, hasPhoto=1, countryId/stateId/cityId,
 * matchDistance (km from the caller's latitude/longitude); order=distance sorts by distance, else
 * the newest accounts come first. fetchSpark leaves out the caller's own swipes.</li>
 * <li>swipeCard: action 1 like, 3 pass. A non-member may swipe swipeCardMaxCountOnce times, then
 * waits swipeCardMaxWaitTime seconds (the account's "connection" values, else the app's 20 and
 * 21600), as the app counts them; a count idle for six hours starts again.</li>
 * <li>fetchConnections (without recommendType) / getMyLikes / getMatches: who liked me, whom I
 * liked, both ways; getVisitors: who viewed my profile (newest view per viewer, visitedTime in
 * seconds). Non-members get only the first page of likes-me and visitors (the app sends them to
 * the upgrade page for more). fetchConnections/getConnections with recommendType choice or member
 * recommend users by matchGender and order (member: members only).</li>
 * </ul>
 */
public final class Matching {
    private static final Map<BackendServer, Matching> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final long SIX_HOURS = 6 * 3600 * 1000L;

    /** Passes, each as "swiperId>passedId". */
    private final Set<String> passes = ConcurrentHashMap.newKeySet();
    /** When each like or pass was made, by "fromId>toId". */
    private final Map<String, Long> swipedAt = new ConcurrentHashMap<>();
    /** Per user: {swipes counted, end of the wait (millis), last swipe (millis)}. */
    private final Map<String, long[]> limits = new ConcurrentHashMap<>();

    private Matching() {
    }

    static void register(BackendServer server) {
        Matching matching = new Matching();
        STATES.put(server, matching);
        server.on("/api/browse", request -> page(request, search(server, request, request.requireUser(), false)));
        server.on("/api/fetchSpark", request -> page(request, search(server, request, request.requireUser(), true)));
        server.on("/api/swipeCard", request -> {
            JSONObject user = request.requireUser();
            String me = user.getString("userId");
            String userId = request.get("userId");
            if (userId != null && !userId.isEmpty() && !userId.equals(me)) {
                throw new BackendServer.Refusal("You can only swipe for yourself");
            }
            String other = request.require("profId");
            if (!server.users.containsKey(other) || other.equals(me)) {
                throw new BackendServer.Refusal("This user does not exist");
            }
            String action = request.require("action");
            if (!"1".equals(action) && !"3".equals(action)) {
                throw new BackendServer.Refusal("Unknown action " + action);
            }
            if (!user.getBooleanValue("member")) {
                matching.countSwipe(user);
            }
            recordSwipe(server, me, other, Integer.parseInt(action));
            return null;
        });
        server.on("/api/fetchConnections", request -> request.get("recommendType") == null
                ? page(request, matching.likesMe(server, request))
                : page(request, recommend(server, request)));
        server.on("/api/getConnections", request -> page(request, recommend(server, request)));
        server.on("/api/getMyLikes", request -> {
            String me = request.requireUser().getString("userId");
            return page(request, matching.linked(server, me, true, false));
        });
        server.on("/api/getMatches", request -> {
            String me = request.requireUser().getString("userId");
            if (firstPage(request)) {
                Notices.clear(server, me, "newMatched");
            }
            return page(request, matching.linked(server, me, true, true));
        });
        server.on("/api/getVisitors", request -> {
            JSONObject user = request.requireUser();
            String me = user.getString("userId");
            membersOnlyAfterFirstPage(request, user);
            if (firstPage(request) && user.getBooleanValue("member")) {
                Notices.clear(server, me, "newVisitedMe");
            }
            Map<String, Long> latest = new LinkedHashMap<>();
            for (String[] visit : server.visits) {
                if (visit[1].equals(me) && !visit[0].equals(me) && server.users.containsKey(visit[0])) {
                    latest.merge(visit[0], Long.parseLong(visit[2]), Math::max);
                }
            }
            List<JSONObject> visitors = new ArrayList<>();
            for (Map.Entry<String, Long> visit : latest.entrySet()) {
                JSONObject visitor = seenBy(server, me, server.users.get(visit.getKey()));
                visitor.put("visitedTime", visit.getValue() / 1000L);
                visitors.add(visitor);
            }
            visitors.sort(Comparator.comparingLong((JSONObject v) -> v.getLongValue("visitedTime")).reversed());
            return page(request, visitors);
        });
    }

    /**
     * Records that {@code from} liked (1) or passed (3) {@code to}; a like tells {@code to} (newLikedMe)
     * and, when it makes a match, both users (newMatched). Action 2 takes a like back.
     */
    static void recordSwipe(BackendServer server, String from, String to, int action) {
        Matching matching = STATES.get(server);
        String key = from + ">" + to;
        if (action == 2) {
            server.likes.remove(key);
            return;
        }
        matching.swipedAt.put(key, System.currentTimeMillis());
        if (action == 3) {
            matching.passes.add(key);
            server.likes.remove(key);
            return;
        }
        matching.passes.remove(key);
        if (server.likes.add(key)) {
            Notices.bump(server, to, "newLikedMe", 1);
            if (server.likes.contains(to + ">" + from)) {
                Notices.bump(server, to, "newMatched", 1);
                Notices.bump(server, from, "newMatched", 1);
            }
        }
    }

    /** Counts a non-member's swipe against the account's limit, refusing while the wait runs. */
    private void countSwipe(JSONObject user) {
        JSONObject connection = user.getJSONObject("connection");
        int maxCount = connection != null && connection.getIntValue("swipeCardMaxCountOnce") > 0
                ? connection.getIntValue("swipeCardMaxCountOnce") : 20;
        int waitSeconds = connection != null && connection.getIntValue("swipeCardMaxWaitTime") > 0
                ? connection.getIntValue("swipeCardMaxWaitTime") : 21600;
        long now = System.currentTimeMillis();
        long[] state = limits.computeIfAbsent(user.getString("userId"), id -> new long[3]);
        synchronized (state) {
            if (now < state[1]) {
                throw new BackendServer.Refusal("You have used all your swipes for now");
            }
            if (now - state[2] > SIX_HOURS) {
                state[0] = 0;
            }
            state[2] = now;
            if (++state[0] >= maxCount) {
                state[0] = 0;
                state[1] = now + waitSeconds * 1000L;
            }
        }
    }

    private List<JSONObject> likesMe(BackendServer server, BackendServer.Request request) {
        JSONObject user = request.requireUser();
        String me = user.getString("userId");
        membersOnlyAfterFirstPage(request, user);
        if (firstPage(request) && user.getBooleanValue("member")) {
            Notices.clear(server, me, "newLikedMe");
        }
        return linked(server, me, false, true);
    }

    /** Users I liked ({@code mine}), users who liked me ({@code theirs}), or both (matches); newest first. */
    private List<JSONObject> linked(BackendServer server, String me, boolean mine, boolean theirs) {
        List<String> ids = new ArrayList<>();
        for (JSONObject user : server.users.values()) {
            String id = user.getString("userId");
            if (!id.equals(me) && (!mine || server.likes.contains(me + ">" + id))
                    && (!theirs || server.likes.contains(id + ">" + me))) {
                ids.add(id);
            }
        }
        // Newest first: by the later of the likes that put the user in the list.
        ids.sort(Comparator.comparingLong((String id) -> Math.max(
                mine ? swipedAt.getOrDefault(me + ">" + id, 0L) : 0L,
                theirs ? swipedAt.getOrDefault(id + ">" + me, 0L) : 0L)).reversed());
        List<JSONObject> users = new ArrayList<>();
        for (String id : ids) {
            users.add(seenBy(server, me, server.users.get(id)));
        }
        return users;
    }

    /** The users the search parameters describe, as {@code me} sees them. */
    private static List<JSONObject> search(BackendServer server, BackendServer.Request request, JSONObject me, boolean spark) {
        String myId = me.getString("userId");
        Matching matching = STATES.get(server);
        int genders = intParam(request, "matchGender", 0);
        int minAge = intParam(request, "minAge", 0);
        int maxAge = intParam(request, "maxAge", 0);
        boolean hasPhoto = "1".equals(request.get("hasPhoto"));
        double[] from = position(request.get("latitude"), request.get("longitude"));
        if (from == null) {
            from = position(me.getString("latitude"), me.getString("longitude"));
        }
        int matchDistance = intParam(request, "matchDistance", 0);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject user : server.users.values()) {
            String id = user.getString("userId");
            String key = myId + ">" + id;
            if (id.equals(myId) || (spark && (server.likes.contains(key) || matching.passes.contains(key)))
                    || server.blocks.contains(key) || server.blocks.contains(id + ">" + myId)) {
                continue;
            }
            if (genders != 0 && (intValue(user.getString("gender")) & genders) == 0) {
                continue;
            }
            int age = user.getIntValue("age");
            if ((minAge > 0 && age < minAge) || (maxAge > 0 && age > maxAge)) {
                continue;
            }
            if (hasPhoto && empty(user.getString("portraitUrl")) && user.getIntValue("photoCnt") <= 0) {
                continue;
            }
            if (!sameIfAsked(request, user, "countryId") || !sameIfAsked(request, user, "stateId")
                    || !sameIfAsked(request, user, "cityId")) {
                continue;
            }
            JSONObject seen = seenBy(server, myId, user);
            double[] at = position(user.getString("latitude"), user.getString("longitude"));
            if (from != null && at != null) {
                seen.put("distance", Math.round(km(from, at)));
            }
            if (matchDistance > 0 && from != null && (at == null || km(from, at) > matchDistance)) {
                continue;
            }
            found.add(seen);
        }
        if ("distance".equals(request.get("order")) && from != null) {
            found.sort(Comparator.comparingLong((JSONObject u) -> u.containsKey("distance") ? u.getLongValue("distance") : Long.MAX_VALUE));
        } else {
            found.sort(Comparator.comparingLong((JSONObject u) -> u.getLongValue("userId")).reversed());
        }
        return found;
    }

    /** Recommendations (recommendType choice or member): users of the wanted genders, members only for "member". */
    private static List<JSONObject> recommend(BackendServer server, BackendServer.Request request) {
        JSONObject me = request.requireUser();
        if ("member".equals(request.get("recommendType"))) {
            membersOnlyAfterFirstPage(request, me);
        }
        List<JSONObject> found = search(server, request, me, false);
        if ("member".equals(request.get("recommendType"))) {
            found.removeIf(user -> !user.getBooleanValue("member"));
        }
        return found;
    }

    /** The user as {@code viewerId} sees them: the public profile with their connection to the viewer. */
    private static JSONObject seenBy(BackendServer server, String viewerId, JSONObject user) {
        JSONObject seen = BackendServer.publicUser(user);
        String id = user.getString("userId");
        boolean liked = server.likes.contains(viewerId + ">" + id);
        boolean likedMe = server.likes.contains(id + ">" + viewerId);
        JSONObject connection = new JSONObject();
        connection.put("liked", liked);
        connection.put("likedMe", likedMe);
        connection.put("mutuallyLike", liked && likedMe);
        seen.put("connection", connection);
        return seen;
    }

    private static void membersOnlyAfterFirstPage(BackendServer.Request request, JSONObject user) {
        if (!firstPage(request) && !user.getBooleanValue("member")) {
            throw new BackendServer.Refusal("Upgrade to see everyone");
        }
    }

    private static boolean firstPage(BackendServer.Request request) {
        return intParam(request, "pageIndex", 1) <= 1;
    }

    /** One page ({@code pageIndex} from 1, {@code pageSize} rows) as {records: [...]}. */
    private static JSONObject page(BackendServer.Request request, List<JSONObject> all) {
        int pageSize = Math.max(1, intParam(request, "pageSize", 20));
        int from = (Math.max(1, intParam(request, "pageIndex", 1)) - 1) * pageSize;
        JSONObject page = new JSONObject();
        page.put("records", new JSONArray(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + pageSize, all.size())))));
        return page;
    }

    private static boolean sameIfAsked(BackendServer.Request request, JSONObject user, String field) {
        String wanted = request.get(field);
        return empty(wanted) || wanted.equals(user.getString(field));
    }

    private static int intParam(BackendServer.Request request, String name, int otherwise) {
        String value = request.get(name);
        return empty(value) ? otherwise : Integer.parseInt(value.trim());
    }

    private static int intValue(String value) {
        try {
            return empty(value) ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static double[] position(String latitude, String longitude) {
        try {
            return empty(latitude) || empty(longitude) ? null
                    : new double[]{Double.parseDouble(latitude), Double.parseDouble(longitude)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km. */
    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
