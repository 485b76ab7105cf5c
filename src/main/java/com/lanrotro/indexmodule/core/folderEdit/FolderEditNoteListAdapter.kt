/*
 * Binds each NoteListBean into a row of a paged list, showing title, content and formatted update
 * time, and switches the row between a use label and a check icon by the item's edit flag.
 */
package com.lanrotro.indexmodule.core.folderEdit

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.indexmodule.R

class FolderEditNoteListAdapter(mData: MutableList<NoteListBean>) : BaseQuickAdapter<NoteListBean, BaseViewHolder>(
    R.layout.item_folder_edit_note_list, mData), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NoteListBean) {
        holder.setText(R.id.tv_note_title, item.title)
        holder.setText(R.id.tv_note_content, item.content)
        holder.setText(R.id.tv_note_time, TimeUtils.getStrTime(item.updateTime, "yyyy.MM.dd  HH:mm"))
        // tv_use and iv_item_check are mutually exclusive, so exactly one of them is visible per
        // row, chosen by isEdit.
        holder.setVisible(R.id.tv_use, !item.isEdit)
        holder.setVisible(R.id.iv_item_check, item.isEdit)
        holder.getView<ImageView>(R.id.iv_item_check).isSelected = item.checked
    }


}
