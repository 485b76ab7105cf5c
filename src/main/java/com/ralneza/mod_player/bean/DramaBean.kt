/*
 * Holds an id and title, plus a selection flag that starts false.
 */
package com.ralneza.mod_player.bean

import java.io.Serializable

data class DramaBean(
    val id: Int,
    val title: String,
    var isSelect: Boolean = false
) : Serializable
