package com.ralneza.basicmodule.bean

/**
 * Equality includes the mutable speed, size, progress and isSelect fields, so updating a task
 * changes its equals and hashCode.
 */
data class DownloadingBean(
    val videoId: Int, //视频Id
    val taskId: Long, //下载任务id
    val videoName: String, //影片名称
    val videoUrl: String, //影片链接
    val videoImg: String,//影片图片链接
    var videoType: String = "", //影片类型
    var downloadSpeed: Long = 0, //下载速度
    var downloadSize: Long = 0, //已下载大小
    var downloadStatus: Int = 0, //下载状态
    var progress: Int = 0, //下载进度
    val childIndex: Int = 0, //子集播放的集数Index
    var isSelect: Boolean = false //当前是否选中
)
