/*
 * Immutable config holding a switch value and two ad strings.
 */
package com.ralneza.basicmodule.bean

data class BaseConfigBean(
    val switch: Int,
    val vod_ad: String,//播放页广告
    val person_ad: String//我的广告
) {
}
