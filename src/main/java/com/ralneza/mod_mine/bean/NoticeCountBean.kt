/*
 * Single-field holder wrapping one integer count, num.
 */
package com.ralneza.mod_mine.bean

data class NoticeCountBean(
    val num: Int
)
