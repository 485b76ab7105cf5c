/*
 * Binds tab titles and styles the selected tab with larger, bold, green text and a visible bottom
 * bar. Clicks report the row's layout position through onItemClick, and each row ignores repeat
 * clicks for 600 ms.
 */
package com.ralneza.mod_home.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_home.R
import com.ralneza.mod_home.bean.HomeTabBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeTabAdapter : BaseQuickAdapter<HomeTabBean, BaseViewHolder>(R.layout.item_tab_layout) {

    /**
     * The owner sets this; while it is null, clicks still start the 600 ms window but report
     * nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: HomeTabBean) {
        val tvTab: TextView = holder.getView(R.id.tv_tab)
        val botBg: View = holder.getView(R.id.bot_bg)
        tvTab.text = item.title
        // Both branches set every property, so a recycled row never keeps the other state:
        // selected tabs get 20sp bold text with bot_bg shown, and the rest get 15sp normal text
        // with bot_bg GONE.
        if (item.isSelect) {
            //加粗字体大小
            tvTab.setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.color_green_9fe93e))
            tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvTab.textSize = 20f
            botBg.visibility = View.VISIBLE
        } else {
            tvTab.setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.gray_626262))
            tvTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvTab.textSize = 15f
            botBg.visibility = View.GONE
        }
        // Ignore further clicks for 600 ms after one is handled
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            // MainScope runs on the main dispatcher, so the flag is read and set on the UI thread.
            // The flag belongs to this bind, so rebinding the row starts with clicks enabled.
            MainScope().launch {
                if (isSingleClick) return@launch
                onItemClick?.invoke(holder.layoutPosition)
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }
}
