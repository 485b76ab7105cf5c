/*
 * Groups three read-only Int counts into one immutable data value.
 */
package com.ralneza.mod_player.bean

data class DownloadCountBean(
    val user_download_num: Int,
    val vip_download_num: Int,
    val vod_ad_time: Int
)
