/*
 * Keeps one shared WindowManager and one set of overlay LayoutParams for showing floating views
 * above other apps. initWindowManager and initWindowParams must run first, since the one-argument
 * helpers silently do nothing while either field is null. Each shared-state helper has an overload
 * that takes an explicit manager and params instead. The input-method pair toggles the overlay's
 * focusability so an EditText inside it can receive the soft keyboard and later give focus back.
 */
package com.norsanor.floatmodule

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.ralneza.basicmodule.utils.DpAndPx

object WindowManagerHelper {
    /**
     * Null until initWindowManager runs; addView and removeView use safe calls, so they are no-ops
     * before then.
     */
    var mWindowManager: WindowManager? = null
    var wmParams: WindowManager.LayoutParams? = null

    fun initWindowManager(context: Context) {
        mWindowManager = getWindowManager(context)
    }

    fun getWindowManager(context: Context ): WindowManager {
        return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Builds the shared params only once, so flags changed later by the input-method helpers
     * persist.
     */
    fun initWindowParams() {
        if (wmParams != null) {
            return
        }
        wmParams = getWindowParams()
    }

    /**
     * Uses the overlay window type on Android O and later and TYPE_PHONE before it; the height is
     * converted from dp, 240 by default.
     */
    fun  getWindowParams(heightDp: Int = 240): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        params.type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        params.format = PixelFormat.TRANSLUCENT
        // Not focusable keeps keys and the keyboard with the app underneath; not touch-modal lets
        // touches outside the view pass through.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.gravity = Gravity.CENTER
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = DpAndPx.dp2px(heightDp.toFloat())
        return params
    }

    fun addView(view: View?) {
        mWindowManager?.addView(view, wmParams)
    }

    fun addView(view: View?, wmParams: WindowManager.LayoutParams, windowManager: WindowManager) {
        windowManager.addView(view, wmParams)
    }

    fun removeView(view: View?) {
        mWindowManager?.removeView(view)
    }

    fun removeView(view: View?, windowManager: WindowManager) {
        windowManager.removeView(view)
    }

    // open input method
    fun openInputMethod(editText: EditText, containerView: View) {
        if (wmParams != null && mWindowManager != null) {
            openInputMethod(editText, containerView, wmParams!!, mWindowManager!!)
        }
    }

    fun openInputMethod(
        editText: EditText, containerView: View,
        wmParams: WindowManager.LayoutParams, windowManager: WindowManager,
    ) {
        // Replacing the flags drops FLAG_NOT_FOCUSABLE so the window can take focus; showSoftInput
        // is posted 100 ms later on the main looper so it runs after the layout update.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        windowManager.updateViewLayout(containerView, wmParams)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val imm = editText.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(editText, 0)
            }, 100)
    }

    // close input method
    fun closedInputMethod(containerView: View) {
        if (wmParams != null && mWindowManager != null) {
            closedInputMethod(containerView, wmParams!!, mWindowManager!!)
        }
    }

    fun closedInputMethod(
        containerView: View,
        wmParams: WindowManager.LayoutParams,
        mWindowManager: WindowManager
    ) {
        // Restores the default non-focusable flags on the same params object, so later layout
        // updates keep them.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        mWindowManager.updateViewLayout(containerView, wmParams)
    }
}
