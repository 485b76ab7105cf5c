/*
 * Holds one video's details, including pay, price, trial-viewing and download fields, along with
 * its episodes as a list of SourceBean entries.
 */
package com.ralneza.mod_shortvideo.bean

import com.ralneza.mod_player.bean.SourceBean
import java.io.Serializable

/**
 * Only is_collect is mutable and it defaults to 0; Java serialization of an instance succeeds only
 * if every element of episode is itself serializable.
 */
data class VideoDetailsBean(
    val vod_id: Int,
    val vod_name: String,
    val vod_pic: String,
    val vod_year:Int,
    val vod_area:String,
    val vod_type:String,
    val vod_director: String,
    val vod_actor: String,
    val vod_content: String,
    val vod_gold: String,
    val vod_play: String,
    val vod_url: String,
    val vod_ispay: Int,
    val is_buy: Int,
    val vod_price:String,
    val vod_vipprice:String,
    val vod_trysee: Int,
    val vod_isdownload: Int,
    val tips: String,
    val btn1:String,
    val btn2:String,
    var is_collect: Int = 0,
    val episode: List<SourceBean>
) : Serializable{

}
