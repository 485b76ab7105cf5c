/*
 * Overrides each AdConfig identifier with a fixed string: one set for appId and the splash,
 * banner, reward video, info flow and insert slots, and a parallel set with the Gdt suffix.
 */
package com.lanrotro.advertisement.config.channel

import com.lanrotro.advertisement.config.AdConfig

/**
 * 各个广告平台配置参数
 */
class DemoAdConfig : AdConfig() {

    override val appId = "YOUR_APP_ID"
    override val splash = "YOUR_SPLASH_ID"
    override val banner = "YOUR_BANNER_ID"
    override val rewardVideo = "YOUR_REWARD_VIDEO_ID"
    override val infoFlow = "YOUR_INFO_FLOW_ID"
    override val insert = "YOUR_INSERT_ID"

    override val appIdGdt = ""//应用的唯一标识
    override val splashGdt = ""
    override val rewardVideoGdt = ""
    override val insertGdt = ""
    override val bannerGdt = ""
    override val infoFlowGdt = ""
}
