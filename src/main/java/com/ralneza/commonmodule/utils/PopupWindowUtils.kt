/*
 * Builds a focusable PopupWindow that outside touches can dismiss, with the given content and
 * size, and shows it below an anchor view. makePopupWindow configures the window and passes it to
 * showLocationWithAnimation. That method applies the animation style, resets the activity window's
 * alpha, shows the popup, and registers a dismiss listener that resets the alpha again. The
 * returned window is already showing.
 */
package com.ralneza.commonmodule.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.ralneza.mod_base_res.R

/**
 * Description: popupwindow封装
 */
object PopupWindowUtils {


    /**
     * view is the anchor and view1 is the content. width and height are passed straight to the
     * popup, so layout-param constants such as WRAP_CONTENT work as well as pixel sizes.
     */
    fun makePopupWindow(cx: Activity, view: View, view1: View,
                        index: Int, xOff: Int = 0, yOff: Int = 0, anim: Int = -1, width: Int, height: Int): PopupWindow? {

        val metrics = DisplayMetrics()
        val systemService = cx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        systemService.defaultDisplay.getMetrics(metrics)
        metrics.heightPixels
        val window = PopupWindow(cx)
        window.setBackgroundDrawable(cx.resources.getDrawable(R.color.transparent))
        window.width = width
        window.height = height
        window.contentView = view1
        // Being focusable lets the popup take key events, so the back key dismisses it before the
        // activity sees it.
        window.isFocusable = true
        window.isTouchable = true
        window.isOutsideTouchable = true
        showLocationWithAnimation(window, cx, view, xOff, yOff, anim)
        return window
    }



    private fun showLocationWithAnimation(mPopupWindow: PopupWindow, cx: Activity,
                                          view: View, xOff: Int, yOff: Int, anim: Int) {
        // With the default of -1, the platform's default popup animation is used.
        mPopupWindow.animationStyle = anim  //动画
        var params = cx.window.attributes
        params.alpha = 1.0f //设置屏幕背景透明度

        cx.window.attributes = params


        val location = IntArray(2)
        view.getLocationOnScreen(location)

        // Gravity.START lines up the popup's start edge with the anchor's start edge, then shifts
        // it by xOff and yOff.
        mPopupWindow.showAsDropDown(view, xOff, yOff, Gravity.START)
        mPopupWindow.setOnDismissListener {
            params = cx.window.attributes
            params.alpha = 1.0f
            cx.window.attributes = params
        }
    }
}
