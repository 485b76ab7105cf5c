/*
 * Callback that closes the movie details activity by calling its finish method.
 */
package com.ralneza.mod_player.details

class CheapAdFinishActivity(private val activity: MoviesDetailsActivity):()->Unit {
    override fun invoke() {
        activity.finish()
    }
}
