/*
 * Shows the activity's introductionDialog when tapped, then ignores taps for delay milliseconds
 * through the shared BooleanRef flag.
 */
package com.ralneza.mod_player.details

import android.view.View
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IntroClickListener(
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
            // If no dialog has been set, nothing is shown, yet the window below still starts and
            // drops taps during it.
            activity.introductionDialog?.let {
                DialogHelper.show(it, activity)
            }
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
