/*
 * Serializable record of one downloaded episode, with its video, episode index, size, thumbnail,
 * URL and local path; isSelect tracks selection.
 */
package com.ralneza.basicmodule.bean

import java.io.Serializable

data class DownloadFinishBean(
    //视频ID
    val id: Int,
    //视频名称
    val title: String,
    //视频片源集数索引
    val childIndex: Int,
    //总大小
    val cache: Long,
    //视频缩略图
    val thumb: String,
    //视频播放地址
    val url: String,
    val childName: String,
    //保存本地路径
    val filePath: String,
    var isSelect: Boolean = false
) : Serializable{
}
