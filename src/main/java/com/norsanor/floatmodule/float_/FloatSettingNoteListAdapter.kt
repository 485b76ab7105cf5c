/*
 * Binds each note row in the settings float's note list: title, body, last update time formatted
 * as year.month.day and hour:minute, and a "use" view that is shown only when the note is not in
 * edit mode.
 */
package com.norsanor.floatmodule.float_

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.norsanor.floatmodule.R
import com.lanrotro.basicmodule.utils.TimeUtils

class FloatSettingNoteListAdapter(data: MutableList<NoteListBean>) :
    BaseQuickAdapter<NoteListBean, BaseViewHolder>(R.layout.item_float_setting_note_list,
        data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NoteListBean) {
        holder.run {
            setText(R.id.tv_note_title, item.title)
            setText(R.id.tv_note_content, item.content)
            setText(R.id.tv_note_time,
                TimeUtils.getStrTime(item.updateTime, "yyyy.MM.dd  HH:mm"))
            // setVisible keeps the view's space when it is hidden, so rows keep the same layout in
            // both modes.
            setVisible(R.id.tv_use, !item.isEdit)
        }
    }
}
