/*
 * Immutable holder of three strings: button text, description and tips.
 */
package com.ralneza.mod_mine.bean

data class BasePayConfig(
    val btn: String,
    val desc: String,
    val tips: String
)
