/*
 * Click throttle: each click starts a main-thread coroutine that raises the shared flag, holds it
 * for delayMillis, then clears it. Clicks arriving while the flag is raised are dropped.
 */
package com.ralneza.mod_player.details

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayClickListener(
    private val isSingleClick: Ref.BooleanRef,
    private val clickedView: View,
    private val delayMillis: Long,  // 节流延迟时间（毫秒）
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mainScope = MainScope()
        mainScope.launch {
            // The Ref.BooleanRef is shared, so every listener given it shares one throttle window.
            if (isSingleClick.element) return@launch
            isSingleClick.element = true
            delay(delayMillis)
            isSingleClick.element = false
        }
    }
}
