/*
 * Shows loading and calls getPayWay like the plain pay callback, then also calls reSeekPress on
 * the bottom view.
 */
package com.ralneza.mod_player.details

internal class ShowLoadingPayAndReseekAction(
    private val activity: MoviesDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.showLoading()
        activity.viewModel.getPayWay()
        activity.binding.bottomView.reSeekPress()
    }
}
