/*
 * Moves linearly to 1 by 0.8 of the time, then wobbles one full sine period of amplitude 0.05
 * around 1.
 */
package com.norsanor.commonmodule.util

import android.view.animation.Interpolator
import kotlin.math.sin

class TranslationInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        return if (input.toDouble() <= 0.8) (1.0 / 0.8 * input).toFloat()
        else (1.0 + 0.05 * sin(Math.PI * 2.0 * (input - 0.8) * 1.0 / (1.0 - 0.8))).toFloat()
    }
}
