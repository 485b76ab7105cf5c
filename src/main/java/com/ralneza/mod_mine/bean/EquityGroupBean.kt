/*
 * Groups a tips string with its list of EquityChildBean entries.
 */
package com.ralneza.mod_mine.bean

data class EquityGroupBean(
    val tips: String,
    val privilege: List<EquityChildBean>
)
