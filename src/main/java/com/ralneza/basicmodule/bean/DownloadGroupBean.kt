/*
 * Groups the downloaded episodes of one video in array, with a mutable cache size and a selection
 * flag.
 */
package com.ralneza.basicmodule.bean

data class DownloadGroupBean(
    val id: Int,
    val title: String,
    val childIndex: Int,
    var cache: Long,
    val thumb: String,
    val url: String,
    var array: MutableList<DownloadFinishBean> = mutableListOf(),
    val filePath: String,
    var isSelect: Boolean = false
) {
}
