/*
 * Callback with the same effect: invoking it finishes the details activity.
 */
package com.ralneza.mod_player.details

internal class FinishActivityOnSeekAction(
    private val activity: MoviesDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
