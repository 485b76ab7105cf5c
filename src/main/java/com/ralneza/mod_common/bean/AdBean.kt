/*
 * Holds one ad record's fields in a Serializable data class, so the whole record can go into an
 * Intent or Bundle.
 */
package com.ralneza.mod_common.bean

import java.io.Serializable

data class AdBean(
    val number: Int,
    val show: Int,
    val adname: String,
    val id: Int,
    val type: Int,
    val ad_url: String,
    val classname: String,
    val methodname: String,
    val ad_image: String,
    val show_num: Int,
    val show_type: Int,
) : Serializable
