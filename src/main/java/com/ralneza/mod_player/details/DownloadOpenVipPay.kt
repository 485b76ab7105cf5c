/*
 * Callback that routes to the VIP pay screen, passing the activity's video id under "id" and using
 * request code 10006.
 */
package com.ralneza.mod_player.details

import com.ralneza.basicmodule.router.RouterHelper

class DownloadOpenVipPay(private val activity: MoviesDetailsActivity):()->Unit {
    override fun invoke() {
        RouterHelper.build("/mine/VipPayActivity")
            .withInt("id", activity.videoId)
            .navigation(activity, 10006)
    }
}
