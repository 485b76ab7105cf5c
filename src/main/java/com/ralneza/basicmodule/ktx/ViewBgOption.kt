/*
 * Mutable holder for a view background's corner radius, which defaults to -1, and a color, which
 * stays null until set.
 */
package com.ralneza.basicmodule.ktx

/**
 * description: View背景设置
 **/
class ViewBgOption {
    var radius: Float = -1f
    var color: Int? = null
}
