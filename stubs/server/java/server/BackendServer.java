// Stand-in for the app's backend (the real server is not here): a small HTTP server on loopback that
// keeps accounts, sessions, profiles and uploaded pictures in memory and answers the app's calls in
// the app's {code, msg, data} envelope. Started by the tests and by the README's start command.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class BackendServer {
    /** A refusal that the app shows: code 1 with the message. */
    public static class Refusal extends RuntimeException {
        public Refusal(String message) {
            super(message);
        }
    }

    /** One call: its parameters (query, form or multipart text fields), files and the caller's account. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JSONObject user;
        /** A new session token, sent back in the reply's "token" header. */
        public String newToken;

        public String get(String name) {
            return params.get(name);
        }

        public String require(String name) {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new Refusal(name + " is required");
            }
            return value;
        }

        public JSONObject requireUser() {
            if (user == null) {
                throw new Refusal("Please log in again");
            }
            return user;
        }
    }

    public interface Endpoint {
        Object handle(Request request) throws Exception;
    }

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();
    final AtomicLong ids = new AtomicLong(1000);
    /** Accounts by user id; each is the user's profile JSON plus its password. */
    final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** Session tokens to user ids. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Uploaded pictures by attach id. */
    final Map<Long, byte[]> pictures = new ConcurrentHashMap<>();
    /** The paywall's calls and Google Play's purchase check (see Payments). */
    public final Payments payments = new Payments();
    /** Blocks, each as "blockerId>blockedId" (kept by the block calls, read by the chat). */
    final Set<String> blocks = ConcurrentHashMap.newKeySet();
    /** The chat websocket (Chat): its address without the token, and its listening socket. */
    String socketUrl;
    java.io.Closeable chatSocket;
    /** Likes, each as "likerId>likedId" (kept by the like calls; a pair both ways is a match). */
    final Set<String> likes = ConcurrentHashMap.newKeySet();
    /** Profile views as {viewerId, viewedId, epoch millis}, oldest first (the visitors list reads them). */
    final List<String[]> visits = new java.util.concurrent.CopyOnWriteArrayList<>();

    private BackendServer(HttpServer http) {
        this.http = http;
        Accounts.register(this);
        Notices.register(this);
        Matching.register(this);
        Chat.register(this);
        Moments.register(this);
        Profiles.register(this);
        Settings.register(this);
        Payments.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start() throws IOException {
        return new BackendServer(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The chat websocket's address without the token; the app reads it from System property app.socketUrl. */
    public String socketUrl() {
        return socketUrl;
    }

    public void stop() {
        http.stop(0);
        try {
            chatSocket.close();
        } catch (IOException ignored) {
        }
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public JSONObject userByEmail(String email) {
        for (JSONObject user : users.values()) {
            if (email.equalsIgnoreCase(user.getString("email"))) {
                return user;
            }
        }
        return null;
    }

    /** Adds an account as the register call would (for a test that starts from a registered user). */
    public JSONObject addUser(String email, String password, String username) {
        Map<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("username", username);
        return Accounts.newAccount(this, params);
    }

    /** The session token the user holds, or null. */
    public String tokenOf(String userId) {
        for (Map.Entry<String, String> session : tokens.entrySet()) {
            if (session.getValue().equals(userId)) {
                return session.getKey();
            }
        }
        return null;
    }

    /** The user as the app sees it: the account less its password. */
    static JSONObject publicUser(JSONObject user) {
        JSONObject copy = (JSONObject) user.clone();
        copy.remove("password");
        copy.put("extendTwo", Settings.extendTwo(user));
        return copy;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        if (path.startsWith("/files/")) {
            byte[] picture = pictures.get(Long.parseLong(path.substring("/files/".length())));
            reply(exchange, picture == null ? 404 : 200, picture == null ? new byte[0] : picture, "image/jpeg");
            return;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        Endpoint endpoint = endpoints.get(path);
        if (endpoint == null) {
            reply(exchange, 404, ("no endpoint " + path).getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        Request request = null;
        try {
            request = new Request();
            parseForm(exchange.getRequestURI().getRawQuery(), request.params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, request);
            } else if (type != null && type.startsWith("application/json") && body.length > 0) {
                JSONObject json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                for (Map.Entry<String, Object> entry : json.entrySet()) {
                    request.params.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), request.params);
            }
            String token = exchange.getRequestHeaders().getFirst("token");
            if (token != null && tokens.containsKey(token)) {
                request.user = users.get(tokens.get(token));
            }
            result.put("code", 0);
            result.put("msg", "ok");
            result.put("data", endpoint.handle(request));
        } catch (Refusal refusal) {
            result.put("code", 1);
            result.put("msg", refusal.getMessage());
        } catch (Exception e) {
            result.put("code", 500);
            result.put("msg", String.valueOf(e));
        }
        if (request != null && request.newToken != null) {
            exchange.getResponseHeaders().set("token", request.newToken);
        }
        reply(exchange, 200, JSON.toJSONString(result).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void reply(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
