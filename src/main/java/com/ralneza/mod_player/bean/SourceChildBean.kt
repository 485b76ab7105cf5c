/*
 * Serializable child entry with a replaceable url, selection and pay flags, and download status
 * and progress that start at zero.
 */
package com.ralneza.mod_player.bean

import java.io.Serializable

data class SourceChildBean(
    val title: String,
    var url: String,
    var isSelect: Boolean = false,
    var is_pay: Int,
    var downloadStatus: Int = 0,
    var downloadProgress: Int = 0,
) : Serializable
