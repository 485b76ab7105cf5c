/*
 * Maps progress to a bouncing curve. Input is scaled by 1.1226, and the parabola 8x² reaches 1 at
 * x≈0.3535. Three arcs then peak at 1.3, 1.1 and 1.05, falling back to 1 when input reaches 1.
 */
package com.norsanor.commonmodule.util

import android.view.animation.Interpolator

class RotationInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        var x = input
        x *= 1.1226f
        val result: Float
        result = when {
            x < 0.3535f -> bounce(x)
            x < 0.7408f -> -(bounce(x - 0.54719f) + 0.7f - 1.0f) + 1
            x < 0.9644f -> -(bounce(x - 0.8526f) + 0.9f - 1.0f) + 1
            else -> -(bounce(x - 1.0435f) + 0.95f - 1.0f) + 1
        }
        return result
    }

    private fun bounce(t: Float): Float {
        return t * t * 8.0f
    }
}
