/*
 * Buffering listener whose callback ignores every progress update.
 */
package com.norsanor.videomodule.float_

import android.media.MediaPlayer

object MediaBufferingListener : MediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {

    }
}
