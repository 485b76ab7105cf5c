/*
 * Section adapter for the entry grid: header items show their name from the header layout, normal
 * items show their title, and LoadMoreModule adds the load-more support.
 */
package com.norsanor.tools.noteWarehouse

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.tools.R
import com.norsanor.tools.bean.NoteWarehouseBean
import com.google.android.flexbox.FlexboxLayoutManager

class NoteWarehouseAdapter :
    BaseSectionQuickAdapter<NoteWarehouseBean, BaseViewHolder>(R.layout.item_rv_warehouse_header, null), LoadMoreModule {

    val TAG = this.javaClass.simpleName

    init {
        setNormalLayout(R.layout.item_rv_warehouse)
    }

    override fun convertHeader(helper: BaseViewHolder, item: NoteWarehouseBean) {
        helper.setText(R.id.tv_item_header, item.name)
    }


    override fun convert(holder: BaseViewHolder, item: NoteWarehouseBean) {
        holder.setText(R.id.tv_item, item.title)

    }


    /**
     * A flex grow of 1 makes a full-span view widen to fill the free space left in its flexbox
     * line, on top of what the base class does for its own layout params.
     */
    override fun setFullSpan(holder: RecyclerView.ViewHolder) {
        super.setFullSpan(holder)
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        if (layoutParams is FlexboxLayoutManager.LayoutParams) {

            layoutParams.setFlexGrow(1.0f)
        }
    }
}
