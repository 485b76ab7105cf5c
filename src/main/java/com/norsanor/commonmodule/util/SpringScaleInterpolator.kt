/*
 * Gives a damped spring curve in which 2^(-6t) shrinks a sine whose period is factor. The phase
 * offset of factor/4 makes t=0 give sin(-π/2), so the curve starts at 0. Input 1 is pinned to
 * exactly 1, and every value is logged.
 */
package com.norsanor.commonmodule.util

import android.view.animation.Interpolator
import com.lanrotro.log.KLog
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

class SpringScaleInterpolator(val factor: Float = 0.4F, val diff: Float = 1F) : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val interpolatedValue = if (input == 1.0f) 1f else (2.0.pow(
            input * -6.0
        ) * sin((input - factor / 4) * (2f * PI) / factor) + 1).toFloat()
        KLog.d("SpringScaleInterpolator", interpolatedValue)
        return interpolatedValue
    }
}
