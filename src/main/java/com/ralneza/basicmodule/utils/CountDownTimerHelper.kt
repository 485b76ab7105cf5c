/*
 * Drives a resend TextView through a 60-second countdown that ticks every second. While it counts,
 * the view is disabled, loses its background and shows the seconds left in parentheses. When it
 * finishes, the view is re-enabled with the resend text. Only the default type builds a timer; any
 * other value, null included, leaves start and release doing nothing. Callers construct the
 * helper, call start, and call release when the owner is torn down.
 */
package com.ralneza.basicmodule.utils

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralneza.mod_base_res.R

class CountDownTimerHelper constructor(context: Context, getSmsCodeView: TextView,
                                       type: Int? = TYPE_DEFUALT) {
    private var mCountDownTimer: CountDownTimer? = null
    private var resendTime: Long = 0
    private var resendContent = "(%s)"

    companion object {
        val TYPE_DEFUALT = 0
    }

    init {
        when (type) {
            // No other branch exists, so a type other than 0 leaves mCountDownTimer null.
            TYPE_DEFUALT -> initCountDownTimer(context, getSmsCodeView)
        }

    }

    fun start() {
        //先立即刷新一次显示，再开始计时
        mCountDownTimer?.onTick(60000)
        mCountDownTimer?.start()
    }

    private fun initCountDownTimer(context: Context, getSmsCodeView: TextView) {
        //总时长60秒，间隔1秒
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //过程方法
                resendTime = millisUntilFinished
                // Integer division truncates the seconds, so 59500 ms shows "(59)".
                getSmsCodeView.text = String.format(resendContent, millisUntilFinished / 1000)
                getSmsCodeView.isEnabled = false
                getSmsCodeView.background = null
                // The color is written only when it differs, which avoids a redundant set on every
                // tick.
                if (getSmsCodeView.currentTextColor != ContextCompat.getColor(getSmsCodeView.context, R.color.color_999999)) {
                    getSmsCodeView.setTextColor(ContextCompat.getColor(getSmsCodeView.context, R.color.color_999999))
                    getSmsCodeView.background = null
                }
            }

            override fun onFinish() {
                //结束要做的方法
                resendTime = 0
                getSmsCodeView.text = context.getString(R.string.login_register_email_resend)
                getSmsCodeView.isEnabled = true
                getSmsCodeView.setTextColor(ContextCompat.getColor(getSmsCodeView.context, R.color.color_E02020))
            }
        }
    }

    //销毁计时器
    fun release() {
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            // Clearing the reference makes any later start call a no-op.
            mCountDownTimer = null
        }
    }
}
