package app.task;

import com.galbeto.message.bean.MessageChatBean;

import okhttp3.Response;

/**
 * Receives the websocket's state changes and incoming messages (on the main thread). Every
 * callback does nothing by default; each screen overrides the ones it shows.
 */
public abstract class MessageListener {
    /** State -1: the socket is down. */
    public void onDisconnected() {
    }

    /** State 0: a connection is being opened. */
    public void onConnecting() {
    }

    /** State 1: the socket is open. */
    public void onConnected() {
    }

    /** State 2: a retry is scheduled. */
    public void onReconnecting() {
    }

    public void onConnectStart() {
    }

    public void onReconnect() {
    }

    public void onOpen() {
    }

    public void onOpen(Response response) {
    }

    public void onFailure() {
    }

    public void onClosing(int code, String reason) {
    }

    public void onClosed() {
    }

    public void onClosed(int code, String reason) {
    }

    /** A frame from the server (SEND, READ, RECALL or ERROR). */
    public void onMessage(MessageChatBean message) {
    }
}
