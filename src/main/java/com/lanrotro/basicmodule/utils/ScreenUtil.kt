/*
 * Screen sizes in pixels. Width and height come from the system display metrics; the real height
 * comes from the activity's display.
 */
package com.lanrotro.basicmodule.utils

import android.app.Activity
import android.content.res.Resources
import android.util.DisplayMetrics

object ScreenUtil {

    /** 屏幕宽度(px) **/
    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    /** 屏幕高度(px),不含系统栏 **/
    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** 屏幕真实高度(px),含系统栏 **/
    @JvmStatic
    fun getRealHeight(activity: Activity): Float {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        // Includes the system bars, unlike getScreenHeight.
        return metrics.heightPixels.toFloat()
    }
}
