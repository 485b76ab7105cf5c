/*
 * Shows one string per row as a tag by writing it into tv_tag; CollectAdapter gives each collected
 * entry its own instance, filled from the split actor names.
 */
package com.ralneza.mod_mine.collect

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_mine.R

class CollectTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag),
    LoadMoreModule {

    // item点击
    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
