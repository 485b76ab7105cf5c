/*
 * Shows MenuBean rows as selectable text items in item_feedback_layout and forwards taps to
 * onItemClick by layout position. A full bind sets the title, the selected state and the click
 * handler. A bind with payloads refreshes only the selected state, so selection can be toggled
 * without rebinding the text or the listener.
 */
package com.ralneza.mod_player.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_player.R
import com.ralneza.mod_player.bean.MenuBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackAdapter : BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_feedback_layout) {
    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        holder.getView<TextView>(R.id.tv_select).apply {
            this.text = item.title
            this.isSelected = item.isSelect
        }
        // Ignore further clicks for 600 ms after one is handled
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                onItemClick?.invoke(holder.layoutPosition)
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: MenuBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Empty payloads mean a first bind or a plain change notification, so this falls back to
        // the full bind.
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        // Any non-empty payload takes this path whatever its contents, and the title and listener
        // from the last full bind stay in place.
        holder.getView<TextView>(R.id.tv_select).apply {
            this.isSelected = item.isSelect
        }

    }
}
