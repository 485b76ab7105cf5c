/*
 * Serializable value holder for one history entry; videoType defaults to zero.
 */
package com.ralneza.basicmodule.bean

import java.io.Serializable

data class HistoryBean(
    val id: Int, val title: String,
    val thumb: String, val surplus: Long,
    val history: Int, val yet: Long,
    val videoType: Int = 0
) : Serializable
