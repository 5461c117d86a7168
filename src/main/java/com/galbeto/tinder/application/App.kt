/*
 * Publishes itself and its context through the companion object. initServices then loads the
 * router config from assets, creates the main-thread Handler and sets up Fresco with an OkHttp
 * client, a disk cache and a shared cache key factory. The memory callbacks clear Fresco's caches
 * when memory runs low. The companion also keeps the current user in memory, loading it once from
 * ACacheHelper and saving replacements through SessionCache. appContext must be set in onCreate
 * before getUser runs.
 */
package com.galbeto.tinder.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Handler
import app.media.ACacheHelper
import app.media.BadgeUtil
import app.media.LoggingMemoryTrimmableRegistry
import app.media.MemoryCacheParamsSupplier
import app.media.SessionCache
import app.media.UserViewHelper
import com.galbeto.tinder.R
import com.galbeto.tinder.bean.NoticeBean
import com.galbeto.tinder.bean.UserBean
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineFactory
import java.util.concurrent.TimeUnit
import router.Router
import okhttp3.OkHttpClient

open class App : Application() {
    private var noticeBean: NoticeBean? = null

    /**
     * Creates an empty NoticeBean on the first read, and returns that same object on every later
     * read.
     */
    val notice: NoticeBean?
        get() {
            if (this.noticeBean == null) {
                this.noticeBean = NoticeBean()
            }
            return this.noticeBean
        }

    open fun initServices() {
        val router: Router = Router.getInstance()
        val baseContext = baseContext
        // A missing or unparsable router_config.json is only logged, so startup goes on without
        // those routes.
        try {
            router.configDir = baseContext.applicationContext
            router.parseConfig(Router.readAssetFile(router.configDir, "router_config.json"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The Handler binds to the looper of the calling thread, which is the main thread when
        // this runs from onCreate.
        mainHandler = Handler()
        // Each lower-disk-space limit is half the one above it. The same config serves both the
        // main disk cache and the small-image disk cache.
        val diskCacheConfig = DiskCacheConfig.newBuilder(this).setBaseDirectoryPath(cacheDir).setBaseDirectoryName(
            UserViewHelper.getStringRes(
                this,
                R.string.app_name
            )
        ).setMaxCacheSize(536870912).setMaxCacheSizeOnLowDiskSpace(268435456).setMaxCacheSizeOnVeryLowDiskSpace(134217728).build()
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        val okHttpClient: OkHttpClient = builder.build()
        val pipelineBuilder: ImagePipelineConfig.Builder = OkHttpImagePipelineConfigFactory.newBuilder(this, okHttpClient).setBitmapMemoryCacheParamsSupplier(MemoryCacheParamsSupplier()).setMemoryTrimmableRegistry(LoggingMemoryTrimmableRegistry()).setMainDiskCacheConfig(diskCacheConfig)
        // shared cache key factory, created once
        val cacheKeyFactory = synchronized(BadgeUtil::class.java) {
            if (BadgeUtil.instance == null) {
                BadgeUtil.instance = BadgeUtil()
            }
            BadgeUtil.instance!!
        }
        val frescoConfig = pipelineBuilder.setCacheKeyFactory(
            cacheKeyFactory).setSmallImageDiskCacheConfig(diskCacheConfig).setDiskCacheEnabled(true).setDownsampleEnabled(true).setBitmapsConfig(Bitmap.Config.RGB_565).build()
        try {
            Fresco.initialize(this, frescoConfig)
        } catch (e2: Exception) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        appContext = applicationContext
        initServices()
    }

    final override fun onLowMemory() {
        super.onLowMemory()
        try {
            // Throwable is caught because getInstance fails when Fresco was never initialized.
            ImagePipelineFactory.getInstance().imagePipeline.clearCaches()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Levels below 60 leave the caches alone; at 60 and above, memory and disk caches are
        // cleared as in onLowMemory.
        if (level >= 60) {
            try {
                ImagePipelineFactory.getInstance().imagePipeline.clearCaches()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    companion object {
        lateinit var appContext: Context
        @JvmField
        var instance: App? = null

        @JvmField
        var mainHandler: Handler? = null

        private var userCache: UserBean? = null

        @JvmStatic
        fun getUser(): UserBean {
            // Storage is read only on the first call; later calls return the cached object. A
            // missing entry yields a new empty UserBean, so the result is never null.
            if (userCache == null) {
                val user = ACacheHelper.get(appContext).getAsObject("acache_key_user") as UserBean?
                if (user == null) {
                    userCache = UserBean()
                } else {
                    userCache = user
                }
            }
            return userCache!!
        }

        @JvmStatic
        fun setUser(user: UserBean) {
            // The in-memory copy is replaced before saving, so getUser returns the new user at
            // once.
            userCache = user
            SessionCache.saveUser(user)
        }
    }
}
