/*
 * Two-int callback that ignores both arguments.
 */
package com.norsanor.videomodule.float_

object NoOpScrollCallback : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) = Unit
}
