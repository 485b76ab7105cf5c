/*
 * Shows each SpeedBean's speed as text, green when isSelect is set and white otherwise, and
 * forwards clicks as the row's layout position through onItemClick. Selection state lives in the
 * beans, and this adapter only reads it on each bind.
 */
package com.ralneza.mod_player.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_player.R
import com.ralneza.mod_player.bean.SpeedBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpeedAdapter : BaseQuickAdapter<SpeedBean, BaseViewHolder>(R.layout.item_speed_layout) {
    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: SpeedBean) {
        holder.setText(R.id.tv_speed, item.speed.toString())
        // Both branches set a color, so a recycled holder never keeps the previous row's color.
        if (item.isSelect) {
            holder.setTextColor(
                R.id.tv_speed,
                ContextCompat.getColor(context, R.color.green_74A830)
            )
        } else {
            holder.setTextColor(
                R.id.tv_speed,
                ContextCompat.getColor(context, R.color.white)
            )
        }
        // Ignore further clicks for 600 ms after one is handled
        var isSingleClick: Boolean = false
        // The flag is local to this bind, so rebinding the holder gives its listener a fresh flag.
        // The position is read when the click runs.
        holder.itemView.setOnClickListener {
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
