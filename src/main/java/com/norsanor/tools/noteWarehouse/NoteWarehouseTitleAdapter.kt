/*
 * Category strip of the script library: each category shows its name in item_rv_warehouse_title;
 * the selected one has its title selected and its underline shown.
 */
package com.norsanor.tools.noteWarehouse

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.tools.R
import com.norsanor.tools.bean.NoteWarehouseBean

class NoteWarehouseTitleAdapter :
    BaseQuickAdapter<NoteWarehouseBean, BaseViewHolder>(R.layout.item_rv_warehouse_title) {

    override fun convert(holder: BaseViewHolder, item: NoteWarehouseBean) {
        holder.setText(R.id.tv_title, item.name)
        holder.getView<View>(R.id.tv_title).isSelected = item.isSelected
        holder.getView<View>(R.id.line).visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
    }
}
