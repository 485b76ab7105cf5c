/*
 * Mutable pair of a success flag, defaulting to false, and an index.
 */
package com.ralneza.mod_mine.bean

data class NoticeDeleteBean(
    var isSuccess: Boolean = false,
    var index: Int
)
