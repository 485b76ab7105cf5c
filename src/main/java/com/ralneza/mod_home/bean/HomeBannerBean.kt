/*
 * Serializable record for one banner entry, with fields named after the response keys, such as
 * data_id.
 */
package com.ralneza.mod_home.bean

import java.io.Serializable

data class HomeBannerBean(
    val id: Int,
    val type: Int,
    val thumb: String,
    val url: String,
    val title: String,
    val data_id: Int,
    val is_static: Int,
    val classname: String,
    val methodname: String
) : Serializable
