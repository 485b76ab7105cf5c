/*
 * Binds each VideoRadioItem to the RadioStrokeView in item_rv_video_radio. It passes the item's
 * colour, ratio, label and selected flag, so each row draws as chosen or not.
 */
package com.norsanor.usemodule.camera

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.commonmodule.widget.RadioStrokeView
import com.norsanor.usemodule.R

class VideoRadioAdapter(data: MutableList<VideoRadioItem>) :
    BaseQuickAdapter<VideoRadioItem, BaseViewHolder>(R.layout.item_rv_video_radio, data) {
    override fun convert(holder: BaseViewHolder, item: VideoRadioItem) {
        var radioView = holder.getView<RadioStrokeView>(R.id.sv_radio)
        radioView.setColorAndRadio(item.color, item.radio, item.text, item.selected)
    }
}
