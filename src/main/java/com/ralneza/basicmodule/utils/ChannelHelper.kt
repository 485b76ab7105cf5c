/*
 * Returns the distribution channel, either from the application meta-data or from
 * WalleChannelReader.
 */
package com.ralneza.basicmodule.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.ralneza.basicmodule.base.app.BaseApplication
import com.meituan.android.walle.WalleChannelReader

object ChannelHelper {
    fun getChannel(): String {
        val applicationInfo = BaseApplication.instance.packageManager
                .getApplicationInfo(VersionUtils.getPackName(), PackageManager.GET_META_DATA)
        Log.e("packageManager", BaseApplication.instance.packageManager.toString())
        // Throws NullPointerException when the app has no meta-data bundle or the key is missing.
        return applicationInfo.metaData.getString("UMENG_CHANNEL")!!
    }

    fun getWalleChannel(): String? {
        // Unlike getChannel, this returns null without throwing when no channel is found.
        return WalleChannelReader.getChannel(BaseApplication.instance as Context)
    }
}
