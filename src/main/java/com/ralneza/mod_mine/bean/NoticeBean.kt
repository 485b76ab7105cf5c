/*
 * Serializable notice record; is_see is its only mutable field, defaulting to 0.
 */
package com.ralneza.mod_mine.bean

import java.io.Serializable

data class NoticeBean(
    val id: Int,
    val type: Int,
    val title: String,
    val content: String,
    val send_time: Long,
    var is_see: Int = 0
): Serializable
