/*
 * Renders plain strings as tags, styling the first row in yellow and every later row in green, and
 * forwards clicks as the row's layout position through onItemClick. The style depends only on
 * position, not on the string, so a tag is marked only when the list order puts it first.
 */
package com.ralneza.mod_player.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_player.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag_layout) {

    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
        // Uses layoutPosition at bind time, so row 0 gets yellow text and the yellow shape while
        // row 3 gets green.
        if (holder.layoutPosition == 0) {
            holder.setTextColor(
                R.id.tv_tag,
                ContextCompat.getColor(context, R.color.yellow_E8EC4B)
            )
            holder.setBackgroundResource(
                R.id.tv_tag_bg,
                R.drawable.shape_tag_yellow_item
            )
        } else {
            holder.setTextColor(
                R.id.tv_tag,
                ContextCompat.getColor(context, R.color.green_74A830)
            )
            holder.setBackgroundResource(
                R.id.tv_tag_bg,
                R.drawable.shape_tag_green_item
            )
        }
        // Ignore further clicks for 600 ms after one is handled
        var isSingleClick: Boolean = false
        holder.itemView.setOnClickListener {
            // The coroutine runs on the main thread and sets the flag before delay suspends, so a
            // second click within 600 ms sees it set and returns early.
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                }
                onItemClick?.invoke(holder.layoutPosition)
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }
}
