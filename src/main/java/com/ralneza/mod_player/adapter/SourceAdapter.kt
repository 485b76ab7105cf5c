/*
 * Binds a list of SourceBean rows. Each row shows a name and a count, and both texts turn green
 * when the row's isSelect is set and gray otherwise. A click reports the row's current layout
 * position through onItemClick, so the caller decides which row is selected and updates isSelect.
 * A refresh with a non-empty payload only recolors the two texts and keeps the text, divider and
 * click listener from the last full bind.
 */
package com.ralneza.mod_player.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_player.R
import com.ralneza.mod_player.bean.SourceBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SourceAdapter : BaseQuickAdapter<SourceBean, BaseViewHolder>(R.layout.item_source_layout) {
    /**
     * Receives the adapter position at click time, not the bean; while it is null, clicks do
     * nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null


    override fun convert(holder: BaseViewHolder, item: SourceBean) {
        holder.setText(R.id.tv_title, item.player_name)
        holder.setText(R.id.tv_count, "共 ${item.count} 集")
        holder.setTextColor(
            R.id.tv_title,
            if (item.isSelect) ContextCompat.getColor(
                context,
                com.ralneza.mod_base_res.R.color.color_green_9fe93e
            ) else ContextCompat.getColor(context, R.color.gray_c1c0cb)
        )
        holder.setTextColor(
            R.id.tv_count,
            if (item.isSelect) ContextCompat.getColor(
                context,
                com.ralneza.mod_base_res.R.color.color_green_9fe93e
            ) else ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.gray_626262)
        )

        // The divider is hidden only for the top row: row 0 has no line, and rows 1 and later show
        // it.
        holder.setGone(R.id.v_line, holder.layoutPosition == 0)

        // Ignore further clicks for 600 ms after one is handled
        var isSingleClick: Boolean = false
        holder.itemView.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                }
                // layoutPosition is read when the click runs, so it reflects moves made after
                // binding.
                onItemClick?.invoke(holder.layoutPosition)
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SourceBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // An empty payload list means a full rebind, so it defers to the two-argument convert.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            holder.setTextColor(
                R.id.tv_title,
                if (item.isSelect) ContextCompat.getColor(
                    context,
                    com.ralneza.mod_base_res.R.color.color_green_9fe93e
                ) else ContextCompat.getColor(context, R.color.gray_c1c0cb)
            )
            holder.setTextColor(
                R.id.tv_count,
                if (item.isSelect) ContextCompat.getColor(
                    context,
                    com.ralneza.mod_base_res.R.color.color_green_9fe93e
                ) else ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.gray_626262)
            )
        }
    }

}
