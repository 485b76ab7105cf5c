/*
 * Wraps an AlertDialog that shows a looping loading image. The dialog is built once in the
 * constructor, so show and cancel only act on that single instance.
 */
package com.lanrotro.basicmodule.widgets.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.lanrotro.basicmodule.R

class LoadingDialog constructor(
    val context: Context,
    val cancelable: Boolean = true
) {
    /**
     * Assigned in initView during init, so it is set before show or cancel can run.
     */
    private var dialog: AlertDialog? = null

    init {
        initView()
    }

    private fun initView() {
        val loadingView = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null)
        // The cancelable flag controls whether back press dismisses the dialog; outside touches
        // never do, because of the next call.
        dialog = AlertDialog.Builder(context)
            .setView(loadingView)
            .setCancelable(cancelable)
            .create()
        dialog?.setCanceledOnTouchOutside(false)
        // 加载loading动画
        val ivLoading: ImageView? = loadingView.findViewById(R.id.iv_loading)
        ivLoading?.let {
            // Loading through the inflated view ties the Glide request to that view; the GIF is
            // read from the app's assets.
            Glide.with(loadingView)
                .load("file:///android_asset/loading.gif")
                .into(it)
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        // Reapplies the transparent window background from initView each time the dialog is shown.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.show()
    }

    fun cancel() {
        // Only a showing dialog is cancelled, so calling cancel before show, or twice, does
        // nothing.
        if (dialog?.isShowing == true) {
            dialog?.cancel()
        }
    }
}
