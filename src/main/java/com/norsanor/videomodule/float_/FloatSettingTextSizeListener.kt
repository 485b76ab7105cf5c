/*
 * Seek bar listener for text size: it shows the progress in the settings panel label and passes it
 * to VideoFloatSettingManger together with the float window's content field.
 */
package com.norsanor.videomodule.float_

import android.widget.SeekBar
import com.norsanor.videomodule.databinding.LayoutFloatVideoSettingBinding

class FloatSettingTextSizeListener(
    private val binding: LayoutFloatVideoSettingBinding,
    private val service: VideoFloatService,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        binding.tvTextSize.text = progress.toString()
        // The field is null while the service has no float layout bound. In that case the manager
        // still gets the size, but with a null view.
        VideoFloatSettingManger.changeTextSize(
            progress,
            service.mLayoutFloatVideoBinding?.etFloatContent
        )
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
