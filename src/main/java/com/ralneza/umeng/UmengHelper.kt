/*
 * Wraps Umeng SDK setup. init applies the key and channel, turns on SDK logging only for debug
 * builds, and sets automatic page tracking. getUmengId returns the UMID for a context.
 */
package com.ralneza.umeng

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

object UmengHelper {

    fun init(context: Context, umKey: String, channel: String, isDebug: Boolean = false) {
        try {
            UMConfigure.init(context, umKey, channel, 1, "")
            //第一个参数是上下文
            //第二个参数是App的Key值
            //第三个参数是发布的渠道
            //第四个参数是设备类型
            UMConfigure.setLogEnabled(isDebug)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        } catch (e: Exception) {
            // Setup errors are printed and swallowed, so the caller continues without analytics.
            e.printStackTrace()
        }
    }


    fun getUmengId(context: Context): String? {
        return UMConfigure.getUMIDString(context)
    }
}
