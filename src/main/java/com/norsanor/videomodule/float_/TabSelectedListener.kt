/*
 * Tab listener for the settings panel. It shows the float group or the play group based on which
 * tab is selected, and hides the note list group in both cases. Reselecting or unselecting a tab
 * does nothing.
 */
package com.norsanor.videomodule.float_

import android.view.View
import com.norsanor.videomodule.databinding.LayoutFloatVideoSettingBinding
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(
    private val binding: LayoutFloatVideoSettingBinding,
    private val service: VideoFloatService,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The match is on the tab's displayed text against the service's label constants, so tab
        // titles must equal those strings exactly. Any other text, or a null tab, leaves all
        // visibility unchanged.
        when (tab?.text) {
            service.TAB_ITEM_TEXT_FLOAT -> {
                binding.groupFloat.visibility = View.VISIBLE
                binding.groupPlay.visibility = View.GONE
                // Both branches hide groupNoteList, so neither tab shown here ever makes it
                // visible.
                binding.groupNoteList.visibility = View.GONE
            }
            service.TAB_ITEM_TEXT_PLAY -> {
                binding.groupFloat.visibility = View.GONE
                binding.groupPlay.visibility = View.VISIBLE
                binding.groupNoteList.visibility = View.GONE
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
