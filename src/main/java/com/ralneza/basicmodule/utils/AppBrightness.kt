/*
 * Sets brightness for one activity window only, on a 0–255 scale where -1 means follow the system.
 * iniAppNightModel picks a fixed level of 20 in night mode and system brightness otherwise.
 */
package com.ralneza.basicmodule.utils

import android.app.Activity
import android.view.WindowManager
import com.ralneza.basicmodule.db.nightmode.SpNightMode

object AppBrightness {

    /**
     * 初始化 日夜间模式亮度
     */
    fun iniAppNightModel(activity: Activity) {
        // 夜间模式状态从 SP 中获取
        if (SpNightMode.isNightModel()) {
            // 黑夜模式使用固定亮度
            changeAppBrightness(activity, 20)
        } else {
            // 日间模式下跟随系统亮度
            changeAppBrightness(activity, -1)
        }
    }

    /**
     * 获取 APP 亮度
     */
    fun getAppBrightness(activity: Activity): Float {
        val brightness = activity.window.attributes.screenBrightness * 255
        // The "none" override is -1f, so it scales to -255 and is reported back as -1; for example
        // 0.5 gives 127.5.
        return if (brightness <= -1.0f) -1f else brightness
    }

    /**
     * 设置 APP 亮度
     */
    fun changeAppBrightness(activity: Activity, brightness: Int) {
        val window = activity.window
        val lp = window.attributes
        when {
            brightness == -1 -> lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            // Zero, 1 and any negative value other than -1 become 1/255, the dimmest level that is
            // not off.
            brightness <= 1 -> lp.screenBrightness = 1f / 255f
            else -> lp.screenBrightness = brightness / 255f
        }
        window.attributes = lp
    }

}
