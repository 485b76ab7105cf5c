/*
 * Runs a 60-second resend countdown on a TextView. The constructor picks one of three
 * CountDownTimer setups by type. start shows the first tick at once and then starts the timer, and
 * release cancels it. Each tick writes the remaining whole seconds into the view and stores the
 * milliseconds in resendTime. onFinish restores a resend label and re-enables the view. The timer
 * holds the view, so call release when the view's owner goes away; otherwise ticks keep updating
 * it.
 */
package com.lanrotro.basicmodule.utils

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanrotro.basicmodule.R

/**
 * If type matches none of the three constants, including null, no timer is created, and start and
 * release then do nothing.
 */
class CountDownTimerHelper(getSmsCodeView: TextView, type: Int? = TYPE_DEFUALT) {
    private var mCountDownTimer: CountDownTimer? = null//倒计时

    /**
     * Milliseconds left as of the last tick, and 0 after finish. Nothing in this class reads it.
     */
    private var resendTime: Long = 0 //获取验证码计时

    /**
     * Tick text for the default and green variants; %s receives the remaining seconds.
     */
    private var resendContent: String = "已发送(%s)"
    init {
        when (type) {
            TYPE_DEFUALT -> {
                initCountDownTimer(getSmsCodeView)
            }
            TYPE_ONLY_TEXT -> {
                initCountDownTimerText(getSmsCodeView)
            }
            TYPE_GREEN -> {
                initCountDownTimerGreen(getSmsCodeView)
            }
        }
    }

    fun start() {
        // Calling the tick handler directly with 60000 makes the view show 60 before the timer's
        // own first callback arrives.
        mCountDownTimer?.onTick(60000)      //免去延迟
        mCountDownTimer?.start()
    }

    //初始化计时器
    private fun initCountDownTimer(getSmsCodeView: TextView) {
        // 60000 ms in total with a 1000 ms interval. Integer division truncates for display, so
        // 59800 ms shows 59.
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                resendTime = millisUntilFinished
                val time = String.format(resendContent, millisUntilFinished / 1000)
                getSmsCodeView.text = time
                // The restyling runs only while the text is not yet gray, so the background is set
                // once per countdown rather than every second.
                if (getSmsCodeView.currentTextColor != ContextCompat.getColor(getSmsCodeView.context, R.color.gray_c4c4cf)) {
                    getSmsCodeView.setTextColor(ContextCompat.getColor(getSmsCodeView.context, R.color.gray_c4c4cf))
                    getSmsCodeView.setBackgroundResource(R.drawable.shape_rect_stroke_gray_c4c4cf_corners11)
                }
            }

            // Re-enables the view. This variant's ticks never disable it, so any disabling must be
            // done by the caller.
            override fun onFinish() {
                resendTime = 0
                getSmsCodeView.text = "重新发送"
                getSmsCodeView.isEnabled = true
                getSmsCodeView.setTextColor(ContextCompat.getColor(getSmsCodeView.context, R.color.black_06050a))
                getSmsCodeView.setBackgroundResource(R.drawable.shape_rect_stroke_black_corners11)
            }
        }
    }

    //初始化计时器  green
    private fun initCountDownTimerGreen(getSmsCodeView: TextView) {
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                resendTime = millisUntilFinished
                val time = String.format(resendContent, millisUntilFinished / 1000)
                getSmsCodeView.text = time
                if (getSmsCodeView.currentTextColor != ContextCompat.getColor(getSmsCodeView.context, R.color.gray_c4c4cf)) {
                    getSmsCodeView.setTextColor(ContextCompat.getColor(getSmsCodeView.context, R.color.gray_c4c4cf))
                    getSmsCodeView.setBackgroundResource(R.drawable.shape_rect_stroke_gray_c4c4cf_corners11)
                }
            }

            override fun onFinish() {
                resendTime = 0
                getSmsCodeView.text = "重新发送"
                getSmsCodeView.isEnabled = true
                // Same flow as the default variant, but it finishes with green text and a green
                // border.
                getSmsCodeView.setTextColor(ContextCompat.getColor(getSmsCodeView.context, R.color.green_38cce2))
                getSmsCodeView.setBackgroundResource(R.drawable.shape_rect_stroke_green_38cce2_corners_12)
            }
        }
    }

    private fun initCountDownTimerText(getSmsCodeView: TextView) {
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                resendTime = millisUntilFinished
                // Unlike the other variants, this uses a fixed resend label instead of
                // resendContent and disables the view on every tick instead of restyling it.
                val time = String.format("重新发送(%s)", millisUntilFinished / 1000)
                getSmsCodeView.text = time
                getSmsCodeView.isEnabled = false
            }

            override fun onFinish() {
                resendTime = 0
                getSmsCodeView.text = "重新发送"
                getSmsCodeView.isEnabled = true
            }
        }
    }

    fun release() {
        // The block runs only when a timer exists. Nulling it makes later start calls no-ops.
        mCountDownTimer?.run {
            cancel()
            mCountDownTimer = null
        }
    }

    companion object {
        val TYPE_DEFUALT = 0// 黑色 灰色
        val TYPE_ONLY_TEXT = 1// 只显示文本
        val TYPE_GREEN = 2// 灰色绿色
    }
}
