/*
 * Callback that shows loading and requests a reward video ad. It passes 2 on the first call and 3
 * once isAgainAd has been set.
 */
package com.ralneza.mod_player.details

import com.ralneza.mod_player.bean.SourceChildBean

internal class RewardAdAction(
    private val activity: MoviesDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.showLoading()
        activity.showKsRewordVideoAd(if (activity.isAgainAd) 3 else 2, SourceChildBean("", "", false, -2, 0),0)
        activity.isAgainAd = true
    }
}
