/*
 * Click listener that shows or hides the video control group and starts or stops the service's
 * countdown2s to match.
 */
package com.norsanor.videomodule.float_

import android.view.View
import com.norsanor.videomodule.databinding.LayoutFloatVideoBinding

class VideoControlToggleListener(
    private val binding: LayoutFloatVideoBinding,
    private val service: VideoFloatService,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The group's current visibility is the toggle state. Hiding it calls stopCountdown2s, and
        // showing it calls countdown2s, so the two calls stay paired with the visible state.
        if (binding.clVideoControl.groupControl.visibility == View.VISIBLE) {
            binding.clVideoControl.groupControl.visibility = View.GONE
            service.stopCountdown2s()
        } else {
            binding.clVideoControl.groupControl.visibility = View.VISIBLE
            service.countdown2s()
        }
    }
}
