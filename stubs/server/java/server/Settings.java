// Part of the backend stand-in (see BackendServer): account settings, feedback, reports, block list and notification switches.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Rules kept here:
 * <ul>
 * <li>changeEmail: the session's password must be given; the new email must look like one and be
 * free. changePassword: with a session, oldPassword must be the current password; without one
 * (account recovery), only the account that findAccount just found (within 30 minutes) may set a
 * new password. New passwords are 6 to 30 characters, as the app checks.</li>
 * <li>deleteAccount: password and reason required; the account, its sessions, blocks, likes and visits go.</li>
 * <li>The gift offer: a non-member who has never received the gift membership is offered it when
 * deleting (extendTwo {"giftMembershipByDelete": true}); requestFreeGold grants membership once per
 * account and then the offer is gone.</li>
 * <li>Feedback (from anyone, the login screen included) and reports (logged in) are stored with
 * their pictures' attach ids, which must be uploaded pictures; {@link #feedback} / {@link #reports}
 * list them.</li>
 * <li>Blocks live in BackendServer.blocks ("blockerId>blockedId", the chat refuses messages
 * across them); getBlockList pages the caller's blocked users, newest block first.</li>
 * <li>Notification switches: six, all on until the user turns one off.</li>
 * <li>Payment history: the last payment the Payments module put on the user ("lastPayment"), or
 * none.</li>
 * </ul>
 */
public final class Settings {
    private static final Map<BackendServer, Settings> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    static final String[] SWITCHES = {"noticeMessage", "noticeMatch", "noticeView", "noticeLike",
            "noticeTimelineLike", "noticeTimelineComment"};
    private static final long RECOVERY_MILLIS = 30 * 60 * 1000L;

    private final List<JSONObject> feedback = new CopyOnWriteArrayList<>();
    private final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    /** Each user's switches that differ from "on". */
    private final Map<String, JSONObject> switches = new ConcurrentHashMap<>();
    /** When each block ("blockerId>blockedId") was made, for the list's order. */
    private final Map<String, Long> blockTimes = new ConcurrentHashMap<>();

    private Settings() {
    }

    static void register(BackendServer server) {
        Settings settings = new Settings();
        STATES.put(server, settings);

        server.on("/api/changeEmail", request -> {
            JSONObject user = request.requireUser();
            String email = request.require("email").trim();
            checkPassword(user, request.require("password"));
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new BackendServer.Refusal("Please enter a valid email");
            }
            JSONObject owner = server.userByEmail(email);
            if (owner != null && owner != user) {
                throw new BackendServer.Refusal("This email is already registered");
            }
            user.put("email", email);
            return null;
        });
        server.on("/api/changePassword", request -> {
            String newPassword = request.require("newPassword");
            if (newPassword.length() < 6 || newPassword.length() > 30) {
                throw new BackendServer.Refusal("The password must be 6 to 30 characters");
            }
            JSONObject user = request.user;
            if (user != null) {
                String userId = request.get("userId");
                if (userId != null && !userId.isEmpty() && !userId.equals(user.getString("userId"))) {
                    throw new BackendServer.Refusal("You can only change your own password");
                }
                checkPassword(user, request.get("oldPassword"));
            } else {
                user = server.users.get(request.require("userId"));
                long found = user == null ? 0 : user.getLongValue("recoveryRequested");
                if (found == 0 || System.currentTimeMillis() - found > RECOVERY_MILLIS) {
                    throw new BackendServer.Refusal("Please log in again");
                }
                user.remove("recoveryRequested");
            }
            user.put("password", newPassword);
            return null;
        });
        server.on("/api/deleteAccount", request -> {
            JSONObject user = request.requireUser();
            checkPassword(user, request.require("password"));
            request.require("reason");
            String userId = user.getString("userId");
            server.users.remove(userId);
            server.tokens.values().removeIf(userId::equals);
            server.blocks.removeIf(pair -> pair.startsWith(userId + ">") || pair.endsWith(">" + userId));
            server.likes.removeIf(pair -> pair.startsWith(userId + ">") || pair.endsWith(">" + userId));
            server.visits.removeIf(visit -> visit[0].equals(userId) || visit[1].equals(userId));
            return null;
        });
        server.on("/api/requestFreeGold", request -> {
            JSONObject user = request.requireUser();
            if (!giftOffered(user)) {
                throw new BackendServer.Refusal("This offer is not available");
            }
            user.put("member", true);
            user.put("freeGoldGranted", true);
            user.put("freeGoldDeviceId", request.get("deviceId"));
            JSONObject gift = new JSONObject();
            gift.put("titleStr", "Membership unlocked");
            gift.put("contentStr", "Your free membership is active. Enjoy every member feature.");
            gift.put("btnStr", "Continue");
            return gift;
        });

        server.on("/api/sendFeedback", request -> {
            JSONObject entry = new JSONObject();
            entry.put("email", request.require("email"));
            entry.put("subject", request.require("subject"));
            entry.put("content", request.require("content"));
            entry.put("attachIds", attachIds(server, request.get("attachIds")));
            entry.put("userId", request.user == null ? null : request.user.getString("userId"));
            entry.put("time", System.currentTimeMillis());
            settings.feedback.add(entry);
            return null;
        });
        server.on("/api/report", request -> {
            JSONObject user = request.requireUser();
            String target = request.require("profId");
            if (!server.users.containsKey(target)) {
                throw new BackendServer.Refusal("This user does not exist");
            }
            int reasons = Integer.parseInt(request.require("reportReasons"));
            if (reasons <= 0) {
                throw new BackendServer.Refusal("Please choose a reason");
            }
            JSONObject entry = new JSONObject();
            entry.put("reporterId", user.getString("userId"));
            entry.put("type", Integer.parseInt(request.require("type")));
            entry.put("profId", target);
            entry.put("reportReasons", reasons);
            entry.put("content", request.require("content"));
            entry.put("attachIds", attachIds(server, request.get("attachIds")));
            for (String key : new String[]{"attachId", "timelineId", "timelineCommentId", "messageId"}) {
                entry.put(key, request.get(key));
            }
            entry.put("time", System.currentTimeMillis());
            settings.reports.add(entry);
            return null;
        });

        server.on("/api/setBlocked", request -> {
            String me = request.requireUser().getString("userId");
            String other = request.require("profId");
            if (!server.users.containsKey(other) || other.equals(me)) {
                throw new BackendServer.Refusal("This user does not exist");
            }
            String pair = me + ">" + other;
            if (Boolean.parseBoolean(request.require("blocked"))) {
                server.blocks.add(pair);
                settings.blockTimes.put(pair, server.ids.incrementAndGet());
            } else {
                server.blocks.remove(pair);
                settings.blockTimes.remove(pair);
            }
            return null;
        });
        server.on("/api/getBlockList", request -> {
            String me = request.requireUser().getString("userId");
            int size = Math.max(1, Integer.parseInt(request.require("pageSize")));
            int index = Math.max(1, Integer.parseInt(request.require("pageIndex")));
            List<String> pairs = new ArrayList<>();
            for (String pair : server.blocks) {
                if (pair.startsWith(me + ">") && server.users.containsKey(pair.substring(me.length() + 1))) {
                    pairs.add(pair);
                }
            }
            pairs.sort((a, b) -> Long.compare(settings.blockTimes.getOrDefault(b, 0L), settings.blockTimes.getOrDefault(a, 0L)));
            List<JSONObject> blocked = new ArrayList<>();
            for (String pair : pairs) {
                blocked.add(BackendServer.publicUser(server.users.get(pair.substring(me.length() + 1))));
            }
            JSONObject page = new JSONObject();
            int from = Math.min(blocked.size(), (index - 1) * size);
            page.put("records", new JSONArray(new ArrayList<>(blocked.subList(from, Math.min(blocked.size(), from + size)))));
            return page;
        });

        server.on("/api/getNotificationSwitch", request -> {
            JSONObject own = settings.switches.getOrDefault(request.requireUser().getString("userId"), new JSONObject());
            JSONObject answer = new JSONObject();
            for (String key : SWITCHES) {
                answer.put(key, own.getBooleanValue(key) || !own.containsKey(key));
            }
            return answer;
        });
        server.on("/api/updateNotificationSwitch", request -> {
            JSONObject own = settings.switches.computeIfAbsent(request.requireUser().getString("userId"), id -> new JSONObject());
            boolean changed = false;
            for (String key : SWITCHES) {
                String value = request.get(key);
                if (value != null) {
                    own.put(key, Boolean.parseBoolean(value));
                    changed = true;
                }
            }
            if (!changed) {
                throw new BackendServer.Refusal("Nothing to change");
            }
            return null;
        });

        server.on("/api/getPaymentHistory", request -> {
            JSONObject history = new JSONObject();
            history.put("lastPayment", request.requireUser().getJSONObject("lastPayment"));
            return history;
        });
    }

    /** The extendTwo JSON the app reads (UserExtendBean): whether the gift membership is offered. */
    static String extendTwo(JSONObject user) {
        JSONObject extend = new JSONObject();
        extend.put("giftMembershipByDelete", giftOffered(user));
        return extend.toJSONString();
    }

    private static boolean giftOffered(JSONObject user) {
        return !user.getBooleanValue("member") && !user.getBooleanValue("freeGoldGranted");
    }

    private static void checkPassword(JSONObject user, String password) {
        if (password == null || !password.equals(user.getString("password"))) {
            throw new BackendServer.Refusal("Incorrect password");
        }
    }

    private static JSONArray attachIds(BackendServer server, String ids) {
        JSONArray stored = new JSONArray();
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids.split(",")) {
                long attachId = Long.parseLong(id.trim());
                if (!server.pictures.containsKey(attachId)) {
                    throw new BackendServer.Refusal("Unknown picture " + attachId);
                }
                stored.add(attachId);
            }
        }
        return stored;
    }

    /** The feedback received, oldest first: {email, subject, content, attachIds, userId, time}. */
    public static List<JSONObject> feedback(BackendServer server) {
        return STATES.get(server).feedback;
    }

    /** The reports received, oldest first: {reporterId, type, profId, reportReasons, content, attachIds, ...}. */
    public static List<JSONObject> reports(BackendServer server) {
        return STATES.get(server).reports;
    }
}
