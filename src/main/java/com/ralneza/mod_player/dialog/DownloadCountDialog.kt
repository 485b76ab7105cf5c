/*
 * Shows a centred, full-width dialog with three controls: close, view ad and sponsor. Each control
 * dismisses the dialog, and the last two then invoke optional callbacks that the caller assigns
 * before showing. Each click handler runs in a main-thread coroutine and has its own flag that
 * blocks repeat taps for 600 ms.
 */
package com.ralneza.mod_player.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralneza.mod_base.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadCountDialog :DialogFragment() {
    /**
     * When left null, tapping the control only dismisses the dialog.
     */
    var onViewAdClick: (() -> Unit)? = null
    var onSponsorClick: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the inflated layout define the visible shape.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window?.setGravity(Gravity.CENTER)
        val view = inflater.inflate(com.ralneza.mod_player.R.layout.item_download_count_dialog_layout, container, false)
        val tvViewAd = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_view_ad)
        val tvSponsor = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_sponsor)
        val ivClose = view.findViewById<ImageView>(com.ralneza.mod_player.R.id.iv_close)

        // The flag is a local captured by this listener's lambda, so each button has a separate
        // lock. For example, a tap at 0 ms runs, a tap at 300 ms returns early, and a tap at 700
        // ms runs again.
        var isSingleClick = false
        ivClose.setOnClickListener {
            // MainScope dispatches on the main thread, so taps read and write the flag one at a
            // time.
            MainScope().launch {
                if (isSingleClick) return@launch
                dismissAllowingStateLoss()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

        var isSingleClick1 = false
        tvViewAd.setOnClickListener {
            MainScope().launch {
                if (isSingleClick1) return@launch
                dismissAllowingStateLoss()
                // The dialog is dismissed before the callback runs, so any screen the callback
                // opens is not covered by this dialog.
                onViewAdClick?.invoke()
                isSingleClick1 = true
                delay(600)
                isSingleClick1 = false
            }
        }

        var isSingleClick2 = false
        tvSponsor.setOnClickListener {
            MainScope().launch {
                if (isSingleClick2) return@launch
                dismissAllowingStateLoss()
                onSponsorClick?.invoke()
                isSingleClick2 = true
                delay(600)
                isSingleClick2 = false
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Width is set in onStart because the window exists by then. The wrap height lets the
        // layout choose its own height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
