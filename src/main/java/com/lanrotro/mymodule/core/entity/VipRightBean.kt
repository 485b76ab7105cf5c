/*
 * Holds one VIP benefit entry: its title, right text, img string and imgRes resource id.
 */
package com.lanrotro.mymodule.core.entity

data class VipRightBean(
    val title: String,
    val right: String,
    val img: String,
    val imgRes: Int,
)
