/*
 * Runs a linear ramp to 1 over the first 0.4 of the time, then adds two decaying sine bumps above
 * 1.
 */
package com.norsanor.commonmodule.util

import android.view.animation.Interpolator
import kotlin.math.sin

class RotationInterpolator1 : Interpolator {
    override fun getInterpolation(input: Float): Float {
        //各阶段对应的时间占比
        val proportion = (1.0 - 0.4) / 3
        // The proportion is 0.2, so stage two spans 0.4 to 0.8 and peaks at 1.1. In stage three
        // the sine phase runs from 2π to 3π, giving one 0.02 bump.
        val proportion2 = 2 * proportion
        val proportion3 = proportion * 1.0

        return if (input.toDouble() <= 0.4) (1.0 / 0.4 * input).toFloat() //第一段
        else if (input.toDouble() <= 0.4 + proportion2) (1.0 + 0.1 * sin(Math.PI * (input - 0.4) * 1.0 / proportion2)).toFloat() //第二段
        else (1.0 + 0.02 * sin(Math.PI * (input - 0.4) * 1.0 / proportion3)).toFloat() //第三段
    }
}
