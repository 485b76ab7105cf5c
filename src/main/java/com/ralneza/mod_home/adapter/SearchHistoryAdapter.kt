/*
 * Renders search history titles in a list and hands the tapped row's position to onItemClick. Each
 * click runs in a main-thread coroutine, so the flag is always read and changed on one thread.
 */
package com.ralneza.mod_home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.bean.SearchHistoryBean
import com.ralneza.mod_home.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchHistoryAdapter :
    BaseQuickAdapter<SearchHistoryBean, BaseViewHolder>(R.layout.item_search_history_layout) {
    var onItemClick: ((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: SearchHistoryBean) {
        holder.setText(R.id.tv_history, item.title)
        // The flag is local to this convert call, so rebinding the holder starts with a fresh
        // flag.
        var isSingleClick = false
        // Ignores further clicks until 600 ms after a handled one
        holder.itemView.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                // Passes the layout position, not the item, so the caller looks the entry up
                // itself.
                onItemClick?.invoke(holder.layoutPosition)
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

    }
}
