/*
 * Holds one video record: ten required values fixed at construction, plus mutable fields with
 * defaults that callers may fill in or change afterwards.
 */
package com.ralneza.basicmodule.entity

/**
 * As a data class, equals, hashCode and copy use every constructor field, so flipping isSelect or
 * isSelected changes equality and the hash.
 */
data class VideoBean(
    val vod_id: Int,
    val vod_name: String,
    val vod_pic: String,
    val vod_year: Int,
    val vod_area: String,
    val vod_type: String,
    val vod_director: String,
    val vod_actor: String,
    val vod_title: String,
    val is_stv: Int,

    var isSelect: Boolean = false,

    var id: Int = 0,
    var catid: Int = 0,
    var title: String = "",
    var author: String = "",
    var thumb: String = "",
    var description: String = "",
    var finish: Int = 0,
    var new_episodes: String = "",

    var views: Long = 0,

    var likes: Long = 0,
    var catname: String = "",
    var score: String = "",
    var episodes: Int = 0,
    var is_like: Int = 0,
    var isSelected: Boolean = false,
    var vip: Int = 0,
    var url: String = "",
    var statename: String = ""

)
