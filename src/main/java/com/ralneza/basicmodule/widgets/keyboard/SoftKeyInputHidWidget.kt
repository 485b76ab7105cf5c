/*
 * Gives the status bar height through StatusBarHelper.getStatusBarHeight.
 */
package com.ralneza.basicmodule.widgets.keyboard

import android.app.Activity
import com.ralneza.basicmodule.utils.statusbar.StatusBarHelper

object SoftKeyInputHidWidget {

    @JvmStatic
    fun getStatusBarHeight(activity: Activity): Int = StatusBarHelper.getStatusBarHeight(activity)
}
