package com.ralneza.mod_shortvideo.bean

import java.io.Serializable

/**
 * Fields default to 0 or empty; is_buy and is_vip are Int flags.
 */
class EpisodesBean : Serializable {
    var id: Int = 0 //剧集ID
    var bonus: Int = 0 //奖励
    var video_id: Int = 0 //视频ID
    var coins: Int = 0 //金币
    var is_buy: Int = 0 //是否购买
    var title: String = "" //剧集名称
    var url: String = "" //视频地址
    var is_vip: Int = 0 //是否是VIP
}
