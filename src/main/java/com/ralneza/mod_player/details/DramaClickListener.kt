/*
 * Opens a DramaDialog built from the activity's dramaResult when tapped, then ignores taps for
 * delay milliseconds through the shared BooleanRef flag.
 */
package com.ralneza.mod_player.details

import android.view.View
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.ralneza.mod_player.dialog.DramaDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DramaClickListener(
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
            // Each accepted tap builds a fresh dialog from dramaResult as it is now. The dialog is
            // stored on the activity, and its item taps go to a DramaItemClickListener bound to
            // the same activity.
            val dramaDialog = DramaDialog(activity.dramaResult)
            activity.dramaDialog = dramaDialog
            dramaDialog.setOnItemClickListener(DramaItemClickListener(activity))
            DialogHelper.show(dramaDialog, activity)
            isSingleClick.element = true
            delay(delay)
            isSingleClick.element = false
        }
    }
}
