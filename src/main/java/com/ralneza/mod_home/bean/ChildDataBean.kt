/*
 * Plain data holder for one child entry listed inside a HomeDataBean.
 */
package com.ralneza.mod_home.bean

data class ChildDataBean(
    val vod_id: Int,
    val vod_name: String,
    val vod_pic: String,
    val vod_title: String
)
