/*
 * Holds a payment status code along with its message text.
 */
package com.ralneza.mod_mine.bean

data class PayStatusBean(
    val status: Int,
    val msg: String
)
