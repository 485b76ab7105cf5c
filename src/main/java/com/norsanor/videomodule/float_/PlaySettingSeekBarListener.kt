/*
 * Seek bar listener for the note position. Every progress change updates the label. Only changes
 * made by the user move the stored position and scroll the float window's note view to match. The
 * touch flag records whether a drag is in progress.
 */
package com.norsanor.videomodule.float_

import android.widget.SeekBar
import com.norsanor.videomodule.databinding.LayoutFloatVideoSettingBinding

class PlaySettingSeekBarListener(
    private val binding: LayoutFloatVideoSettingBinding,
    private val service: VideoFloatService,
) : SeekBar.OnSeekBarChangeListener {

    // True while the user is dragging the seek bar
    var touch = false

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.tvPosition.text = progress.toString()
        // Progress set from code refreshes only the label, so updating the bar programmatically
        // does not scroll the note again.
        if (fromUser) {
            VideoFloatSettingManger.position = progress
            service.mLayoutFloatVideoBinding?.apply {
                // The position is applied to the scroll view against its content container. This
                // is skipped when the float layout is not bound.
                VideoFloatSettingManger.setSvPosition(svNoteContent, clFloatNoteContent)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        touch = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        touch = false
    }
}
