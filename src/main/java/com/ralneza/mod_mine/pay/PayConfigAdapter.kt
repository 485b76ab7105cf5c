/*
 * Binds PayClass rows into item_pay_config_layout. A full bind loads the icon with a 5 radius,
 * mirrors isSelect onto the checkbox's selected state, sets the title and installs a throttled
 * click listener. A tap sends the row's position to onItemClick. A bind with payloads refreshes
 * only the checkbox, for partial updates.
 */
package com.ralneza.mod_mine.pay

import android.widget.CheckBox
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.bean.PayClass
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_mine.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayConfigAdapter : BaseQuickAdapter<PayClass, BaseViewHolder>(R.layout.item_pay_config_layout),
    LoadMoreModule {

    /**
     * Receives the tapped row's layout position; while it is null, taps do nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PayClass) {
        val icon = holder.getView<ImageView>(R.id.iv_icon)
        ImageLoaderUtils.loadImageCenterCropWithRadius(
            icon,
            item.icon,
            5,
            R.color.white,
            R.color.white
        )
        // Sets the view's selected state, not its checked state.
        holder.getView<CheckBox>(R.id.cb_check).isSelected = item.isSelect
        holder.setText(R.id.tv_title, item.title)

        val itemView = holder.itemView
        // Ignore repeated clicks within 600 ms
        var isSingleClick = false
        itemView.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                // The position is read at tap time, so it reflects moves since the row was bound.
                onItemClick?.invoke(holder.layoutPosition)
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PayClass,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        // Empty payloads mean a full rebind through the two-argument convert.
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        // With payloads present, the icon, title and listener keep their earlier binding.
        holder.getView<CheckBox>(R.id.cb_check).isSelected = item.isSelect
    }
}
