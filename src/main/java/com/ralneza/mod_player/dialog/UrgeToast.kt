/*
 * Shows a toast with a custom inflated layout at the bottom of the screen, and keeps the latest
 * one so cancel can hide it.
 */
package com.ralneza.mod_player.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.ralneza.mod_player.R

class UrgeToast(private val context: Context) {

    private var toast: Toast? = null

    fun show(duration: Int = Toast.LENGTH_SHORT) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_urge_dialog_layout, null)
        // Each call replaces the stored toast, so cancel reaches only the newest one.
        toast = Toast(context).apply { setDuration(duration) }.apply { setView(view) }
        toast?.setGravity(Gravity.BOTTOM, 0, 0)
        toast?.show()
    }

    fun cancel() {
        toast?.cancel()
    }

}
