/*
 * Shows each group of tags as a row holding its own nested, wrapping tag list, and passes nested
 * clicks upward as (group position, tag position, title). Each convert call builds a fresh
 * ClassTagAdapter for that group, gives it a flexbox layout and the group's tagArray, and forwards
 * its click callback to onItemClick. notifyItem refreshes one tag in the stored inner adapter and
 * then rebinds every group.
 */
package com.ralneza.mod_classification.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralneza.mod_classification.bean.ClassTagBean
import com.ralneza.mod_classifacation.R

class ChildTagAdapter : BaseQuickAdapter<ClassTagBean, BaseViewHolder>(R.layout.item_group_tag) {

    /**
     * Holds the inner adapter from the most recent convert call; being lateinit, notifyItem throws
     * if no row has been bound yet.
     */
    private lateinit var classTagAdapter: ClassTagAdapter

    override fun convert(holder: BaseViewHolder, item: ClassTagBean) {
        val rv = holder.getView<RecyclerView>(R.id.rv_group_tag)
        classTagAdapter = ClassTagAdapter()
        val layoutManager = FlexboxLayoutManager(context)
        // Row direction with wrapping and start alignment makes tags flow left to right and break
        // onto new lines like text.
        layoutManager.flexDirection = FlexDirection.ROW //水平方向
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        rv.adapter = classTagAdapter
        rv.layoutManager = layoutManager
        classTagAdapter.setList(item.tagArray)
        // holder.layoutPosition is read when the click happens, so the reported group index
        // follows the row's current position.
        classTagAdapter.onItemClick = { position, title ->
            onItemClick?.invoke(holder.layoutPosition,position,title)
        }
    }

    fun notifyItem(groupIndex:Int,childIndex:Int){
        classTagAdapter.notifyItemChanged(childIndex)
        // Rebinding every group rebuilds each inner list from its tagArray, so selection changes
        // in the beans show up.
        notifyDataSetChanged()
    }

    var onItemClick:((Int,Int,String)->Unit)? = null
}
