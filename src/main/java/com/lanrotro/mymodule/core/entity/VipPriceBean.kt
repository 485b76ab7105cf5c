/*
 * Holds one VIP price option parsed by Gson, with SerializedName mapping the JSON keys; remainTime
 * and isSelect stay mutable for countdown and selection updates.
 */
package com.lanrotro.mymodule.core.entity

import com.google.gson.annotations.SerializedName

data class VipPriceBean(
    val title: String,
    val money: String,
    val cost: String,
    val marker: String,
    @SerializedName("paytype")
    val payType: Int,
    @SerializedName("viptype")
    val vipType: String,
    @SerializedName("remain_time")
    var remainTime: Long,
    var isSelect: Boolean = false,
    val btn: Int,
)
