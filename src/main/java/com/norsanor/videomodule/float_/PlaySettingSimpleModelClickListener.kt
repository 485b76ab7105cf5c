/*
 * Click listener that toggles simple mode. The icon's selected state holds the flag, and the new
 * value is passed to VideoFloatSettingManger with the float window's top group.
 */
package com.norsanor.videomodule.float_

import android.view.View
import com.norsanor.videomodule.databinding.LayoutFloatVideoSettingBinding

class PlaySettingSimpleModelClickListener(
    private val binding: LayoutFloatVideoSettingBinding,
    private val service: VideoFloatService,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The state is flipped before the call, so the manager receives the new value.
        binding.ivSimpleModel.isSelected = !binding.ivSimpleModel.isSelected
        // If the float layout is unbound, the icon still toggles but no float view changes.
        service.mLayoutFloatVideoBinding?.let {
            VideoFloatSettingManger.changeSimpleModel(
                binding.ivSimpleModel.isSelected,
                it.groupFloatTop
            )
        }
    }
}
