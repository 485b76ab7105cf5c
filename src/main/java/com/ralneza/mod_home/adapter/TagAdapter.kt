/*
 * Binds each tag string into the tv_tag view of an item_tag row. LoadMoreModule enables the
 * adapter library's load-more support.
 */
package com.ralneza.mod_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_home.R

class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag),
    LoadMoreModule {
    var onItemClick: ((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
