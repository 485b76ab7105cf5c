/*
 * Immutable value holding one child item's id, name, picture and title.
 */
package com.ralneza.mod_shortvideo.bean

data class ChildDataBean (
        val vod_id: Int,
        val vod_name: String,
        val vod_pic: String,
        val vod_title: String
)
