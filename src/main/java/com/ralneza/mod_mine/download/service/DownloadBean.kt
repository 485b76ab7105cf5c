package com.ralneza.mod_mine.download.service

/**
 *  主要数据结构
 */
data class DownloadBean(
    val id: Int,
    var name: String,
    val path: String,
    val url: String
)
