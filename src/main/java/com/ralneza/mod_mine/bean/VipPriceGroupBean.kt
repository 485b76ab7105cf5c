/*
 * Wraps the list of VIP price options, a list that can be changed in place.
 */
package com.ralneza.mod_mine.bean

data class VipPriceGroupBean(
    val price: MutableList<VipPriceBean>,
)
