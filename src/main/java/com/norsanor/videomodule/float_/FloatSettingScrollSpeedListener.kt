/*
 * Seek bar listener for scroll speed: it writes the progress into the settings label and stores it
 * in VideoFloatSettingManger.
 */
package com.norsanor.videomodule.float_

import android.widget.SeekBar
import com.norsanor.videomodule.databinding.LayoutFloatVideoSettingBinding

class FloatSettingScrollSpeedListener(
    private val binding: LayoutFloatVideoSettingBinding,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.tvScrollSpeed.text = progress.toString()
        // Unlike text size and alpha, no view is passed here, so only the value reaches the
        // manager.
        VideoFloatSettingManger.scrollSpeed = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
