/*
 * Shows a short toast on any MediaPlayer error.
 */
package com.norsanor.videomodule.float_

import android.media.MediaPlayer
import com.lanrotro.basicmodule.utils.ToastUtil

object MediaErrorListener : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        ToastUtil.showToast("播放出错", 0)
        // Returning false marks the error as unhandled, so MediaPlayer then calls its completion
        // listener.
        return false
    }
}
