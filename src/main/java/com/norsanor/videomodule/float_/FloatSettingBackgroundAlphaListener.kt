/*
 * Seek bar listener for note background alpha: it echoes the progress in the settings label and
 * hands it to VideoFloatSettingManger with the note area and its top and bottom backgrounds.
 */
package com.norsanor.videomodule.float_

import android.widget.SeekBar
import com.norsanor.videomodule.databinding.LayoutFloatVideoSettingBinding

class FloatSettingBackgroundAlphaListener(
    private val binding: LayoutFloatVideoSettingBinding,
    private val service: VideoFloatService,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.tvBackgroundAlpha.text = progress.toString()
        // All three views come from the same optional binding. They are either all present or all
        // null, and the manager is called even when the float layout is unbound.
        VideoFloatSettingManger.changeNoteBackgroundAlpha(
            progress,
            service.mLayoutFloatVideoBinding?.clFloatNote,
            service.mLayoutFloatVideoBinding?.bgTop,
            service.mLayoutFloatVideoBinding?.bgBottom,
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
