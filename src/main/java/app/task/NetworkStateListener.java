package app.task;

import com.blankj.utilcode.util.NetworkUtils;

public final class NetworkStateListener implements NetworkUtils.OnNetworkStatusChangedListener {
    public final WebSocketManager manager;

    public NetworkStateListener(WebSocketManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onDisconnected() {
        // On disconnect the state is set to -1 and the recorded type is cleared so the next onConnected reconnects; no disconnect() is issued here.
        manager.setState(-1);
        manager.networkType = -1;
    }

    @Override
    public final void onConnected(NetworkUtils.NetworkType networkType) {
        int ordinal = networkType.ordinal();
        WebSocketManager manager = this.manager;
        // Reconnect only when the network type actually changed.
        if (ordinal != manager.networkType) {
            // An open socket is dropped before the new one is opened.
            if (manager.webSocket != null) {
                manager.disconnect();
            }
            manager.connect();
            // The new type is recorded only after connect(), and only when it changed.
            manager.networkType = networkType.ordinal();
        }
    }
}
