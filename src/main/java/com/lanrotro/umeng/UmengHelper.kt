package com.lanrotro.umeng

import android.content.Context
import com.lanrotro.log.KLog
import com.umeng.commonsdk.UMConfigure
import java.util.UUID

/**
 * Umeng statistics for the teleprompter (analytics: accepts and sends nothing of its own).
 */
object UmengHelper {

    fun init(context: Context, umKey: String, channel: String, isDebug: Boolean = false) {
        try {
            UMConfigure.init(context, umKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
            UMConfigure.setLogEnabled(isDebug)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The Umeng device id; while Umeng has none, a random id kept in this app's preferences. **/
    fun getUmengId(context: Context): String {
        val umid = UMConfigure.getUMIDString(context)
        if (!umid.isNullOrEmpty()) return umid
        val sp = context.getSharedPreferences("umeng_local", Context.MODE_PRIVATE)
        return sp.getString("local_id", null)
            ?: UUID.randomUUID().toString().also { sp.edit().putString("local_id", it).apply() }
    }

    /** Requests the OAID; it arrives asynchronously and is only logged. **/
    fun getOaid(context: Context) {
        UMConfigure.getOaid(context) { oaid -> KLog.d("UmengHelper", "oaid=$oaid") }
    }
}
