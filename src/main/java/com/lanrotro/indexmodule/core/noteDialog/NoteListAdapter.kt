/*
 * Binds each NoteListBean into an item_check_list row of a load-more list: the header image is
 * hidden, the title is shown, and the check icon's selected state mirrors the bean's checked flag.
 */
package com.lanrotro.indexmodule.core.noteDialog

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.databinding.ItemCheckListBinding

class NoteListAdapter(data: MutableList<NoteListBean>) :
    BaseQuickAdapter<NoteListBean, BaseDataBindingHolder<ItemCheckListBinding>>(
        R.layout.item_check_list,
        data
    ),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemCheckListBinding>, item: NoteListBean) {
        holder.dataBinding?.ivItemHeader?.visibility = View.GONE
        holder.dataBinding?.tvItemContent?.text = item.title
        holder.dataBinding?.ivItemCheck?.isSelected = item.checked
        // Registers the check icon as a child-click target so a child-click listener can receive
        // its taps.
        addChildClickViewIds(R.id.iv_item_check)
    }
}
