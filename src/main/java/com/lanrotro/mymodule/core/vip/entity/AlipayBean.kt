/*
 * Data holder pairing a payment string with its goods identifier.
 */
package com.lanrotro.mymodule.core.vip.entity

data class AlipayBean(
        val paystring:String,
        val goods_id:String
)
