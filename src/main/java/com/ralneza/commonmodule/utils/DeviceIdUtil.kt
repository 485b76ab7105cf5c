/*
 * Returns the system ANDROID_ID when it is non-empty. Otherwise it reads a saved id from shared
 * preferences, and on first use makes a dashless random UUID and stores it.
 */
package com.ralneza.commonmodule.utils

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

object DeviceIdUtil {

    private const val SP_NAME = "device"
    private const val KEY_ID = "device_id"

    /**
     * The device's ANDROID_ID; without one, a random id made once and kept in prefs "device".
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // Removing the dashes leaves 32 hex digits. apply saves the value in the background while
        // the new id is returned at once.
        return sp.getString(KEY_ID, null) ?: UUID.randomUUID().toString().replace("-", "").also {
            sp.edit().putString(KEY_ID, it).apply()
        }
    }
}
