/*
 * Provides the base main screen: on startup it asks for permissions, starts a five-minute poll,
 * fetches the user profile, checks the version and notification settings, and starts a prefetch
 * thread and a timer coroutine. Each Retrofit call and the Timer are kept in fields so onDestroy
 * can cancel them, and the activity registers with EventBus for logout events for the same
 * lifetime. Location updates refresh the cached search filter and post the new coordinates to the
 * server. Subclasses receive new intents through handleIntent after a 400 ms debounce.
 */
package com.galbeto.meet.main.activity

import org.greenrobot.eventbus.EventBus

import org.greenrobot.eventbus.Subscribe

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.galbeto.meet.R
import com.galbeto.tinder.activity.BaseActivity
import com.galbeto.tinder.application.App
import com.galbeto.tinder.bean.ForceUpdateBean
import com.galbeto.tinder.bean.HttpResult
import com.galbeto.tinder.bean.LocationBean
import com.galbeto.tinder.bean.NoticeBean
import com.galbeto.tinder.bean.NotificationSwitchBean
import com.galbeto.tinder.bean.UserBean
import com.galbeto.tinder.manager.AppScopeHolder
import com.galbeto.tinder.manager.TimerStartCoroutine
import kotlinx.coroutines.launch
import l2.MeetApiClient
import o2.NotificationPermissionCallback
import o2.NotificationSwitchCallback
import o2.PollTask
import o2.TimerTickAction
import o2.UserProfileCallback
import o2.VersionCheckCallback
import event.LogoutEvent
import org.greenrobot.eventbus.ThreadMode
import app.network.ApiCallback
import app.network.ApiClient
import app.network.PrefetchTask
import app.util.AppHelper
import retrofit2.Call
import app.media.ACacheHelper
import app.media.AppVersionUtil
import app.media.RequestParamBuilder
import app.media.SessionCache
import app.media.UserViewHelper
import java.util.Timer

abstract class MainParentActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Each of these calls, and the timer, is cancelled in onDestroy; cancelling one that is still
     * null does nothing.
     */
    var locationCall: Call<HttpResult<Void>>? = null
    var userCall: Call<HttpResult<UserBean>>? = null
    var forceUpdateCall: Call<HttpResult<ForceUpdateBean>>? = null
    var notificationSwitchCall: Call<HttpResult<NotificationSwitchBean>>? = null
    var noticeCall: Call<HttpResult<NoticeBean>>? = null
    var timer: Timer? = null

    override fun initListeners() {
    }

    /**
     * The new coordinates go to two places: the cached search filter, saved under its ACache key,
     * and the server.
     */
    override fun onLocationLoaded(bean: LocationBean) {
        val searchFilter = SessionCache.getSearchFilter()
        searchFilter.latitude = bean.gpsLat
        searchFilter.longitude = bean.gpsLon

        Log.e("gps,", "lat" + bean.gpsLat + ", lon" + bean.gpsLon)

        val cache = ACacheHelper.getInstance(App.appContext)
        cache.put("acache_key_searchfilter_bean", searchFilter)

        // A fresh UserBean with only latitude and longitude set, so the built params carry the
        // location and whatever defaults the builder adds.
        val user = UserBean().apply {
            latitude = bean.gpsLat
            longitude = bean.gpsLon
        }
        val fields = RequestParamBuilder.buildUserParams(user)
        locationCall = ApiClient.getApi().updateLocation(fields as Map<String, Any>)
        // Both callbacks are empty, so a failed location update has no visible effect.
        locationCall?.enqueue(object : ApiCallback<Void>() {
            override fun onStart() {}
            override fun onSuccess(data: Void?) {}
        })
    }

    /**
     * Time in milliseconds of the last intent that was handled; ignored intents do not update it.
     */
    var lastIntentTime: Long = 0

    /**
     * Back opens the launcher home screen instead of finishing, so this activity stays alive in
     * the background.
     */
    override fun onBackPressed() {
        try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy so the bus does not keep a destroyed activity.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        locationCall?.cancel()
        userCall?.cancel()
        forceUpdateCall?.cancel()
        notificationSwitchCall?.cancel()
        noticeCall?.cancel()
        timer?.cancel()
        timer = null
    }

    open fun handleIntent(intent: Intent) {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // 400ms 内重复到达的 intent 忽略
        val now = System.currentTimeMillis()
        // Example: intents at 1000, 1300 and 1450 ms; 1000 is handled, 1300 is dropped (300 <
        // 400), and 1450 is handled because it is measured against 1000, not 1300.
        if (now - lastIntentTime < 400) {
            return
        }
        lastIntentTime = now

        // setIntent makes later getIntent calls return this intent instead of the one that started
        // the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun profileChanged(logoutEvent: LogoutEvent) {
        SessionCache.logout(context)
    }

    override fun initContent() {
        // When the signed-in email equals the google_test_account string resource, no permission
        // prompts are shown.
        if (UserViewHelper.getStringRes(this, R.string.google_test_account)
            != App.getUser().email
        ) {
            // On Android 13 and later the notification permission is requested first, with
            // NotificationPermissionCallback handling the result; older versions go straight to
            // the location permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppHelper.requestPermissions(
                    this, arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NotificationPermissionCallback(this)
                )
            } else {
                requestLocationPermission()
            }
        }

        try{
            timer = Timer()
            // First run is immediate, then every 5 × 60 × 1000 = 300000 ms; PollTask runs on the
            // Timer's own background thread, not the main thread.
            timer?.schedule(PollTask(this), 0, 5 * 60 * 1000L)
        } catch (e:Exception) {
            e.printStackTrace()
        }
        userCall = ApiClient.getUserProfile(App.getUser().userId)
        userCall?.enqueue(UserProfileCallback())

        val map = HashMap<String, Any>()
        map["version"] = AppVersionUtil.getVersionCode()
        forceUpdateCall = MeetApiClient.getApi().checkVersion(map)
        forceUpdateCall?.enqueue(VersionCheckCallback(this))

        notificationSwitchCall = MeetApiClient.getApi().getNotificationSwitch()
        notificationSwitchCall?.enqueue(NotificationSwitchCallback(this))

        // Runs on a new plain thread that no field holds, so onDestroy does not stop it.
        Thread(PrefetchTask(0)).start()

        // This coroutine is launched in the scope returned by AppScopeHolder and is not cancelled
        // in onDestroy.
        AppScopeHolder.getAppScope().launch {
            TimerStartCoroutine(1, TimerTickAction())
        }
    }
}
