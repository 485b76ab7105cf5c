/*
 * Formats times as text: timestamps in seconds as dates, and durations in milliseconds as clock
 * strings.
 */
package com.ralneza.basicmodule.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {
    /**
     * 时间戳 精确到秒
     */
    fun getStrTime(time: Long, pattern: String = "yyyy-MM-dd"): String {
        // Zero or negative timestamps give an empty string rather than the epoch date.
        if (time <= 0) return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time * 1000))
    }

    /**
     * 播放时长 (milliseconds) as mm:ss, or HH:mm:ss from one hour on
     */
    fun setVideoTime(millis: Long): String {
        val total = if (millis < 0) 0 else millis / 1000
        // Example: 3725000 ms gives total 3725, h 1, m 2, s 5, so 01:02:05. 65000 ms gives h 0, so
        // 01:05.
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
