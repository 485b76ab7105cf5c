/*
 * Serializable item record; only isSelect is mutable, defaulting to false, and tags default to
 * empty.
 */
package com.ralneza.mod_mine.bean

import java.io.Serializable

data class CollectBean(
    val title: String,
    val thumb: String,
    val type: String,
    val director: String,
    val tag: List<String> = arrayListOf(),
    var isSelect: Boolean = false
): Serializable
