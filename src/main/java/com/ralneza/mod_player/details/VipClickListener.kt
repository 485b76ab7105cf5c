/*
 * When tapped, opens the VIP pay page for the current video, sets isOnlyView on the activity and
 * calls the bottom view's reSeekPress. It then ignores taps for delay milliseconds through the
 * shared flag.
 */
package com.ralneza.mod_player.details

import android.view.View
import com.ralneza.basicmodule.router.RouterHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val thisClick: View,
    private val delay: Long,
    private val activity: MoviesDetailsActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainScope().launch {
            if (isSingleClick.element) {
                return@launch
            }
            // Started for a result with request code 10006, so the activity can react when the pay
            // page returns.
            RouterHelper.build("/mine/VipPayActivity")
                .withInt("id", activity.videoId)
                .navigation(activity, 10006)
            activity.isOnlyView = true
            activity.binding.bottomView.reSeekPress()
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
