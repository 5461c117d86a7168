// Part of the backend stand-in (see BackendServer): accounts and sessions — register, log in and
// out, account recovery, picture uploads and the push token.
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;

final class Accounts {
    private Accounts() {
    }

    static void register(BackendServer server) {
        server.on("/api/register", request -> {
            JSONObject user = newAccount(server, request.params);
            return startSession(server, request, user);
        });
        server.on("/api/login", request -> {
            JSONObject user = server.userByEmail(request.require("email"));
            if (user == null || !user.getString("password").equals(request.require("password"))) {
                throw new BackendServer.Refusal("Incorrect email or password");
            }
            return startSession(server, request, user);
        });
        server.on("/api/logout", request -> {
            JSONObject user = request.requireUser();
            server.tokens.values().removeIf(id -> id.equals(user.getString("userId")));
            return null;
        });
        server.on("/api/findAccount", request -> {
            String deviceId = request.require("deviceId");
            for (JSONObject user : server.users.values()) {
                if (deviceId.equals(user.getString("deviceId"))) {
                    user.put("recoveryRequested", System.currentTimeMillis()); // lets changePassword set a new one
                    JSONObject found = new JSONObject();
                    found.put("userId", user.getString("userId"));
                    found.put("username", user.getString("username"));
                    found.put("email", user.getString("email"));
                    return found;
                }
            }
            throw new BackendServer.Refusal("No account was registered on this device");
        });
        server.on("/api/forgetPassword", request -> {
            JSONObject user = server.userByEmail(request.require("email"));
            if (user == null) {
                throw new BackendServer.Refusal("No account uses this email");
            }
            // The reset mail itself is not sent here; the request is recorded on the account.
            user.put("passwordResetRequested", System.currentTimeMillis());
            return null;
        });
        server.on("/api/uploadPictures", request -> {
            JSONArray stored = new JSONArray();
            for (byte[] data : request.files.values()) {
                long id = server.ids.incrementAndGet();
                server.pictures.put(id, data);
                stored.add(picture(server, id));
            }
            return stored;
        });
        server.on("/api/updateEndpointToken", request -> {
            request.requireUser().put("endpointToken", request.require("endpointToken"));
            return "ok";
        });
    }

    /** Creates the account that the register call describes (email unique; photos by attach id). */
    static JSONObject newAccount(BackendServer server, Map<String, String> params) {
        String email = params.get("email");
        if (email == null || email.isEmpty()) {
            throw new BackendServer.Refusal("email is required");
        }
        if (server.userByEmail(email) != null) {
            throw new BackendServer.Refusal("This email is already registered");
        }
        JSONObject user = new JSONObject();
        user.putAll(params);
        user.put("userId", server.nextId());
        user.put("age", Integer.parseInt(params.getOrDefault("age", "18")));
        user.put("member", false);
        Profiles.nameRegion(user);
        JSONArray publicAlbum = new JSONArray();
        String photoIds = params.get("photoIds");
        if (photoIds != null && !photoIds.isEmpty()) {
            for (String id : photoIds.split(",")) {
                publicAlbum.add(picture(server, Long.parseLong(id.trim())));
            }
        }
        JSONObject photos = new JSONObject();
        photos.put("publicAlbum", publicAlbum);
        photos.put("privateAlbum", new JSONArray());
        user.put("photos", photos);
        user.put("photoCnt", publicAlbum.size());
        String portraitId = params.get("portraitId");
        if (portraitId != null && !portraitId.isEmpty()) {
            Profiles.setPortrait(server, user, Long.parseLong(portraitId)); // the main photo heads the public album
        }
        server.users.put(user.getString("userId"), user);
        return user;
    }

    static JSONObject picture(BackendServer server, long attachId) {
        if (!server.pictures.containsKey(attachId)) {
            throw new BackendServer.Refusal("Unknown picture " + attachId);
        }
        JSONObject picture = new JSONObject();
        picture.put("attachId", attachId);
        picture.put("url", server.baseUrl() + "files/" + attachId);
        return picture;
    }

    private static JSONObject startSession(BackendServer server, BackendServer.Request request, JSONObject user) {
        String token = UUID.randomUUID().toString();
        server.tokens.put(token, user.getString("userId"));
        request.newToken = token;
        return BackendServer.publicUser(user);
    }
}
