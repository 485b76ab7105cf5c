/*
 * Application base that installs MultiDex, runs two ApplicationHelper setups and publishes itself
 * as instance. It tracks live activities through MyActivityLifecycleCallbacks, which curActivity,
 * activityList and exitAppList read, so they work only after onCreate. Memory callbacks clear or
 * trim Glide's caches.
 */
package com.ralneza.basicmodule.base.app

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.bumptech.glide.Glide

import java.util.LinkedList

open class BaseApplication : Application() {

    private var mActivityLifecycleHelper: MyActivityLifecycleCallbacks? = null
    private var isLowMemory = false

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication
            private set
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
        ApplicationHelper.initAttachBaseContext(base)
        com.lanrotro.basicmodule.base.app.ApplicationHelper.initAttachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Set before initApplication, whose initAppInActivity reads BaseApplication.instance;
        // since it is lateinit, any read before this line throws.
        instance = this
        registerActivityLifecycleCallbacks(MyActivityLifecycleCallbacks().also { mActivityLifecycleHelper = it })
        ApplicationHelper.initApplication(this)
        com.lanrotro.basicmodule.base.app.ApplicationHelper.initApplication(this)
    }

    fun exitAppList() {
        mActivityLifecycleHelper!!.exitApp()
    }

    val curActivity: Activity
        get() = mActivityLifecycleHelper!!.currentActivity

    val activityList: LinkedList<Activity>
        get() = mActivityLifecycleHelper!!.activityList

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_UI_HIDDEN clears Glide's whole memory cache, yet every level still goes to
        // trimMemory; isLowMemory ends true only for TRIM_MEMORY_RUNNING_LOW, so any other level
        // resets it to false.
        if (level == TRIM_MEMORY_UI_HIDDEN) {  // App进入后台
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
        isLowMemory = level == TRIM_MEMORY_RUNNING_LOW
    }

    override fun onLowMemory() {
        super.onLowMemory()
        isLowMemory = true
        Glide.get(this).clearMemory()
    }
}
