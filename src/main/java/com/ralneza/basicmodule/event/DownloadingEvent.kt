/*
 * A progress snapshot for one download task: status, percent, speed, size and url.
 */
package com.ralneza.basicmodule.event

class DownloadingEvent(
    val taskId: Long, val downloadStatus: Int, val downloadPercent: Int,
    val downloadSpeed: Long,
    val downloadSize: Long,
    val url: String,
) : BaseEvent() {

}
