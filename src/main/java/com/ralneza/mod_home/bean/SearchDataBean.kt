/*
 * Serializable immutable record of vod_ fields: id, name, pic, year, area, type, director and
 * actor.
 */
package com.ralneza.mod_home.bean

import java.io.Serializable

data class SearchDataBean(
    val vod_id: Int, val vod_name: String, val vod_pic: String,
    val vod_year: Int, val vod_area: String, val vod_type: String,
    val vod_director: String, val vod_actor: String
): Serializable
