package com.ralneza.basicmodule.base.app

import android.app.Activity

/**
 * The activity on top, as tracked by BaseApplication's lifecycle callbacks.
 */
object ActivityManager {
    @JvmStatic
    fun getTopActivity(): Activity? = BaseApplication.instance.activityList.lastOrNull()
}
