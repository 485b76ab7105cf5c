/*
 * Serializable record of one source, holding its child entries and a mutable selection flag.
 */
package com.ralneza.mod_player.bean

import java.io.Serializable

data class SourceBean(
    val player_en: String,
    val player_name: String,
    val count: Int,
    val is_pay: Int,
    var isSelect: Boolean = false,
    val url_list: MutableList<SourceChildBean>
) : Serializable
