/*
 * Draws the group tab strip, where each GroupBean becomes a tab whose look marks whether it is
 * selected and whose click reports its position through onItemClick. Selection comes from
 * item.isSelect at bind time, so callers change the beans and notify the adapter to move the
 * highlight. Clicks run in a main-thread coroutine that ignores further taps for 600 ms after a
 * reported one.
 */
package com.ralneza.mod_classification.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_classifacation.R
import com.ralneza.mod_classification.bean.GroupBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GroupTabAdapter : BaseQuickAdapter<GroupBean,BaseViewHolder>(R.layout.item_tab_layout){

    override fun convert(holder: BaseViewHolder, item: GroupBean) {
        val tvTab = holder.getView<TextView>(R.id.tv_tab)
        val bottomBg = holder.getView<View>(R.id.bot_bg)
        tvTab.text = item.title
        // Every branch sets the color, typeface, size and underline because views are recycled. A
        // selected tab is bold, 20 sp and shows its underline. Other tabs are normal, 15 sp and
        // use GONE, so the underline takes no space.
        if (item.isSelect) {
            tvTab.setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.color_green_9fe93e))
            tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvTab.textSize = 20f
            bottomBg.visibility = View.VISIBLE
        } else {
            tvTab.setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.gray_626262))
            tvTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvTab.textSize = 15f
            bottomBg.visibility = View.GONE
        }

        // Debounce flag for this bound item view
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                onItemClick?.invoke(holder.layoutPosition)
                // The flag is set only after the callback returns, and it is reset 600 ms later,
                // which reopens the tab to clicks.
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }

    /**
     * Gets the tab's layoutPosition as read at click time.
     */
    var onItemClick:((Int)->Unit)? = null

}
