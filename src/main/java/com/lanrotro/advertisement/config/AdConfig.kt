/*
 * Holds the ad switches and slot ids. The companion flags OPEN_AD and IS_DEBUG are process-wide
 * and are read by AdManage and TTAdManagerHolder. The per-instance values hold the Pangle and
 * Tencent app and slot ids.
 */
package com.lanrotro.advertisement.config

/**
 * ad config
 * 广告 配置
 */
open class AdConfig {
    /**
     * Both flags start as false, so ads stay off until a caller sets OPEN_AD to true.
     */
    companion object {
        // 正式和测试环境
        // Ad switch
        var OPEN_AD = false

        // 正式和测试环境
        // Ad debug  false 正式环境  true 测试
        var IS_DEBUG = false
    }

    // 穿山甲app id
    open val appId = "YOUR_PANGLE_APP_ID"

    // 穿山甲广告：开屏广告位
    open val splash = "YOUR_PANGLE_SPLASH_SLOT_ID"

    // 穿山甲广告：横幅广告位
    open val banner = ""

    // 穿山甲广告：激励视频广告位
    open val rewardVideo = "YOUR_PANGLE_REWARD_VIDEO_SLOT_ID"

    // 穿山甲广告：信息流广告位
    open val infoFlow = ""

    // 穿山甲广告：插入广告位
    open val insert = "YOUR_PANGLE_INSERT_SLOT_ID"

    // 腾讯广告：app id
    open val appIdGdt = ""

    // 腾讯广告：开屏广告位
    open val splashGdt = ""

    // 腾讯广告：激励视频广告位
    open val rewardVideoGdt = ""

    // 腾讯广告：插入广告位
    open val insertGdt = ""

    // 腾讯广告：横幅广告位
    open val bannerGdt = ""

    // 腾讯广告：信息流广告位
    open val infoFlowGdt = ""
}
