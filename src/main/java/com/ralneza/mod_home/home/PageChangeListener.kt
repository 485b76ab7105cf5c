/*
 * Declares a one-method listener that implementers use to receive an integer position, holding no
 * state itself.
 */
package com.ralneza.mod_home.home

interface PageChangeListener {
    ///页面切换回调
    fun onChange(position: Int)
}
