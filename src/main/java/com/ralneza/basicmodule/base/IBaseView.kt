/*
 * Contract for screens that show loading and toasts and may join the event bus; useEventBus
 * defaults to false and toast duration to Toast.LENGTH_SHORT.
 */
package com.ralneza.basicmodule.base

import android.widget.TextView
import android.widget.Toast

interface IBaseView {
    fun initEventBus()
    fun hideLoading()
    fun showLoading()
    fun showLoading(msg: String)
    fun showToast(msg: Int, duration: Int = Toast.LENGTH_SHORT)
    fun showToast(msg: String, duration: Int = Toast.LENGTH_SHORT)
    fun <T : TextView> getString(t: T): String
    fun useEventBus(): Boolean = false
}
