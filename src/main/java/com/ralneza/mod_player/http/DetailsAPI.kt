/*
 * Relative POST paths for the player's detail endpoints, each picking a server method through the
 * s query parameter.
 */
package com.ralneza.mod_player.http

object DetailsAPI {

    //视频详情信息
    const val VIDEO_DETAILS = "/?s=V1.Vod.VodInfo"

    //视频收藏
    const val VIDEO_COLLECT = "/?s=V1.Collect.VodCollect"

    //催更纠错
    const val VIDEO_URGE = "/?s=V1.Vod.UrgeVod"

    //问题反馈
    const val VIDEO_FEEDBACK = "/?s=V1.Feedback.VodFeedback"

    //下载次数统计
    const val VIDEO_DOWNLOAD_COUNT = "/?s=V1.Home.Config"

}
