/*
 * Holds one record's details as named fields, plus its list of episode entries; Java serialization
 * applies through Serializable.
 */
package com.ralneza.mod_player.bean

import java.io.Serializable

/**
 * All fields but is_collect are read-only; is_collect defaults to 0 and can change after
 * construction. Serializing needs every SourceBean in episode to be serializable too, or writing
 * fails.
 */
data class DetailsBean(
    val vod_id: Int,
    val vod_name: String,
    val vod_pic: String,
    val vod_year: Int,
    val vod_area: String,
    val vod_type: String,
    val vod_director: String,
    val vod_actor: String,
    val vod_content: String,
    val vod_gold: String,
    val vod_play: String,
    val vod_url: String,
    val vod_ispay: Int,
    val is_buy: Int,
    val vod_price: String,
    val vod_vipprice: String,
    val vod_trysee: Int,
    val vod_isdownload: Int,
    val tips: String,
    val btn1: String,
    val btn2: String,
    var is_collect: Int = 0,
    val episode: List<SourceBean>
) : Serializable
