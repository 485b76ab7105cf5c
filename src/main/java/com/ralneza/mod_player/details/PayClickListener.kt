/*
 * Throttled click listener for payment. An accepted click shows loading and calls getPayWay on the
 * view model. Any click sharing the flag is then blocked for delayMillis.
 */
package com.ralneza.mod_player.details

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,  // 节流延迟时间（毫秒）
    private val activity: MoviesDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mainScope = MainScope()
        mainScope.launch {
            if (isSingleClick.element) return@launch
            activity.showLoading()
            activity.viewModel.getPayWay()
            // The flag is raised only after getPayWay() is called, so a click dropped during the
            // window sends no request.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
