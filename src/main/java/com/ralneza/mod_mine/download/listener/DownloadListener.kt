package com.ralneza.mod_mine.download.listener

/**
 * Callbacks that report a download's progress and completion, keyed by title.
 */
interface DownloadListener {
    /**
     * 下载完成回调
     */
    fun onFinish(title: String, type: String)

    /**
     * 下载进度回调
     */
    fun onProgress(title: String, process: Int)
}
