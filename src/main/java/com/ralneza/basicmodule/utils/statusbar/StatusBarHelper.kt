/*
 * Configures an activity's system bars through ImmersionBar and then pushes an optional title bar
 * down below the status bar. Each public init method builds an ImmersionBar chain with a white
 * navigation bar, a transparent status bar and auto dark mode. The variants differ in whether the
 * status bar font is dark and whether keyboard handling with a listener is turned on; all of them
 * end by calling setPadding. setPadding waits for one layout pass so the title bar's measured
 * height is known before it grows the bar by the status bar height plus 3 dp. getStatusBarHeight
 * reads the system dimension directly rather than asking ImmersionBar.
 */
package com.ralneza.basicmodule.utils.statusbar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.ralneza.basicmodule.base.BaseActivity
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.mod_base_res.R
import com.ralneza.basicmodule.utils.statusbar.StatusBarConst

object StatusBarHelper {
    /**
     * Dark status bar font, no keyboard handling.
     */
    fun initGradientStatusBar(
        activity: BaseActivity,
        titleBar: Toolbar?
    ) {
        val mActivity = activity as Activity
        ImmersionBar.with(mActivity)
            .navigationBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .init()
        setPadding(
            mActivity,
            titleBar
        )
    }

    /**
     * Same as the two-argument version, plus keyboard handling: the window resizes for the soft
     * keyboard, the keyboard starts hidden, and keyboard events go to onKeyboardListener.
     */
    fun initGradientStatusBar(
        activity: BaseActivity,
        titleBar: Toolbar?,
        onKeyboardListener: OnKeyboardListener
    ) {
        val mActivity = activity as Activity
        ImmersionBar.with(mActivity)
            .navigationBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .keyboardEnable(
                true
            ).keyboardMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            ).setOnKeyboardListener(onKeyboardListener)
            .init()
        setPadding(
            mActivity,
            titleBar
        )
    }

    /**
     * Differs from initGradientStatusBar only by setting statusBarColor to transparent before
     * transparentStatusBar.
     */
    fun initTransparentStatusBar(
        activity: BaseActivity,
        titleBar: Toolbar?
    ) {
        val mActivity = activity as Activity
        ImmersionBar.with(mActivity)
            .navigationBarColor(R.color.white)
            .statusBarColor(R.color.transparent)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(true)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .init()
        setPadding(
            mActivity,
            titleBar
        )
    }

    /**
     * Sets statusBarDarkFont(false), so the status bar font is not dark.
     */
    fun initWhiteStatusBar(
        activity: BaseActivity,
        titleBar: Toolbar?
    ) {
        val mActivity = activity as Activity
        ImmersionBar.with(mActivity)
            .navigationBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .init()
        setPadding(
            mActivity,
            titleBar
        )
    }

    fun initWhiteStatusBar(
        activity: BaseActivity,
        titleBar: Toolbar?,
        onKeyboardListener: OnKeyboardListener
    ) {
        val mActivity = activity as Activity
        ImmersionBar.with(mActivity)
            .navigationBarColor(R.color.white)
            .flymeOSStatusBarFontColor(R.color.black)
            .statusBarDarkFont(false)
            .transparentStatusBar()
            .autoDarkModeEnable(true)
            .keyboardEnable(
                true
            ).keyboardMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
            .setOnKeyboardListener(onKeyboardListener).init()
        setPadding(
            mActivity,
            titleBar
        )
    }

    /**
     * Grows titleBar by the status bar height plus 3 dp and shifts its content down by the same
     * amount, so the bar fills the area behind the transparent status bar.
     */
    private fun setPadding(
        mActivity: Activity,
        titleBar: View?
    ) {
        // A null title bar leaves the layout untouched, as in H5Activity, which passes null.
        if (titleBar == null) return
        val layoutParams = titleBar.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        val vto = titleBar.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first because the height change below triggers another
                // layout; otherwise each pass would enlarge the bar again.
                titleBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Example: with a 72 px status bar, a 168 px toolbar and dp2px(3f) returning 9,
                // the height becomes 249 and the top padding 81.
                layoutParams.height =
                    ImmersionBar.getStatusBarHeight(mActivity) + titleBar.height + DpAndPx.dp2px(3f)
                titleBar.setPadding(
                    0, ImmersionBar.getStatusBarHeight(mActivity) + DpAndPx.dp2px(3f), 0, 0
                )
            }
        })
    }

    /**
     * Returns 0 if the dimension named by StatusBarConst.STATUS_BAR_HEIGHT cannot be found.
     */
    fun getStatusBarHeight(activity: Activity): Int {
        return getInternalDimensionSize(
            activity, StatusBarConst.STATUS_BAR_HEIGHT
        )
    }

    /**
     * get status bar height or navigation bar value.
     */
    private fun getInternalDimensionSize(
        context: Context,
        key: String
    ): Int {
        // Stays 0 when the identifier is missing or the lookup throws NotFoundException.
        var result = 0
        try {
            // getIdentifier returns 0 when no such system dimen exists, which the check below
            // treats as not found.
            @SuppressLint("InternalInsetResource") val resourceId = Resources.getSystem().getIdentifier(key, "dimen", "android")
            if (resourceId > 0) {
                val sizeOne = context.resources.getDimensionPixelSize(resourceId)
                val sizeTwo = Resources.getSystem().getDimensionPixelSize(resourceId)
                // If the app's resources report a larger size than the system's, the app value is
                // scaled by the density ratio. Example: sizeOne 96 at app density 4 and system
                // density 3 gives 96 * 3 / 4 = 72.
                if (sizeTwo < sizeOne) {
                    val densityOne = context.resources.displayMetrics.density
                    val densityTwo = Resources.getSystem().displayMetrics.density
                    val size = sizeOne * densityTwo / densityOne
                    // round half away from zero
                    result = (if (size >= 0f) size + 0.5f else size - 0.5f).toInt()
                } else {
                    // The system value is used as is when it is not smaller than the app's value.
                    result = sizeTwo
                }
            }
        } catch (e: Resources.NotFoundException) {
        }
        return result
    }
}
