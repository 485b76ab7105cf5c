/*
 * Pairs a speed value with a mutable selection flag; unlike the other beans, it is not
 * Serializable.
 */
package com.ralneza.mod_player.bean

data class SpeedBean(
    val speed: Float,
    var isSelect: Boolean = false
)
