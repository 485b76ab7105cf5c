/*
 * Throttled click listener that finishes the details activity. Each click launches a main-thread
 * coroutine. A click is dropped if the shared flag is raised; otherwise it finishes the activity
 * and then holds the flag for delayMillis.
 */
package com.ralneza.mod_player.details

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FinishClickListenerOne(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,  // 节流延迟时间（毫秒）
    private val activity: MoviesDetailsActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mainScope = MainScope()
        mainScope.launch {
            if (isSingleClick.element) return@launch
            activity.finish()
            // The flag is raised only after finish() is called, so it blocks just the clicks that
            // arrive during the delay.
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
