/*
 * Keeps one OkHttp WebSocket connection to a configured URL alive, relays its lifecycle and parsed
 * chat messages to listeners on the main thread, and retries failures with growing delays. Callers
 * get the shared instance from getInstance and call connect, which sets state 0 and opens a
 * socket. The socket callbacks then set state 1 on open or -1 on failure or close. A failure calls
 * tryReconnect, which sets state 2 and posts a delayed openSocket, and a successful open resets
 * that backoff. The LOCK monitor guards state changes, listener loops and currentSocket, while the
 * instance monitor guards connect and getState.
 */
package app.task

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.min
import com.alibaba.fastjson.JSON
import com.galbeto.message.bean.MessageChatBean
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.MediaType
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class WebSocketManager(config: Config) {

    /**
     * Bound to the main looper, so listener calls posted from socket threads and delayed
     * reconnects all run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One shared instance, so removeCallbacks in resetBackoff cancels any reconnect that
     * tryReconnect posted and that has not run yet. It calls openSocket directly, leaving state at
     * 2 until a socket callback changes it.
     */
    private val reconnectRunnable = Runnable {
        openSocket()
    }

    /**
     * Together with reconnectDelay this holds the last two delays: after the first retry they are
     * 1000 and 1000, after the second 1000 and 2000, and each new delay is their sum.
     */
    private var previousDelay: Long = 0

    // 初始延迟1s，之后按斐波那契数列递增
    private var reconnectDelay: Long = 1000
    @JvmField
    var url: String? = null
    @JvmField
    var autoReconnect = false

    /**
     * Built from url on the first openSocket and reused afterwards, so a later change to url does
     * not affect reconnects.
     */
    private var request: Request? = null
    @JvmField
    var okHttpClient: OkHttpClient? = null
    @JvmField
    var webSocket: WebSocket? = null

    private val socketListener = SocketListener()

    // The socket most recently requested by openSocket; guarded by LOCK.
    private var currentSocket: WebSocket? = null
    @JvmField
    var networkStateListener: NetworkStateListener? = null

    /** NetworkUtils.NetworkType ordinal last reported to the NetworkStateListener (-1: none yet). */
    @JvmField
    var networkType = -1

    // -1是失败，0是连接中，1是已连接，2正在重试
    @Volatile
    @JvmField
    var state = -1

    /**
     * Entries may be null and are skipped in every loop; setState and the socket callbacks iterate
     * over the list while holding LOCK.
     */
    @JvmField
    val listeners: MutableList<MessageListener?> = ArrayList()
    /**
     * Taken interruptibly in openSocket; if the waiting thread is interrupted, no socket is opened
     * and only the stack trace is printed.
     */
    private val connectLock = ReentrantLock()

    // 是否正常关闭
    @JvmField
    var normalClosed = false

    /**
     * Settings read once by the constructor; autoReconnect defaults to true.
     */
    class Config {
        var url: String? = null
        var client: OkHttpClient? = null
        var autoReconnect = true
    }

    init {
        url = config.url
        okHttpClient = config.client
        autoReconnect = config.autoReconnect
    }

    companion object {
        @Volatile
        @JvmField
        var instance: WebSocketManager? = null
        @JvmField
        val LOCK = Any()

        // 外部获取单例
        @JvmStatic
        fun getInstance(url: String): WebSocketManager? {
            // Double-checked locking on the class object with a volatile instance. Only the first
            // caller's url is used, and later calls return that same manager whatever url they
            // pass.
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

        @JvmStatic
        fun createClient(): OkHttpClient {
            // A ping every 20 seconds lets OkHttp detect a dead connection and report it through
            // onFailure, which starts a reconnect.
            return OkHttpClient.Builder()
                .pingInterval(20L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build()
        }
    }

    /**
     * Synchronized on the instance, so two concurrent connect calls cannot both pass the state
     * check below.
     */
    @Synchronized
    fun connect(): Boolean {
        // Only states -1 and 2 get through; a manager that is already connecting or connected
        // returns false and opens nothing.
        if (getState() == 0 || getState() == 1) {
            return false
        }
        Log.e("WebSocketManager", "WebSocketManager-----buildConnect()")
        setState(0)
        openSocket()
        return true
    }

    fun resetBackoff() {
        handler.removeCallbacks(reconnectRunnable)
        previousDelay = 0
        reconnectDelay = 1000
    }

    @Synchronized
    fun getState(): Int {
        return state
    }

    fun openSocket() {
        // A client that the config did not supply is created here with the same settings
        // getInstance uses.
        if (null == okHttpClient) {
            okHttpClient = createClient()
        }
        if (null == request) {
            request = Request.Builder().url(this.url!!).build()
        }
        // Cancels every call on the client's dispatcher before opening the new socket. Failures
        // from the older socket are then ignored, because currentSocket already points to the new
        // one.
        okHttpClient!!.dispatcher.cancelAll()
        try {
            connectLock.lockInterruptibly()
            try {
                // The webSocket field is set only in the open callback, so sendMessage ignores
                // this socket until then.
                // 请求连接
                synchronized(LOCK) {
                    currentSocket = okHttpClient!!.newWebSocket(request!!, socketListener)
                }
                Log.e("WebSocketManager", "newWebSocket")
            } finally {
                connectLock.unlock()
            }
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }

    fun sendMessage(message: String?) {
        var result = false
        // Sends only after onOpen has stored the socket and state is 1; otherwise nothing is sent
        // and the failure is logged.
        if (webSocket != null && state == 1) {
            // 发送消息
            if (message is String) {
                // OkHttp's send returns false when the socket is closing or closed, or when its
                // outgoing queue is full, and that leads to tryReconnect below.
                result = webSocket!!.send(message)
            } else if ((message as Any?) is ByteString) {
                result = webSocket!!.send((message as Any?) as ByteString)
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

    fun setState(state: Int) {
        // Holds LOCK only (the socket callbacks call this while holding LOCK, and connect while
        // holding this monitor: taking both here could deadlock). Listener calls run inline on
        // the main thread and are posted to it from any other thread.
        synchronized(LOCK) {
            // The state is written even for values other than -1 to 2, but such values notify no
            // listener.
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
     * Drops the current socket (not a manual close: autoReconnect stays as it is) and reports
     * state -1. Used when the network type changes, before connecting again.
     */
    fun disconnect() {
        // Removes any pending delayed reconnect so it cannot reopen a socket after this drop, and
        // restarts the delay sequence at 1000 ms.
        resetBackoff()
        webSocket?.cancel()
        webSocket = null
        setState(-1)
    }

    /**
     * 尝试重连
     */
    fun tryReconnect() {
        // Either flag blocks retries: state stays where it was and nothing is scheduled.
        if (!autoReconnect || normalClosed) {
            // 连接被设置为手动关闭时进这里
            return
        }
        Log.e("WebSocketManager", "WebSocketManager-----tryReconnect")
        setState(2)
        // Starting from 0 and 1000, successive retries wait 1000, 2000, 3000, 5000, 8000 ms. The
        // delay is capped at 3600000 ms (one hour).
        val delay = min(previousDelay + reconnectDelay, 3600000L)
        // Once the cap is reached previousDelay stays large, so every later delay is also 3600000
        // ms until resetBackoff runs.
        previousDelay = reconnectDelay
        reconnectDelay = delay
        Log.e("WebSocketManager", "WebSocketManager-----tryReconnect delay:$delay")
        // 延迟逻辑
        handler.postDelayed(reconnectRunnable, delay)
    }

    /**
     * websocket消息监听器
     */
    inner class SocketListener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(LOCK) {
                Log.e("WebSocketManager", "WebSocketManager-----onOpen")
                // Storing the socket here is what lets sendMessage use it. It happens before
                // setState(1), so a listener reacting to onConnected can already send.
                this@WebSocketManager.webSocket = webSocket
                setState(1)
                // A successful open restarts the backoff, so the next failure waits 1000 ms again.
                resetBackoff()
                for (messageListener in listeners) {
                    if (null == messageListener) continue
                    // 仅在非主线程时切到主线程回调
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        // When this callback already runs on the main thread, listeners get no
                        // onOpen at all, only onConnected from setState.
                        handler.post { messageListener.onOpen(response) }
                    }
                }
            }
        }

        /**
         * 连接失败
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(LOCK) {
                // Failures of a socket that has since been replaced are ignored.
                if (webSocket !== currentSocket) return
                // Reports -1 first; tryReconnect at the end then moves the state to 2.
                setState(-1)
                try {
                    if (null != response) {
                        val body: ResponseBody? = response.body
                        if (null != body) {
                            val source: BufferedSource = body.source()
                            // Buffers the whole error body so it can be logged, and reading from a
                            // clone leaves the buffered bytes in place.
                            source.request(Long.MAX_VALUE)
                            val buffer: Buffer = source.buffer
                            val contentType: MediaType? = body.contentType()
                            // Without a content type or charset nothing is logged for the
                            // response. Any exception while reading is caught, so the listeners
                            // and the reconnect below still run.
                            if (null != contentType) {
                                val charset = contentType
                                    .charset(StandardCharsets.UTF_8)
                                if (null != charset) {
                                    Log.e(
                                        "WebSocketManager",
                                        "WebSocketManager-----onFailure Response:" + buffer.clone()
                                            .readString(charset) + "Throwable:" + t.toString()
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
                tryReconnect()
            }
        }

        /**
         * A text frame from the server: the JSON of a MessageChatBean, handed to every listener
         * on the main thread.
         */
        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = try {
                // Parsing happens outside LOCK. Text that fails to parse, or parses to null, is
                // dropped and reaches no listener.
                JSON.parseObject(text, MessageChatBean::class.java)
            } catch (e: Exception) {
                Log.e("WebSocketManager", "WebSocketManager-----onMessage unreadable:$text")
                return
            } ?: return
            synchronized(LOCK) {
                for (messageListener in listeners) {
                    if (null == messageListener) continue
                    // Unlike the other callbacks, messages are always posted, even when this
                    // already runs on the main thread.
                    handler.post { messageListener.onMessage(message) }
                }
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(LOCK) {
                // A close from either side ends at state -1 without calling tryReconnect, so
                // closes are not retried here.
                setState(-1)
                Log.e(
                    "WebSocketManager", "WebSocketManager-----onClosing reason:" + reason
                            + "code:" + code
                )
                for (messageListener in listeners) {
                    if (null == messageListener) continue
                    // As in onOpen, listeners are told only when this callback runs off the main
                    // thread.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        handler.post { messageListener.onClosing(code, reason) }
                    }
                }
            }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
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
