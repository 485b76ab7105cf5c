package com.ralneza.basicmodule.utils

import android.app.ActivityManager
import android.content.Context

class ServiceUtils {

    /**
     * Whether a service of this class name is running in this app.
     */
    @Suppress("DEPRECATION")
    fun isServiceWork(context: Context, serviceName: String): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return am.getRunningServices(100).any { it.service.className == serviceName }
    }
}
