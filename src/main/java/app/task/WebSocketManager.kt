package app.task

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.nio.charset.StandardCharsets
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.min
import okhttp3.b0_2
import okhttp3.e0_2
import okhttp3.f0_2
import okhttp3.internal.Util
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.ws.RealWebSocket
import okhttp3.j0_2
import okhttp3.k0_2
import okhttp3.x_2
import okhttp3.z_2

/**
 * Holds one socket, reports state changes to listeners on the main thread, and reconnects after
 * failures with growing delays.
 */
class WebSocketManager(config: Config) {

    private val handler = Handler(Looper.getMainLooper())
    private val reconnectRunnable = Runnable {
        openSocket()
    }

    /**
     * Together with reconnectDelay this forms a Fibonacci pair; resetBackoff puts both back to 0
     * and 1000 after each successful open.
     */
    private var previousDelay: Long = 0

    // 初始延迟1s，之后按斐波那契数列递增
    private var reconnectDelay: Long = 1000
    private var url: String? = null
    private var autoReconnect = false

    private var request: b0_2? = null
    private var okHttpClient: z_2? = null
    private var webSocket: j0_2? = null

    private val socketListener = SocketListener()
    private var networkStateListener: NetworkStateListener? = null

    // -1是失败，0是连接中，1是已连接，2正在重试
    private var state = -1

    private val listeners: MutableList<MessageListener?> = ArrayList()
    private val connectLock = ReentrantLock()

    // 是否正常关闭
    private var normalClosed = false

    class Config {
        var url: String? = null
        var client: z_2? = null
        var autoReconnect = true
    }

    init {
        url = config.url
        okHttpClient = config.client
        autoReconnect = config.autoReconnect
    }

    companion object {
        @Volatile
        private var instance: WebSocketManager? = null
        private val LOCK = Any()

        // 外部获取单例
        fun getInstance(url: String): WebSocketManager? {
            // Double-checked locking on the class object. The url only matters on the first call;
            // later arguments are ignored.
            if (instance == null) {
                synchronized(
                    WebSocketManager::class.java
                ) {
                    if (instance == null) {
                        val clientConfig = Config().apply {
                            client = createClient()
                            autoReconnect = true
                            this.url = url
                        }
                        instance = WebSocketManager(clientConfig)
                        Log.e("WebSocketManager", "WebSocketManager-----init")
                    }
                }
            }
            return instance
        }

        fun createClient(): z_2 {
            val client = z_2()
            val builder: z_2.a = z_2.a(client)
            // checkDuration rejects negative values and stores the 20 seconds as milliseconds.
            builder.A = Util.checkDuration("interval", 20L, TimeUnit.SECONDS)
            builder.f = true
            return z_2(builder)
        }
    }

    @Synchronized
    fun connect2(): Boolean {
        // An already connecting or connected manager never opens a second socket. Failed (-1) or
        // retrying (2) may start again.
        if (getState() == 0 || getState() == 1) {
            return false
        }
        Log.e("WebSocketManager", "WebSocketManager-----buildConnect()")
        // State becomes 0 before opening, so the next synchronized call sees it and returns false.
        setState(0)
        openSocket()
        return true
    }

    fun resetBackoff() {
        // Drops any queued retry so an opened socket is not followed by a scheduled reconnect.
        handler.removeCallbacks(reconnectRunnable)
        previousDelay = 0
        reconnectDelay = 1000
    }

    @Synchronized
    fun getState(): Int {
        return state
    }

    fun openSocket() {
        if (null == okHttpClient) {
            okHttpClient = createClient()
        }
        // The request is built once from url, so url must be non-null by the first open.
        if (null == request) {
            val builder = b0_2.a()
            builder.e(this.url!!)
            request = builder.a()
        }
        okHttpClient!!.c.a()
        try {
            connectLock.lockInterruptibly()
            try {
                // The webSocket field is set only in the open callback, so sendMessage ignores
                // this socket until then.
                val webSocket = RealWebSocket(
                    taskRunner = TaskRunner.INSTANCE,
                    originalRequest = request!!,
                    listener = socketListener,
                    random = Random(),
                    pingIntervalMillis = okHttpClient!!.H.toLong(),
                    extensions = null,
                    minimumDeflateSize = okHttpClient!!.I.toLong()
                )
                // 请求连接
                webSocket.connect(okHttpClient!!)
                Log.e("WebSocketManager", "newWebSocket")
            } finally {
                connectLock.unlock()
            }
        } catch (e: InterruptedException) {
            // When interrupted while waiting, no socket is created and state is left as it was.
            e.printStackTrace()
        }
    }

    fun sendMessage(message: String?) {
        var result = false
        // Sends only on an opened socket in state 1; otherwise the message is just logged as
        // failed.
        if (webSocket != null && state == 1) {
            // 发送消息
            if (message is String) {
                result = webSocket!!.send(message)
            } else if ((message as Any?) is k7.f_2) {
                result = webSocket!!.send((message as Any?) as k7.f_2)
            }

            // 发送消息失败，尝试重连
            if (!result) {
                tryReconnect()
            }
        }
        if (result) {
            Log.e("WebSocketManager", "WebSocketManager sendMessage success:$message")
        } else {
            Log.e("WebSocketManager", "WebSocketManager sendMessage failed:$message")
        }
    }

    private var previousState = -1

    @Synchronized
    fun setState(state: Int) {
        // Holds both this monitor and LOCK. Listener calls run inline on the main thread and are
        // posted to it from any other thread.
        synchronized(LOCK) {
            this.state = state
            for (messageListener in listeners) {
                if (null == messageListener) continue
                when (state) {
                    -1 ->               // 连接断开
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            handler.post { messageListener.onDisconnected() }
                        } else {
                            messageListener.onDisconnected()
                        }
                    0 ->               // 开始连接
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            handler.post { messageListener.onConnecting() }
                        } else {
                            messageListener.onConnecting()
                        }
                    1 ->               // 已连接
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            handler.post { messageListener.onConnected() }
                        } else {
                            messageListener.onConnected()
                        }
                    2 ->               // 重连中
                        if (Looper.myLooper() != Looper.getMainLooper()) {
                            handler.post { messageListener.onReconnecting() }
                        } else {
                            messageListener.onReconnecting()
                        }
                }
            }
        }
    }

    /**
     * 尝试重连
     */
    fun tryReconnect() {
        if (!autoReconnect || normalClosed) {
            // 连接被设置为手动关闭时进这里
            return
        }
        Log.e("WebSocketManager", "WebSocketManager-----tryReconnect")
        // Listeners hear state 2 before the delay starts; the retry itself runs on the main
        // looper.
        setState(2)
        // Starting from 0 and 1000, successive retries wait 1000, 2000, 3000, 5000, 8000 ms. Only
        // the posted delay is capped, at 3600000 ms (one hour).
        val delay = previousDelay + reconnectDelay
        previousDelay = reconnectDelay
        reconnectDelay = delay
        Log.e("WebSocketManager", "WebSocketManager-----tryReconnect delay:$delay")
        // 延迟逻辑
        handler.postDelayed(reconnectRunnable, min(delay, 3600000L))
    }

    /**
     * websocket消息监听器
     */
    inner class SocketListener : k0_2() {
        override fun d(webSocket: RealWebSocket, response: e0_2?) {
            synchronized(LOCK) {
                Log.e("WebSocketManager", "WebSocketManager-----onOpen")
                // Sending becomes possible only from this point.
                this@WebSocketManager.webSocket = webSocket
                setState(1)
                // A successful open restarts the backoff at 1 s and cancels any queued retry.
                resetBackoff()
                for (messageListener in listeners) {
                    if (null == messageListener) continue
                    // 仅在非主线程时切到主线程回调
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        handler.post { messageListener.onOpen(response) }
                    }
                }
            }
        }

        /**
         * 连接失败
         */
        override fun c(t: Throwable, response: e0_2?) {
            synchronized(LOCK) {
                // State drops to -1 before logging, so listeners calling getState already see the
                // failure.
                setState(-1)
                try {
                    // With a response, nothing is logged unless it has a body, a content type and
                    // a resolved charset.
                    if (null != response) {
                        val body: f0_2? = response.n
                        if (null != body) {
                            val source: k7.e_2 = body.source()
                            source.n(Long.MAX_VALUE)
                            val buffer: k7.c_2 = source.b()
                            val contentType: x_2? = body.contentType()
                            if (null != contentType) {
                                val charset = contentType
                                    .a(StandardCharsets.UTF_8)
                                if (null != charset) {
                                    Log.e(
                                        "WebSocketManager",
                                        "WebSocketManager-----onFailure Response:" + buffer.clone()
                                            .U(charset) + "Throwable:" + t.toString()
                                    )
                                }
                            }
                        }
                    } else {
                        Log.e(
                            "WebSocketManager", "WebSocketManager-----onFailure Throwable:"
                                    + t.toString()
                        )
                    }
                } catch (e: Exception) {
                    // Errors while reading the body are swallowed so the listeners and the
                    // reconnect below still run.
                    Log.e("WebSocketManager", "WebSocketManager try catch:" + e.toString())
                }
                for (messageListener in listeners) {
                    if (null == messageListener) continue
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        handler.post { messageListener.onFailure() }
                    } else {
                        messageListener.onFailure()
                    }
                }
                // Only failures reconnect. The closing and closed callbacks set -1 without
                // retrying.
                tryReconnect()
            }
        }

        override fun b(code: Int, reason: String) {
            synchronized(LOCK) {
                setState(-1)
                Log.e(
                    "WebSocketManager", "WebSocketManager-----onClosing reason:" + reason
                            + "code:" + code
                )
                for (messageListener in listeners) {
                    if (null == messageListener) continue
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        handler.post { messageListener.onClosing(code, reason) }
                    }
                }
            }
        }

        override fun a(code: Int, reason: String) {
            synchronized(LOCK) {
                setState(-1)
                Log.e(
                    "WebSocketManager", "WebSocketManager-----onClosed reason:" + reason
                            + "code:" + code
                )
                for (messageListener in listeners) {
                    if (null == messageListener) continue
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        handler.post { messageListener.onClosed(code, reason) }
                    }
                }
            }
        }
    }
}
