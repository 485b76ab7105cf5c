/*
 * Binds one tag label per TagBean, showing selected tags in green on a shaped background and
 * others in gray on a transparent one. Clicks report (position, title) through onItemClick from a
 * main-thread coroutine that drops repeat taps for 600 ms.
 */
package com.ralneza.mod_classification.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_classifacation.R
import com.ralneza.mod_classification.bean.TagBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ClassTagAdapter : BaseQuickAdapter<TagBean,BaseViewHolder>(R.layout.item_class_tag) {


    override fun convert(holder: BaseViewHolder, item: TagBean) {
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        tvTag.text = item.title
        // Both branches set the color and the background because holders are recycled, so no style
        // carries over from a previous item.
        if (item.isSelect) {
            tvTag.setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.color_green_9fe93e))
            tvTag.setBackgroundResource(R.drawable.shape_tg_bg)
        } else {
            tvTag.setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.gray_626262))
            tvTag.setBackgroundResource(com.ralneza.mod_base_res.R.color.transparent)
        }

        // Debounce flag for this bound item view
        var isSingleClick = false
        // Each bind installs a new listener with its own flag, so the debounce window applies to
        // one binding only.
        holder.itemView.setOnClickListener {
            MainScope().launch {
                // With taps at 0 ms and 300 ms, the second one sees the flag set and is dropped; a
                // tap at 700 ms is reported again.
                if (isSingleClick) return@launch
                onItemClick?.invoke(holder.layoutPosition,item.title)
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }

    /**
     * Receives the tag position read at click time and the tag title; while it is null, taps do
     * nothing.
     */
    var onItemClick:((Int,String)->Unit)? = null
}
