/*
 * Binds keyword titles, marking the top rows in red with a trailing hot icon and the rest in gray.
 * Clicks report the layout position through onItemClick, and each row ignores repeat clicks for
 * 600 ms.
 */
package com.ralneza.mod_home.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_home.R
import com.ralneza.mod_home.bean.KeywordsBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class KeywordsAdapter(data: MutableList<KeywordsBean>) : BaseQuickAdapter<KeywordsBean, BaseViewHolder>(R.layout.item_keywords_layout,data), LoadMoreModule {

    var onItemClick: ((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: KeywordsBean) {
        val tvTitle:TextView=holder.getView<TextView>(R.id.tv_title)
        tvTitle.text=item.title
        // Positions 0 through 3 inclusive, so four rows, get the highlighted style.
        if (holder.layoutPosition<=3) {
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.red_ff6b67))
            val drawableEndResource =ContextCompat.getDrawable(context,R.mipmap.ic_hot)!!;
            // setCompoundDrawables draws nothing without bounds, so the icon is sized to its
            // minimum width and height.
            drawableEndResource.setBounds(0, 0, drawableEndResource.minimumWidth, drawableEndResource.minimumHeight)
            tvTitle.setCompoundDrawables(null, null, drawableEndResource, null)
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context,com.ralneza.mod_base_res.R.color.gray_ababab))
            // Clearing the icon is needed because a recycled holder may still carry it from a top
            // row.
            tvTitle.setCompoundDrawables(null,null,null,null)
        }
        // Ignore further clicks for 600 ms after one is handled
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            // The flag is captured per bind, so a rebound row starts with clicks enabled.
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
