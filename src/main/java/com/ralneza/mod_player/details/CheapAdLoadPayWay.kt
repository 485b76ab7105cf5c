/*
 * Callback that shows the activity's loading state, then calls getPayWay on its view model.
 */
package com.ralneza.mod_player.details

class CheapAdLoadPayWay(private val activity: MoviesDetailsActivity):()->Unit {
    override fun invoke() {
        activity.showLoading()
        activity.viewModel.getPayWay()
    }
}
