/*
 * Immutable title and thumb pair with value-based equality and copy.
 */
package com.ralneza.basicmodule.entity

data class InfoBean(
    val title: String,
    val thumb: String
)
