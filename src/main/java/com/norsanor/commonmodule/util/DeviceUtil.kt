package com.norsanor.commonmodule.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import java.util.UUID

/**
 * Device identifiers reported at start.
 */
object DeviceUtil {

    /**
     * A stable id built from the build fields (no permission needed): the same device gives the
     * same id.
     */
    fun getUniquePsuedoID(): String {
        val devIdShort = "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 +
                Build.DEVICE.length % 10 + Build.MANUFACTURER.length % 10 +
                Build.MODEL.length % 10 + Build.PRODUCT.length % 10
        val serial = Build.FINGERPRINT + Build.HARDWARE
        return UUID(devIdShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
    }

    /** IMEI; needs READ_PHONE_STATE, "" when not readable. **/
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceId(context: Context): String {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            @Suppress("DEPRECATION")
            tm.deviceId ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @SuppressLint("HardwareIds")
    fun getAndroidID(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
