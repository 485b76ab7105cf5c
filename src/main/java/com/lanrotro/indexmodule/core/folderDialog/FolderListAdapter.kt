/*
 * Binds folder rows for the dialog's list, with load-more paging support. Each row shows its
 * title, with an empty string for a null title, and a check icon whose selected state mirrors the
 * item's checked flag.
 */
package com.lanrotro.indexmodule.core.folderDialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.entity.FolderListBean
import com.lanrotro.indexmodule.databinding.ItemCheckListBinding

class FolderListAdapter(data : MutableList<FolderListBean>) : BaseQuickAdapter<FolderListBean, BaseDataBindingHolder<ItemCheckListBinding>>(
    R.layout.item_check_list, data
),  LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemCheckListBinding>, item: FolderListBean) {
        val dataBinding = holder.dataBinding
        // An item whose id is 0 shows no header icon; every other id shows it.
        dataBinding?.ivItemHeader?.visibility = if (item.id == 0) View.GONE else View.VISIBLE
        dataBinding?.tvItemContent?.text = item.title ?: ""
        dataBinding?.ivItemCheck?.isSelected = item.checked
        // Only the check icon is registered for child clicks; the dialog reacts to whole-row item
        // clicks instead.
        addChildClickViewIds(R.id.iv_item_check)
    }
}
