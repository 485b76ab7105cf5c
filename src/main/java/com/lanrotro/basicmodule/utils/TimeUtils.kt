/*
 * Formats timestamps and durations as text. Each call builds a new SimpleDateFormat in the default
 * locale and, except for play durations which use UTC, the default time zone, and a non-positive
 * timestamp yields "".
 */
package com.lanrotro.basicmodule.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    /**
     * 时间戳 精确到秒
     */
    fun getStrTime(time: Long, pattern: String = "yyyy-MM-dd"): String {
        if (time <= 0) return ""
        val simpleDateFormat =
            SimpleDateFormat(pattern, Locale.getDefault())
        // The input is in seconds and is scaled to milliseconds for Date, so 1 becomes 1000.
        return simpleDateFormat.format(Date(time * 1000))
    }

    /**
     * 毫秒级时间戳 毫秒级
     */
    fun getStrLongTime(time: Long, pattern: String = "yyyy-MM-dd"): String {
        if (time <= 0) return ""
        val simpleDateFormat =
            SimpleDateFormat(pattern, Locale.getDefault())
        return simpleDateFormat.format(Date(time))
    }

    /**
     * 毫秒级时间戳
     */
    fun getDateStrTime(time: Long): String {
        if (time <= 0) return ""
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        )
        return simpleDateFormat.format(Date(time))
    }

    /**
     * 播放时长
     */
    fun getPlayTimeStr(millionSeconds: Long): String {
        // Formats the millis as a clock time, so the value wraps every hour. For example, both
        // 65000 and 3665000 give 01:05.
        val format = SimpleDateFormat("mm:ss")
        format.timeZone = TimeZone.getTimeZone("UTC")
        val instance = Calendar.getInstance()
        instance.timeInMillis = millionSeconds
        return format.format(instance.time)
    }

    /**
     * 获取倒计时
     * seconds
     */
    fun getCountDown(time: Long): String {
        val sb = StringBuilder()
        //天
        val day = time / (24 * 60 * 60)

        val hour = time % (24 * 60 * 60) / (60 * 60)

        val minute = time % (24 * 60 * 60) % (60 * 60) / 60

        val second = time % (24 * 60 * 60) % (60 * 60) % 60

        if (day > 0) {
            sb.append(day).append("天 ")
        }
        if (hour < 10) {
            sb.append(0)
        }

        sb.append(hour).append(":")

        if (minute < 10)
            sb.append(0)
        sb.append(minute).append(":")

        if (second < 10)
            sb.append(0)

        sb.append(second)

        return sb.toString()
    }

}
