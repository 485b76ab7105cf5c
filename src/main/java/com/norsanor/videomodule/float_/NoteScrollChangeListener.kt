/*
 * Scroll listener for the note view. On each scroll it reads the content height and the viewport
 * height. It then passes both, with the new offset, to VideoFloatSettingManger so the settings
 * panel's position bar can follow the scroll.
 */
package com.norsanor.videomodule.float_

import androidx.core.widget.NestedScrollView
import com.norsanor.videomodule.databinding.LayoutFloatVideoBinding
import com.lanrotro.log.KLog

class NoteScrollChangeListener(
    private val binding: LayoutFloatVideoBinding,
    private val service: VideoFloatService,
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int,
    ) {
        KLog.d("scroll=scrollY", scrollY)
        // Heights are read on every event rather than cached, so the mapping follows changes in
        // the note's size.
        val childHeight = binding.clFloatNoteContent.height
        // The viewport height comes from the binding's svNoteContent, not from v. The two match
        // only when this listener is attached to that view.
        val scrollViewHeight = binding.svNoteContent.height
        KLog.d("scroll=height", childHeight)
        KLog.d("scroll=heightS", v.height)
        // Keep the position seek bar in step with the note scroll offset
        VideoFloatSettingManger.setScrollY(
            scrollY,
            childHeight,
            scrollViewHeight,
            service.mLayoutFVSBinding?.sbPosition
        )
    }
}
