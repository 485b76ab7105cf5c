/*
 * Reports one status code for a download task, identified by taskId and url.
 */
package com.ralneza.basicmodule.event

class DownloadStatusEvent(val taskId: Long, val status: Int, val url: String) : BaseEvent()
