/*
 * A dialog offers three actions: close, view an ad, or sponsor. Each action dismisses the dialog,
 * and the last two then run a callback that the host sets before the user taps. Each button's
 * click starts a coroutine on the main thread, and a local flag for that button blocks repeat
 * taps. The window is made transparent and centered in onCreateView, then stretched to full width
 * in onStart.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralneza.mod_base.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UrgeAdDialog : DialogFragment() {

    /**
     * Runs after the dialog is dismissed when the sponsor button is tapped; if it is left null,
     * the tap only dismisses.
     */
    var onSponsorClick: (() -> Unit)? = null
    var onViewAdClick: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, before the dialog is built, so the style applies to it.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This expects the fragment to be shown as a dialog; the double-bang throws if dialog or
        // its window is null.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.dialog!!.window?.setGravity(Gravity.CENTER)
        val view = inflater.inflate(
            com.ralneza.mod_player.R.layout.item_urge_ad_dialog_layout, container, false
        )

        val viewAd = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_view_ad)
        val sponsor = view.findViewById<TextView>(com.ralneza.mod_player.R.id.tv_sponsor)
        val close = view.findViewById<ImageView>(com.ralneza.mod_player.R.id.iv_close)

        // Each button ignores repeated clicks for 600 ms after handling one
        var isCloseClick = false
        close.setOnClickListener {
            // MainScope runs on the main thread, so the flag is read and written only there.
            MainScope().launch {
                if (isCloseClick) return@launch
                // The dismiss is allowed to lose state, so it does not throw if the host has
                // already saved its state.
                this@UrgeAdDialog.dismissAllowingStateLoss()
                isCloseClick = true
                delay(600)
                isCloseClick = false
            }
        }

        var isViewAdClick = false
        viewAd.setOnClickListener {
            MainScope().launch {
                if (isViewAdClick) return@launch
                this@UrgeAdDialog.dismissAllowingStateLoss()
                // The dialog is dismissed before this callback runs.
                onViewAdClick?.invoke()
                isViewAdClick = true
                delay(600)
                isViewAdClick = false
            }
        }

        var isSponsorClick = false
        sponsor.setOnClickListener {
            MainScope().launch {
                if (isSponsorClick) return@launch
                this@UrgeAdDialog.dismissAllowingStateLoss()
                onSponsorClick?.invoke()
                isSponsorClick = true
                delay(600)
                isSponsorClick = false
            }
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Width and height are set here, after the window is shown, so the dialog spans the screen
        // width and fits its content's height.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

}
