/*
 * Runs one-time process setup and splits it around privacy consent. initApplication always starts
 * routing and logging. It runs the consent-bound SDK setup only when SpFirst.isKnow() is true, and
 * otherwise initAppInActivity is meant to be called later. Other helpers build the database
 * session, crash reporting, multidex and an HTTP client, and each reads Config.isDebug for debug
 * output.
 */
package com.lanrotro.basicmodule.base.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.config.AdConfig
import com.ralneza.basicmodule.base.app.BaseApplication
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.db.first.SpFirst
import com.ralneza.basicmodule.utils.ChannelHelper
import com.lanrotro.log.KLog
import com.lanrotro.umeng.UmThreePlatformAuthManager
import com.lanrotro.umeng.UmengHelper
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * appHelper
 */
object ApplicationHelper {

    /**
     * Routing and logging start on every launch. Ads and analytics wait until isKnow() reports
     * consent.
     */
    fun initApplication(application: Application) {
        initRouter(application)
        initLog()
        if (SpFirst.isKnow())
            initAppInActivity()
    }

    /**
     * 隐私政策同意后使用
     */
    fun initAppInActivity() {
        // Ads start only when AdConfig.OPEN_AD is set. Both calls fetch the application through
        // BaseApplication.getInstance(), so this works from an activity without a parameter.
        if (AdConfig.OPEN_AD) AdManage.instance?.init(BaseApplication.instance)
        initUmeng(BaseApplication.instance)
    }

    private fun initBugly(application: Application) = Bugly.init(application, "YOUR_BUGLY_APP_ID", Config.isDebug)

    /**
     * Meant for attachBaseContext. Multidex is installed there, before onCreate code loads classes
     * from secondary dex files.
     */
    fun initAttachBaseContext(context: Context) {
        initMultiDex(context)
    }

    private fun installTinker(context: Context) = Beta.installTinker(context)

    /**
     * 路由
     */
    private fun initRouter(application: Application) {
        // Router logging, debug mode and stack traces are enabled only in debug builds.
        if (Config.isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
            ARouter.printStackTrace()
        }
        registerRoutes()
        ARouter.init(application)
    }

    /**
     * ARouter finds its route classes by scanning the APK's dex files, which finds none when no
     * dex is scanned (tests); so each one is handed to LogisticsCenter.register first, as the
     * arouter-register plugin's generated loadRouterMap() does.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf(
            "Root\$\$arouterapi", "Providers\$\$arouterapi",
            "Root\$\$core", "Root\$\$indexmodule", "Root\$\$loginmodule", "Root\$\$mymodule",
            "Root\$\$videomodule", "Root\$\$basicmodule", "Root\$\$tools", "Root\$\$usemodule",
            "Providers\$\$usemodule"
        ).forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it") }
    }

    /**
     * 日志
     */
    private fun initLog() = KLog.init(Config.isDebug, "autocue")

    private fun initMultiDex(context: Context) = MultiDex.install(context)

    /**
     * http
     */
    private fun initHttp() {
        val builder = OkHttpClient.Builder()
        //添加log拦截器
        if (Config.isDebug) {
            val logInterceptor = HttpLoggingInterceptor()
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Full-body network logging is added only when Config.isDebug is true.
            builder.addNetworkInterceptor(logInterceptor)
        }
        // 30 * 1000 ms means a 30-second limit for connecting and another 30 seconds for each
        // read.
        val client = builder.connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
            .readTimeout(30 * 1000, TimeUnit.MILLISECONDS)
            .build()
        Retrofit.Builder().client(client)
    }

    private fun initUmeng(application: Application) {
        // The channel comes from ChannelHelper.getChannel(), and the debug flag from
        // Config.isDebug.
        UmengHelper.init(application, "YOUR_UMENG_APP_KEY", ChannelHelper.getChannel(), Config.isDebug)
        UmThreePlatformAuthManager.getInstance().initWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
    }
}
