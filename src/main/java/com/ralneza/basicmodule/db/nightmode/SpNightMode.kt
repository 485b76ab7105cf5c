/*
 * Persists a night-mode flag in shared preferences under one key, and reads return false until
 * saveNightModel stores a value.
 */
package com.ralneza.basicmodule.db.nightmode

import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import kotlin.jvm.JvmStatic

object SpNightMode {

    /**
     * 夜间模式
     */
    private const val NIGHT_MODE = "NIGHT_MODE"

    @JvmStatic //才能在java文件调用
    fun saveNightModel(isKnow: Boolean) {
        SharedPreferencesUtil.getInstance().setBoolean(NIGHT_MODE, isKnow)
    }

    @JvmStatic //才能在java文件调用
    fun isNightModel(): Boolean {
        return SharedPreferencesUtil.getInstance().getBoolean(NIGHT_MODE, false)
    }
}
