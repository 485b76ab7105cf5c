/*
 * While attached, checks every global layout pass by comparing the visible window frame with the
 * root view height. When the hidden part crosses a quarter of that height, the keyboard state
 * flips. The listener, if set, then gets the new state, with the height when shown or 0 when
 * hidden.
 */
package com.ralneza.basicmodule.widgets.keyboard

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

/**
 * A FrameLayout that reports the soft keyboard opening and closing, measured from the visible
 * window frame.
 */
class KeyboardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface KeyboardLayoutListener {
        fun onKeyboardStateChanged(isShow: Boolean, keyboardHeight: Int)
    }

    private var listener: KeyboardLayoutListener? = null
    private var isKeyboardShow = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        getWindowVisibleDisplayFrame(r)
        val screenHeight = rootView.height
        val keyboardHeight = screenHeight - r.bottom
        // The quarter threshold ignores small gaps. Example: a root of 2000 px with visible bottom
        // 1200 hides 800 px, which is over 500, so the keyboard counts as shown.
        val show = keyboardHeight > screenHeight / 4
        // Only changes are reported, so repeated layouts with the keyboard open call the listener
        // once.
        if (show != isKeyboardShow) {
            isKeyboardShow = show
            listener?.onKeyboardStateChanged(show, if (show) keyboardHeight else 0)
        }
    }

    fun setKeyboardListener(listener: KeyboardLayoutListener?) {
        this.listener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }
}
