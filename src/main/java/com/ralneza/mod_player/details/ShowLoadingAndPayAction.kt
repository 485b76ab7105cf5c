/*
 * Callback that shows loading and calls getPayWay on the view model.
 */
package com.ralneza.mod_player.details

internal class ShowLoadingAndPayAction(
    private val activity: MoviesDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.showLoading()
        activity.viewModel.getPayWay()
    }
}
