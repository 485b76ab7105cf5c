/*
 * Drives a floating countdown: when the float's view is supplied, invoke starts a main-thread
 * coroutine that shows each second from FloatSettingManger.countdown down to 0, then hides the
 * "countdown" float and calls FloatNoteChangeHelper.play().
 */
package com.norsanor.floatmodule.float_

import android.view.View
import android.widget.TextView
import com.norsanor.floatmodule.R
import com.lzf.easyfloat.interfaces.OnInvokeView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FloatCountdownOnInvokeView : OnInvokeView {

    companion object {
        fun countdown(view: View?) {
            view ?: return
            view.findViewById<TextView>(R.id.tv_countdown).let { tvCountdown ->
                val job = GlobalScope.launch(Dispatchers.Main) {
                    // A countdown of 3 shows 3, 2, 1, 0 over about three seconds, and a negative
                    // value runs no steps.
                    for (i in FloatSettingManger.countdown downTo 0) {
                        tvCountdown.text = i.toString()
                        when (i) {
                            0 -> {
                                FloatManager.hideFloat("countdown")
                                FloatNoteChangeHelper.play()
                            }
                        }
                        delay(1000)
                    }
                }
                tvCountdown.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        job.cancel()
                    }
                })
            }
        }
    }

    override fun invoke(view: View) = countdown(view)
}
