/*
 * Serializable record of one item's title, type, progress, status, thumbnail and cache text.
 */
package com.ralneza.mod_mine.bean

import java.io.Serializable

data class DownloadBean(
    val title: String,
    val type: String,
    val progress: Int,
    val status: String,
    val thumb: String,
    val cache: String
): Serializable
