/*
 * Immutable pair of an integer status code and its message.
 */
package com.lanrotro.mymodule.core.vip.entity

data class OrderStatusBean(
        val status:Int,
        val msg:String
)
