/*
 * Rows of the audio-file list: file name, modification date and length (item_rv_audio_file).
 * LoadMoreModule gives the list its load-more footer.
 */
package com.norsanor.tools.audioNote

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.tools.R
import com.norsanor.tools.bean.AudioFileBean

class AudioFileAdapter :
    BaseQuickAdapter<AudioFileBean, BaseViewHolder>(R.layout.item_rv_audio_file), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: AudioFileBean) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_time, item.time)
        holder.setText(R.id.tv_duration, item.duration)
    }
}
