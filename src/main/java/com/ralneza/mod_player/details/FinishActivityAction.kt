/*
 * Callback that finishes the given movies details activity when invoked.
 */
package com.ralneza.mod_player.details

internal class FinishActivityAction(
    private val activity: MoviesDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
