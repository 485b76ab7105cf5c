/*
 * Contract for video controls: load a network video by id, load a local download group, and start
 * playback.
 */
package com.ralneza.mod_player.details

import com.ralneza.basicmodule.bean.DownloadGroupBean

interface VideoControlsCallBack {
    fun setNetResources(videoId:Int)
    fun setLocalResources(groupBean: DownloadGroupBean)
    fun playStart()
}
