/*
 * Pairs a collect flag with an index as one immutable value.
 */
package com.ralneza.mod_player.bean

data class CollectBean(
    val isCollect: Boolean,
    val index: Int
)
