/*
 * One global timestamp: calls within 1000 ms of the previous call, accepted or not, return false.
 */
package com.ralneza.basicmodule.utils

object FastClickUtils {
    private const val MIN_CLICK_DELAY_TIME = 1000
    private var lastClickTime: Long = 0

    fun isNormalClick(): Boolean {
        val curClickTime = System.currentTimeMillis()
        val flag = (curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME
        lastClickTime = curClickTime
        return flag
    }
}
