/*
 * One notice as V2.Notice.NoticeList / Detail return it. isSee 0 means unread; sendTime is in
 * seconds.
 */
package com.lanrotro.mymodule.core.bean

import com.google.gson.annotations.SerializedName

data class NoticeBean(
    val id: Int,
    val title: String,
    val content: String,
    @SerializedName("is_see")
    var isSee: Int = 0,
    @SerializedName("send_time")
    val sendTime: Long
)
