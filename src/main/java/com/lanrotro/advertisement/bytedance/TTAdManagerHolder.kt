/*
 * Wraps the Pangle TTAdSdk behind a one-time initialization flag. init builds an SDK config from
 * AdConfigManager's app id and AdConfig.IS_DEBUG, then starts the SDK's callback-based init. Only
 * the success callback sets sInit; next runs then, or at once on a later call after sInit is set.
 * get() throws until that callback has fired.
 */
package com.lanrotro.advertisement.bytedance

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.config.AdConfigManager

/**
 * ByteDance ad manage holder
 *   穿山甲广告 管理类
 */
object TTAdManagerHolder {

    private var sInit = false

    fun get(): TTAdManager {
        if (!sInit) {
            throw RuntimeException("TTAdSdk is not init, please check.")
        }
        return TTAdSdk.getAdManager()
    }

    fun init(context: Context, next: () -> Unit?, error: () -> Unit?) {
        doInit(context, next, error)
    }

    private fun doInit(context: Context, next: () -> Unit?, error: () -> Unit?) {
        try {
            if (!sInit) {
                TTAdSdk.init(context, buildConfig(context), object : TTAdSdk.InitCallback {
                    override fun success() {
                        sInit = true
                        next.invoke()
                    }

                    // A failure leaves sInit false, so a later init call tries the SDK init again.
                    override fun fail(code: Int, msg: String?) {
                        error.invoke()
                    }
                })
            } else {
                next.invoke()
            }
        } catch (e: Exception) {
            // An exception thrown out of TTAdSdk.init is printed and swallowed, and in that case
            // neither next nor error runs.
            e.printStackTrace()
        }

    }

    private fun buildConfig(context: Context): TTAdConfig {
        return TTAdConfig.Builder()
            .appId(AdConfigManager.getInstance().appId)
            .useTextureView(false)
            .allowShowNotify(true)
            .allowShowPageWhenScreenLock(true)
            .debug(AdConfig.IS_DEBUG)
            .directDownloadNetworkType(4, 3)
            .supportMultiProcess(false)
            .build()
    }
}
