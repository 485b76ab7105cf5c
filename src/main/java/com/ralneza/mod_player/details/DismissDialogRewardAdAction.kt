/*
 * Callback that shows loading and dismisses the video-ad dialog. It then requests a reward video
 * ad and calls reSeekPress on the bottom view.
 */
package com.ralneza.mod_player.details

import com.ralneza.mod_player.bean.SourceChildBean

internal class DismissDialogRewardAdAction(
    private val activity: MoviesDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.showLoading()
        activity.videoAdDialog.dismissAllowingStateLoss()
        // Passes 2 on the first call and 3 on every later one, because isAgainAd is set right
        // after.
        activity.showKsRewordVideoAd(if (activity.isAgainAd) 3 else 2, SourceChildBean("", "", false, -2, 0),0)
        activity.isAgainAd = true
        activity.binding.bottomView.reSeekPress()
    }
}
