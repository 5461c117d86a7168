/*
 * Wraps the WebSocketManager singleton for the chat socket: it builds the socket address from
 * getSocketBaseUrl plus the session token and handles connecting, reconnecting on a new address,
 * disconnecting, listeners and sending. It reads and writes the manager's fields directly and
 * guards its listener list with WebSocketManager.LOCK. startConnect reuses the manager when the
 * address is unchanged, and otherwise tears it down and builds a new one that inherits the
 * listeners. disconnect tears down the manager and clears the singleton. Every method except init
 * and startConnect does nothing, or returns false, while WebSocketManager.instance is null.
 */
package com.galbeto.message.service;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.galbeto.message.bean.MessageUserInfoBean;
import com.galbeto.message.bean.SendMessageBean;
import com.galbeto.tinder.application.App;
import com.galbeto.tinder.bean.UserBean;

import java.util.ArrayList;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import app.network.ApiClient;

import app.util.StringUtils;

import app.task.MessageListener;
import app.task.NetworkStateListener;
import app.task.WebSocketManager;

import app.media.SessionCache;

public class IMessageService {
    private static final String TAG = "WebSocketManager";
    /**
     * System property with the websocket address the session token is appended to (for example
     * "ws://127.0.0.1:8080/ws/"). Without it the address follows the API server: ApiClient.baseUrl
     * with http(s) turned into ws(s), plus "ws/".
     */
    public static final String SOCKET_URL_PROPERTY = "app.socketUrl";

    /** The websocket address without the token, read anew on every connect. */
    public static String getSocketBaseUrl() {
        String url = System.getProperty(SOCKET_URL_PROPERTY);
        if (TextUtils.isEmpty(url)) {
            // Only a leading "http" is replaced, so "https" becomes "wss" and "http" becomes "ws";
            // no slash is added before "ws/", so baseUrl's own trailing slash decides the join.
            url = ApiClient.baseUrl.replaceFirst("^http", "ws") + "ws/";
        }
        return url;
    }

    /**
     * volatile, so a thread that sees a non-null value also sees a fully built object, which the
     * double-checked locking below relies on.
     */
    private static volatile IMessageService mInstance;

    public static IMessageService getInstance(){
        if (mInstance == null) {
            synchronized (IMessageService.class) {
                if (mInstance == null) {
                    mInstance = new IMessageService();
                }
            }
        }
        return mInstance;
    }

    /**
     * Copies the profile fields into the message-side bean; sendMessage uses it for both the
     * sender and the recipient.
     */
    private MessageUserInfoBean getMessageUserInfoFromUserBean(UserBean user){
        MessageUserInfoBean messageUserInfoBean = new MessageUserInfoBean();
        messageUserInfoBean.setUsername(user.getUsername());
        messageUserInfoBean.setGender(user.getGender());
        messageUserInfoBean.setUserId(user.getUserId());
        messageUserInfoBean.setPortraitUrl(user.getPortraitUrl());
        messageUserInfoBean.setMember(user.isMember());
        messageUserInfoBean.setAge(user.getAge());
        messageUserInfoBean.setCountry(user.getCountry());
        messageUserInfoBean.setState(user.getState());
        messageUserInfoBean.setCity(user.getCity());
        messageUserInfoBean.setIsOnline(user.getIsOnline());
        return messageUserInfoBean;
    }

    public void init() {
        // Only getInstance is called; unlike startConnect, no connect() or network-listener
        // registration follows.
        WebSocketManager.getInstance(getSocketBaseUrl() + SessionCache.getUserToken());

    }

    public void addListener(MessageListener listener) {
        if(WebSocketManager.instance == null) return;
        WebSocketManager manager = WebSocketManager.instance;
        // Null and already-present listeners are skipped; only the add itself runs under LOCK.
        if (listener != null && !manager.listeners.contains(listener)) {
            synchronized (WebSocketManager.LOCK) {
                manager.listeners.add(listener);
            }
        }
    }

    public void disconnect() {
        if(WebSocketManager.instance == null) return;
        // The network listener is removed first, so network changes cannot restart the socket
        // after this.
        NetworkUtils.unregisterNetworkStatusChangedListener(WebSocketManager.instance.networkStateListener);
        WebSocketManager manager = WebSocketManager.instance;
        manager.normalClosed = true;
        // State -1 is what teardown ends in, so calling disconnect again on a disconnected manager
        // does nothing.
        // A retry queued while the state was -1 is dropped too, so nothing reopens the socket.
        manager.resetBackoff();
        if (manager.state != -1) {
            OkHttpClient client = manager.okHttpClient;
            if (client != null) {
                // Cancels every call queued or running on the client's dispatcher before the
                // client is dropped.
                client.dispatcher().cancelAll();
                manager.okHttpClient = null;
                Log.e("WebSocketManager", "disconnect");
            }

            WebSocket webSocket = manager.webSocket;
            if (webSocket != null) {
                // 1001 is the WebSocket "going away" close code; close returns false when a close
                // was already started or the socket is already closed.
                if (!webSocket.close(1001, "ok_close")) {
                    synchronized (WebSocketManager.LOCK) {
                        for (MessageListener listener : (ArrayList<MessageListener>) manager.listeners) {
                        }
                    }
                }
                manager.webSocket = null;
            }

            Log.e("WebSocketManager", "WebSocketManager-----disconnect");
            manager.setState(-1);
            // With the singleton cleared, the next startConnect has to build a fresh manager.
            WebSocketManager.instance = null;
        }
    }

    public void needAutoReconnect(boolean needAutoReconnect) {
        if (WebSocketManager.instance == null) {
            return;
        } else {
            // The flag lives on the current manager only, so a manager created later by init or
            // startConnect does not inherit it.
            WebSocketManager.instance.autoReconnect = needAutoReconnect;
        }
    }

    public void removeListener(MessageListener listener) {
        if(WebSocketManager.instance == null) return;
        WebSocketManager manager = WebSocketManager.instance;
        if (listener != null) {
            if (!manager.listeners.isEmpty() && manager.listeners.contains(listener)) {
                synchronized (WebSocketManager.LOCK) {
                    manager.listeners.remove(listener);
                }
            }
        }
    }

    public boolean sendMessage(SendMessageBean messageBean, UserBean userBean) {
        try {
            WebSocketManager manager;
            if (WebSocketManager.instance != null) {
                manager = WebSocketManager.instance;
                boolean connected;
                // The state is read under the manager's own monitor, not LOCK. A send happens only
                // at state 1; otherwise false is returned and nothing is queued.
                synchronized(manager) {
                    connected = manager.state == 1;
                }

                if (connected) {
                    // The sender is the logged-in user and the recipient is userBean; the whole
                    // bean is serialized with fastjson.
                    messageBean.setExtraFromUser(getMessageUserInfoFromUserBean(App.getUser()));
                    messageBean.setExtraToUser(getMessageUserInfoFromUserBean(userBean));
                    WebSocketManager.instance.sendMessage(JSON.toJSONString(messageBean));
                    return true;
                }
            }

            return false;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return false;
    }

    public void startConnect() {
        WebSocketManager instance = WebSocketManager.instance;
        // Rebuilt on every call, so a new token or a changed property yields a different address.
        String url = StringUtils.concat(getSocketBaseUrl(), SessionCache.getUserToken());
        if (instance == null) {
            instance = WebSocketManager.getInstance(url);
        }

        if (url.equals(instance.url)) {
            // Clears the normalClosed flag that disconnect set, then connects the existing
            // manager.
            instance.normalClosed = false;
            instance.connect();
        } else {
            // Different address: the same teardown as disconnect, after which a new manager is
            // made for the new address.
            instance.resetBackoff();
            OkHttpClient client = instance.okHttpClient;
            if (client != null) {
                client.dispatcher().cancelAll();
                instance.okHttpClient = null;
            }

            WebSocket webSocket = instance.webSocket;
            if (webSocket != null) {
                boolean closed = webSocket.close(1001, "ok_close");
                if (!closed) {
                    synchronized(WebSocketManager.LOCK) {
                        for (MessageListener listener : (ArrayList<MessageListener>) instance.listeners) {
                        }
                    }
                }

                instance.webSocket = null;
            }

            Log.e("WebSocketManager", "WebSocketManager-----disConnectAndReConnect");
            instance.setState(-1);
            WebSocketManager.instance = null;
            // The old manager is kept so that its listeners and network listener can be moved over
            // or removed below.
            WebSocketManager previous = instance;
            instance = WebSocketManager.getInstance(url);
            // The screens' listeners were added to the previous manager; they follow the socket.
            synchronized (WebSocketManager.LOCK) {
                instance.listeners.addAll(previous.listeners);
                // The old socket's late close callbacks no longer reach them.
                previous.listeners.clear();
            }
            // The old network listener is removed; the check below decides whether the new manager
            // needs one.
            NetworkUtils.unregisterNetworkStatusChangedListener(previous.networkStateListener);
            instance.normalClosed = false;
            instance.connect();
        }

        Log.e("WebSocketManager", "WebSocketManager-----startConnect");
        NetworkStateListener networkListener = instance.networkStateListener;

        // Register the network listener only if it is not registered yet
        boolean registered;
        // A listener that is missing or no longer registered is replaced by one bound to the
        // current manager, so repeated calls with the same address do not register it twice.
        if (networkListener == null) {
            registered = false;
        } else {
            registered = NetworkUtils.isRegisteredNetworkStatusChangedListener(networkListener);
        }

        if (!registered) {
            networkListener = new NetworkStateListener(instance);
            instance.networkStateListener = networkListener;
            NetworkUtils.registerNetworkStatusChangedListener(networkListener);
        }
    }
}
