/*
 * Hides the soft keyboard through InputMethodManager, using a view's window token.
 */
package com.lanrotro.basicmodule.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object SoftKeyboardUtil {

    /** Hides the soft keyboard of the activity's focused view. **/
    fun hideSoftInput(activity: Activity) {
        // Falls back to the decor view when nothing has focus, so a window token is still
        // available.
        val view = activity.currentFocus ?: activity.window.decorView
        hideSoftInput(view)
    }

    fun hideSoftInput(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
