/*
 * Binds each picked NoteListBean to a row showing its title, its content and its updateTime,
 * formatted by TimeUtils with the pattern yyyy.MM.dd  HH:mm. Its data list is the activity's store
 * of picked notes: it is replaced on confirm and shrinks when a row is clicked.
 */
package com.lanrotro.indexmodule.core.folderAdd

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.indexmodule.R

class FolderAddNoteListAdapter (data: MutableList<NoteListBean>) :
    BaseQuickAdapter<NoteListBean, BaseViewHolder>(
        R.layout.item_folder_add_note_list, data
    ), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: NoteListBean) {
        helper.setText(R.id.tv_note_title, item.title)
        helper.setText(R.id.tv_note_content, item.content)
        helper.setText(R.id.tv_note_time, TimeUtils.getStrTime(item.updateTime, "yyyy.MM.dd  HH:mm"))
    }
}
