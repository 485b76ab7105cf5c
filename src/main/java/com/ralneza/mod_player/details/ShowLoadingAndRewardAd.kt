/*
 * Callback that shows loading, then calls showKsRewordVideoAd with code 0, a newly built
 * SourceChildBean and position 0.
 */
package com.ralneza.mod_player.details

import com.ralneza.mod_player.bean.SourceChildBean

class ShowLoadingAndRewardAd(private val activity: MoviesDetailsActivity): ()->Unit {
    override fun invoke() {
        activity.showLoading()
        activity. showKsRewordVideoAd(0, SourceChildBean("","",false,-2,0),0)
    }

}
