/*
 * Callback that shows loading, then starts reward video ad type 1 for the held bean and position,
 * unless UserCenter.readFirstAd() returns 1.
 */
package com.ralneza.mod_player.details

import com.ralneza.basicmodule.UserCenter
import com.ralneza.mod_player.bean.SourceChildBean

class DownloadAdReward(private val activity: MoviesDetailsActivity,private val bean: SourceChildBean,private val position: Int):()->Unit {
    override fun invoke() {
        activity.showLoading()
        // When readFirstAd returns 1 no ad is requested, but the loading state shown above stays
        // on.
        if(UserCenter.readFirstAd()!=1)
            activity.showKsRewordVideoAd(1,bean,position)
    }
}
