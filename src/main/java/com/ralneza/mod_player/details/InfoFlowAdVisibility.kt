/*
 * Ties a container's visibility to info-flow ad events: it is shown when an ad loads, and set to
 * GONE when the ad closes or fails to load, whatever the error code.
 */
package com.ralneza.mod_player.details

import android.view.View
import android.view.ViewGroup
import com.ralneza.callback.InfoFlowAdCallBack

class InfoFlowAdVisibility(private val container: ViewGroup): InfoFlowAdCallBack {
    override fun onAdClosed() {
        container.visibility = View.GONE
    }
    override fun onAdFailed(errorCode: Int) {
        container.visibility = View.GONE
    }
    override fun onAdLoaded() {
        container.visibility = View.VISIBLE
    }

}
