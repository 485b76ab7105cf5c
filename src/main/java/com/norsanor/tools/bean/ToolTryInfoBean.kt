/*
 * Trial usage counts that Gson maps from snake_case JSON keys; voiceTry and urlTry are mutable,
 * but videoTry is not.
 */
package com.norsanor.tools.bean

import com.google.gson.annotations.SerializedName

data class ToolTryInfoBean (
    //视频解析总次数
    @SerializedName("video_try")
    val videoTry: Int,
    //音频转文字剩余字符
    @SerializedName("voice_try")
    var voiceTry: Int,
    //笔记链接次数
    @SerializedName("url_try")
    var urlTry: Int,
    )
