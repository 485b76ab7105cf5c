/*
 * Binds the palette list to a RecyclerView through BaseQuickAdapter, which inflates item_rv_color
 * for each row and calls convert to draw that row's swatch.
 */
package com.norsanor.commonmodule.color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.commonmodule.R
import com.norsanor.commonmodule.widget.ColorView

class ColorAdapter(data: List<ColorItem>) : BaseQuickAdapter<ColorItem, BaseViewHolder>(
    R.layout.item_rv_color, data.toMutableList()
) {

    override fun convert(holder: BaseViewHolder, item: ColorItem) {
        // Only the shown color and the selected flag reach the view; valueColor is not used when
        // drawing.
        holder.getView<ColorView>(R.id.cv_color).setColor(item.color, item.selected)
    }

}
