/*
 * Holds one VIP price option and is Serializable, so instances can be passed as serialized
 * objects.
 */
package com.ralneza.mod_mine.bean

import java.io.Serializable

data class VipPriceBean(
    val id: Int,
    val title: String,
    var money: String,//实际价格
    val coins: Int,
    val cost: String,//原价
    val differ: String,
    val marker: String,
    val paytype: Int,
    val show_money: String,//最终显示价格
    val symbol: String,
    var isSelect: Boolean = false
) : Serializable
