/*
 * Describes an audio file; duration is mutable and defaults to 未知.
 */
package com.norsanor.tools.bean

data class AudioFileBean(
    val id: Int,
    val name: String,
    val path: String,
    val time: String,
    var duration: String = "未知",
)
