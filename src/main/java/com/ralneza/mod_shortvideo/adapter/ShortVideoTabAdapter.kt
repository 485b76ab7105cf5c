/*
 * Shows tab titles and styles the selected tab (isSelect) with bold 20sp green text and a visible
 * bottom bar. Other tabs get normal 15sp gray text and a hidden bar. Clicks report the tab's
 * layoutPosition through onItemClick, limited to one call per 600 ms for each bind. The adapter
 * never changes isSelect, so the caller must update the beans and refresh the list to move the
 * highlight.
 */
package com.ralneza.mod_shortvideo.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_shortvideo.R
import com.ralneza.mod_shortvideo.bean.ShortVideoTabBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Description: tab 页面
 */
class ShortVideoTabAdapter :
    BaseQuickAdapter<ShortVideoTabBean, BaseViewHolder>(R.layout.item_tab_layout) {

    /**
     * Set by the owner. It receives the layoutPosition read when the click happens.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ShortVideoTabBean) {
        val tvTab = holder.getView<TextView>(R.id.tv_tab)
        val botBg = holder.getView<View>(R.id.bot_bg)
        tvTab.text = item.title
        // Both branches set the color, typeface, size and bar visibility, so a recycled view never
        // keeps the previous tab's styling.
        if (item.isSelect) {
            //               选中时对应字体大小 ， 字体颜色

            tvTab.setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.color_green_9fe93e))
            tvTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tvTab.textSize = 20F
            botBg.visibility = View.VISIBLE

        } else {
            tvTab.setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.gray_626262))
            tvTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tvTab.textSize = 15F
            botBg.visibility = View.GONE
        }

        // 600ms 内忽略重复点击
        val isSingleClick = Ref.BooleanRef()
        // The flag is created anew on each bind. A click at 0 ms calls onItemClick, a click at 400
        // ms is ignored, and a click at 650 ms calls it again.
        holder.itemView.setOnClickListener {
            MainScope().launch {
                if (isSingleClick.element) return@launch
                onItemClick?.invoke(holder.layoutPosition)
                isSingleClick.element = true
                delay(600L)
                isSingleClick.element = false
            }
        }
    }
}
