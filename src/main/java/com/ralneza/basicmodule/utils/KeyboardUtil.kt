/*
 * Asks the input method manager to hide the keyboard for an activity's window.
 */
package com.ralneza.basicmodule.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    fun hideSoftInput(activity: Activity) {
        // With no focused view, the decor view still supplies the window token that
        // hideSoftInputFromWindow needs.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
