/*
 * Hides an activity's soft keyboard by handing it to KeyboardUtil.hideSoftInput.
 */
package com.ralneza.basicmodule.utils

import android.app.Activity

object SoftKeyboardUtil {

    fun hideSoftKeyboard(activity: Activity) {
        KeyboardUtil.hideSoftInput(activity)
    }
}
