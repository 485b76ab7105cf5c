/*
 * Callback that shows loading, then calls showKsRewordVideoAd with code 3, a newly built
 * SourceChildBean and position 0.
 */
package com.ralneza.mod_player.details

import com.ralneza.mod_player.bean.SourceChildBean

class KsAdRetryReward(private val activity: MoviesDetailsActivity):()->Unit {

    override fun invoke() {
        activity.showLoading()
        activity. showKsRewordVideoAd(3, SourceChildBean("","",false,-2,0),0)
    }
}
