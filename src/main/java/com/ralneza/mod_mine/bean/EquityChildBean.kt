/*
 * Serializable pair of icon and name strings, one entry inside EquityGroupBean.
 */
package com.ralneza.mod_mine.bean

import java.io.Serializable

data class EquityChildBean(
    //图标
    val icon: String,
    //名称
    val name: String
): Serializable
