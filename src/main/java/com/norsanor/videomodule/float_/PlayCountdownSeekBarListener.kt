/*
 * Seek bar listener for the play countdown: it shows the progress in the settings label and stores
 * it in VideoFloatSettingManger.
 */
package com.norsanor.videomodule.float_

import android.widget.SeekBar
import com.norsanor.videomodule.databinding.LayoutFloatVideoSettingBinding

class PlayCountdownSeekBarListener(
    private val binding: LayoutFloatVideoSettingBinding
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.tvPlayCountdown.text = progress.toString()
        // Only the value is stored, and nothing is started here.
        VideoFloatSettingManger.countdown = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
