/*
 * Styles the activity's system bars through ImmersionBar: a transparent status bar, a white
 * navigation bar, a chosen status-bar font shade and autoDarkModeEnable on. The variant that takes
 * a listener also resizes the window for the soft keyboard and reports keyboard changes to that
 * listener. Every public entry ends in setPadding, which moves a given title bar below the status
 * bar once the bar has been laid out.
 */
package com.lanrotro.basicmodule.utils.statusbar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.lanrotro.basicmodule.base.BaseActivity
import com.ralneza.basicmodule.utils.DpAndPx

object StatusBarHelper {
    /**
     * Dark status-bar text (statusBarDarkFont(true)), for pages whose top is light.
     */
    fun initGradientStatusBar(
        activity: BaseActivity,
        titleBar: Toolbar?
    ) {
        val mActivity = activity as Activity
        ImmersionBar.with(mActivity)
            .navigationBarColor(android.R.color.white)
            .flymeOSStatusBarFontColor(android.R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .init()
        setPadding(mActivity, titleBar)
    }

    /**
     * Same as the gradient setup, but the status-bar text is light (statusBarDarkFont(false)), for
     * dark tops.
     */
    fun initWhiteStatusBar(
        activity: BaseActivity,
        titleBar: Toolbar?
    ) {
        val mActivity = activity as Activity
        ImmersionBar.with(mActivity)
            .navigationBarColor(android.R.color.white)
            .flymeOSStatusBarFontColor(android.R.color.black)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .init()
        setPadding(mActivity, titleBar)
    }

    /**
     * As above; the window also resizes for the soft keyboard, and keyboard changes go to the
     * listener.
     */
    fun initWhiteStatusBar(
        activity: BaseActivity,
        titleBar: Toolbar?,
        onKeyboardListener: OnKeyboardListener
    ) {
        val mActivity = activity as Activity
        ImmersionBar.with(mActivity)
            .navigationBarColor(android.R.color.white)
            .flymeOSStatusBarFontColor(android.R.color.black)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .keyboardEnable(true)
            .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .setOnKeyboardListener(onKeyboardListener)
            .init()
        setPadding(mActivity, titleBar)
    }

    /**
     * A null title bar is left untouched. The status bar height is added once the bar has been
     * laid out.
     */
    private fun setPadding(mActivity: Activity, titleBar: View?) {
        if (titleBar == null) return
        val layoutParams = titleBar.layoutParams
        // The width is forced to MATCH_PARENT at once; the height must wait for layout, because
        // titleBar.height is 0 before then.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        titleBar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself so it runs only once. Left in place, each later
                // layout pass would add the status-bar height to the already enlarged height
                // again.
                titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // For example, a 24 px status bar, a 56 px bar and dp2px(3f) = 6 give a height of
                // 86 px and a top padding of 30 px. The content keeps its 56 px below the status
                // bar.
                layoutParams.height =
                    ImmersionBar.getStatusBarHeight(mActivity) + titleBar.height + DpAndPx.dp2px(3f)
                titleBar.setPadding(0, ImmersionBar.getStatusBarHeight(mActivity) + DpAndPx.dp2px(3f), 0, 0)
            }
        })
    }
}
