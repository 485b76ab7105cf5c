/*
 * When tapped, shows loading, asks the view model for the pay configuration and calls the bottom
 * view's reSeekPress. It then ignores taps for delay milliseconds.
 */
package com.ralneza.mod_player.details

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReSeekClickListener(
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
            // Loading is shown before the request is made.
            activity.showLoading()
            activity.viewModel.getPayConfig()
            activity.binding.bottomView.reSeekPress()
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
