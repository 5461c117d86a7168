/*
 * Sets up a backend with two accounts. The app side is logged in as ann through ApiClient and
 * App.setUser. bob logs in separately and holds his own OkHttp websocket, whose frames are parsed
 * into bobInbox. Tests push frames as bob with bobSends, bobRecalls and bobSendsPicture, and read
 * his inbox with bobReceives or bobEcho. Build it before the activity under test, since it sets
 * the socket-url system property; stop clears that and the app's socket state.
 */
package com.galbeto.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galbeto.message.service.IMessageService;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.HttpResult;
import com.galbeto.tinder.bean.UserBean;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.network.ApiClient;
import app.task.WebSocketManager;
import app.testing.Backend;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import server.BackendServer;

/** Two users on the stand-in: ann uses the app, bob talks over his own websocket. */
public final class TwoUsers {
    public final BackendServer server;
    public UserBean ann;
    public UserBean bob;
    /** Bob's account as the stand-in keeps it. */
    public final JSONObject bobAccount;
    /**
     * Filled by the listener on OkHttp's thread and drained by the test thread, hence a blocking
     * thread-safe queue.
     */
    public final BlockingQueue<JSONObject> bobInbox = new LinkedBlockingQueue<>();
    private WebSocket bobSocket;
    private String bobToken;

    public TwoUsers() throws Exception {
        server = Backend.start();
        System.setProperty(IMessageService.SOCKET_URL_PROPERTY, server.socketUrl());
        bobAccount = server.addUser("bob@example.com", "secret1", "bob");
        bobAccount.put("gender", "2");
        server.addUser("ann@example.com", "secret1", "ann");
        retrofit2.Response<HttpResult<UserBean>> bobLogin = ApiClient.login("bob@example.com", "secret1").execute();
        bob = bobLogin.body().getData();
        ann = ApiClient.login("ann@example.com", "secret1").execute().body().getData();
        App.setUser(ann);
        BlockingQueue<Boolean> opened = new LinkedBlockingQueue<>();
        // bob's socket url is the backend's socket url with his login token appended. The same
        // token is sent as a header when he uploads.
        bobToken = bobLogin.headers().get("token");
        bobSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(server.socketUrl() + bobToken).build(),
                new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        opened.add(true);
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        bobInbox.add(JSON.parseObject(text));
                    }
                });
        // Waits up to 5 s for onOpen; if nothing arrives, poll returns null and the constructor
        // still returns.
        opened.poll(5, TimeUnit.SECONDS);
    }

    public void bobSends(String content) {
        JSONObject frame = new JSONObject();
        frame.put("type", "SEND");
        frame.put("messageType", 1);
        frame.put("toUid", ann.getUserId());
        frame.put("content", content);
        bobSocket.send(frame.toJSONString());
    }

    public void bobRecalls(String messageId) {
        JSONObject frame = new JSONObject();
        frame.put("type", "RECALL");
        frame.put("toUid", ann.getUserId());
        frame.put("messageId", messageId);
        bobSocket.send(frame.toJSONString());
    }

    /** Bob uploads a picture as the app does, then sends it as an IMAGE message; returns its url. */
    public String bobSendsPicture() throws Exception {
        MultipartBody upload = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", "p.jpg", RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/jpeg"))).build();
        // The upload goes straight to uploadPictures with bob's token header. The first entry of
        // the reply's data array gives both the attachId for the frame and the url returned to the
        // caller.
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "api/uploadPictures")
                .header("token", bobToken).post(upload).build()).execute()) {
            JSONObject picture = JSON.parseObject(reply.body().string()).getJSONArray("data").getJSONObject(0);
            JSONObject frame = new JSONObject();
            frame.put("type", "SEND");
            frame.put("messageType", 2);
            frame.put("toUid", ann.getUserId());
            frame.put("attachId", picture.getString("attachId"));
            bobSocket.send(frame.toJSONString());
            return picture.getString("url");
        }
    }

    /** The next frame of this type that bob receives, skipping the echoes of his own messages. */
    public JSONObject bobReceives(String type) throws InterruptedException {
        // Each poll waits up to 5 s, and frames of other types or from bob are consumed and lost.
        // The method returns null once 5 s pass with no new frame.
        for (JSONObject frame = bobInbox.poll(5, TimeUnit.SECONDS); frame != null; frame = bobInbox.poll(5, TimeUnit.SECONDS)) {
            if (type.equals(frame.getString("type")) && !bob.getUserId().equals(frame.getString("fromUid"))) {
                return frame;
            }
        }
        return null;
    }

    /** Waits for the echo of one message bob sent (the stand-in has stored it). */
    public void bobEcho() throws InterruptedException {
        // Consumes frames up to the first one from bob, so calling it once per sent message waits
        // until all of them are stored.
        for (JSONObject frame = bobInbox.poll(5, TimeUnit.SECONDS); frame != null; frame = bobInbox.poll(5, TimeUnit.SECONDS)) {
            if (bob.getUserId().equals(frame.getString("fromUid"))) {
                return;
            }
        }
        throw new AssertionError("no echo");
    }

    public void stop() {
        // Clearing WebSocketManager.instance makes the next test's app create a new socket manager
        // rather than reuse this one.
        bobSocket.cancel();
        IMessageService.getInstance().disconnect();
        WebSocketManager.instance = null;
        server.stop();
        System.clearProperty(IMessageService.SOCKET_URL_PROPERTY);
    }
}
