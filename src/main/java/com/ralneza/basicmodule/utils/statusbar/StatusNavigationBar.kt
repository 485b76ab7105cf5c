/*
 * Changes the system bars of a given window. One call draws the content behind a transparent
 * status bar. The other switches the status bar icons to dark for light backgrounds.
 */
package com.ralneza.basicmodule.utils.statusbar

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

object StatusNavigationBar {

    /**
     * Lays the content under a transparent status bar.
     */
    fun setStatusBarTransparency(window: Window) {
        // The translucent flag would draw its own scrim over statusBarColor, so it is cleared and
        // the window draws the bar background itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Dark status bar icons and text.
     */
    fun change2DarkStatusBar(window: Window) {
        val decorView = window.decorView
        // ORs onto the current flags so that layout flags set earlier are kept.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
