/*
 * Root of the floating video window (layout_float_video). While the note editor has made the
 * window focusable, the back key hands focus back: the window becomes non-focusable again, as
 * WindowManagerHelper.closedInputMethod does, so keys return to the app underneath.
 */
package com.norsanor.floatmodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsanor.floatmodule.WindowManagerHelper

class FloatConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val lp = layoutParams
        if (event.keyCode == KeyEvent.KEYCODE_BACK && lp is WindowManager.LayoutParams && isAttachedToWindow) {
            if (event.action == KeyEvent.ACTION_UP) {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                WindowManagerHelper.closedInputMethod(this, lp, wm)
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }
}
