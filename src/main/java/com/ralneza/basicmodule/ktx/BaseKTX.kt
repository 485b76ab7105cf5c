/*
 * Context and Snackbar helpers: finding a running service by class name, working out dark mode
 * from the saved theme setting, choosing the app theme style from that result, and showing a
 * Snackbar. getCustomTheme calls isDarkTheme, and both read their settings from
 * UserCenter.appSettings().
 */
package com.ralneza.basicmodule.ktx

import android.app.ActivityManager
import android.content.Context
import android.text.TextUtils
import com.google.android.material.snackbar.Snackbar
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.utils.DpAndPx.dip2px
import com.ralneza.mod_base_res.R
import com.selmetra.lib_repository.setting.ThemeType

/**
 * 指定的服务是否正在运行
 * @receiver Context
 * @param ServiceName String
 * @return Boolean
 */
fun Context.isServiceRunning(ServiceName: String): Boolean {
    if (TextUtils.isEmpty(ServiceName)) return false
    val myManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Checks up to 1000 running services and compares each one's full class name; an empty name
    // has already returned false.
    val runningService = myManager.getRunningServices(1000) as ArrayList<ActivityManager.RunningServiceInfo>
    for (i in runningService.indices) {
        if (runningService[i].service.className == ServiceName) {
            return true
        }
    }
    return false
}


/**
 * 是否是暗黑模式
 * @receiver Context
 * @return Boolean
 */
fun Context.isDarkTheme(): Boolean {
    val appRepo = lazy { UserCenter.appSettings() }
    // FOLLOW_SYSTEM asks isDarkMode, and any value that is not one of the three listed counts as
    // light.
    return when (appRepo.value!!.getThemeType().value) {
        ThemeType.FOLLOW_SYSTEM.value -> {
            isDarkMode(this)
        }
        ThemeType.LIGHT.value -> {
            false
        }
        ThemeType.DARK.value -> {
            true
        }
        else -> {
            false
        }
    }
}

/**
 * 获取自定义主题
 * @receiver Context
 * @return Int
 */
fun Context.getCustomTheme(): Int {
    val appRepo = lazy { UserCenter.appSettings() }
    return when (isDarkTheme()) {
        true -> {
            // These when blocks have only an else branch, so every dark setting gives DarkAppTheme
            // and every light setting gives LightAppTheme.
            when (appRepo.value!!.getDarkThemeType().value) {
                else -> {
                    R.style.DarkAppTheme
                }
            }
        }
        else -> {
            when (appRepo.value!!.getLightThemeType().value) {
                else -> {
                    R.style.LightAppTheme
                }
            }
        }
    }
}


/**
 * 显示Snackbar（marginBottom 暂未使用）
 **/
fun Snackbar.showMD2WithNavigationBar(marginBottom: Int = dip2px(context, 16f)) {
    this.show()
}
