/*
 * Keeps every activity that has been created and not yet destroyed, in creation order, so the last
 * entry is the newest live one; exitApp finishes them all, and each start is logged.
 */
package com.ralneza.basicmodule.base.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import java.util.LinkedList

class MyActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    internal var list = LinkedList<Activity>()
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        list.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        list.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        Log.e("currentActivity", activity.javaClass.simpleName)
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}

    val activityList: LinkedList<Activity>
        get() = list

    fun exitApp() {
        // finish only schedules destruction, so entries leave the list later through
        // onActivityDestroyed, not during this loop.
        for (activity in list) {
            activity.finish()
        }
    }

    /**
     * Throws NoSuchElementException when no activity is alive.
     */
    val currentActivity: Activity
        get() = list.last

}
