package com.ralneza.umeng.login

import com.umeng.socialize.PlatformConfig

/**
 * Hands the WeChat and QQ app keys to Umeng's sign-in.
 */
object UmThreePlatformAuthManager {

    fun initWechat(appId: String, appSecret: String) {
        PlatformConfig.setWeixin(appId, appSecret)
    }

    fun initQq(appId: String, appKey: String) {
        PlatformConfig.setQQZone(appId, appKey)
    }
}
