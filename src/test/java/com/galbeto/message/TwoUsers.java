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
import okhttp3.OkHttpClient;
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
    public final BlockingQueue<JSONObject> bobInbox = new LinkedBlockingQueue<>();
    private WebSocket bobSocket;

    public TwoUsers() throws Exception {
        server = Backend.start();
        System.setProperty(IMessageService.SOCKET_URL_PROPERTY, server.socketUrl());
        bobAccount = server.addUser("bob@example.com", "secret1", "bob");
        server.addUser("ann@example.com", "secret1", "ann");
        retrofit2.Response<HttpResult<UserBean>> bobLogin = ApiClient.login("bob@example.com", "secret1").execute();
        bob = bobLogin.body().getData();
        ann = ApiClient.login("ann@example.com", "secret1").execute().body().getData();
        App.setUser(ann);
        BlockingQueue<Boolean> opened = new LinkedBlockingQueue<>();
        bobSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(server.socketUrl() + bobLogin.headers().get("token")).build(),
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

    /** The next frame of this type that bob receives, skipping the echoes of his own messages. */
    public JSONObject bobReceives(String type) throws InterruptedException {
        for (JSONObject frame = bobInbox.poll(5, TimeUnit.SECONDS); frame != null; frame = bobInbox.poll(5, TimeUnit.SECONDS)) {
            if (type.equals(frame.getString("type")) && !bob.getUserId().equals(frame.getString("fromUid"))) {
                return frame;
            }
        }
        return null;
    }

    /** Waits for the echo of one message bob sent (the stand-in has stored it). */
    public void bobEcho() throws InterruptedException {
        for (JSONObject frame = bobInbox.poll(5, TimeUnit.SECONDS); frame != null; frame = bobInbox.poll(5, TimeUnit.SECONDS)) {
            if (bob.getUserId().equals(frame.getString("fromUid"))) {
                return;
            }
        }
        throw new AssertionError("no echo");
    }

    public void stop() {
        bobSocket.cancel();
        IMessageService.getInstance().disconnect();
        WebSocketManager.instance = null;
        server.stop();
        System.clearProperty(IMessageService.SOCKET_URL_PROPERTY);
    }
}
