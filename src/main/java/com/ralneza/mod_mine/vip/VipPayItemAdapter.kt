/*
 * Renders each VIP price option as a card with a title, price, currency symbol, struck-through
 * original price and a marker tag, and picks the tag and card backgrounds from the item's isSelect
 * flag. A full bind goes through the two-argument convert. An update that carries a payload
 * refreshes only the selection backgrounds and the click listener, leaving the texts untouched.
 * Selection is never changed here: a tap only reports the position through onItemClick, so the
 * owner must flip isSelect and notify the adapter for the highlight to move.
 */
package com.ralneza.mod_mine.vip

import android.graphics.Paint
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_mine.R
import com.ralneza.mod_mine.bean.VipPriceBean

class VipPayItemAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_vip_layout) : BaseQuickAdapter<VipPriceBean, BaseViewHolder>(layoutId) {

    /**
     * Receives holder.layoutPosition. While it is null, taps do nothing.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: VipPriceBean) {
        holder.setText(R.id.tv_type, item.title)
        holder.setText(R.id.tv_price, item.money)
        holder.setText(R.id.tv_symbol, item.symbol)
        //显示原价 - 删除线
        val tvOriginalPrice: TextView = holder.getView(R.id.tv_original_price)
        tvOriginalPrice.text = "原价${item.cost}"
        // Assigning flags replaces all existing paint flags with the strike-through bit rather
        // than adding that bit to them.
        tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        //显示标签
        val tvMarker: TextView = holder.getView(R.id.tv_marker)
        tvMarker.text = item.marker
        if (item.isSelect) {
            tvMarker.setBackgroundResource(R.drawable.shape_vip_pay_tag_bg2)
        } else {
            tvMarker.setBackgroundResource(R.drawable.shape_vip_pay_tag_bg1)
        }
        if (item.isSelect) {
            holder.getView<ConstraintLayout>(R.id.cl_item_layout).setBackgroundResource(R.drawable.shape_vip_pay_selected_bg)
        } else {
            holder.getView<ConstraintLayout>(R.id.cl_item_layout).setBackgroundResource(R.drawable.shape_vip_pay_normal_bg)
        }
        holder.itemView.setOnClickListener {
            // layoutPosition is read when the tap happens, so it matches the row's current place
            // even after items have shifted.
            onItemClick?.invoke(holder.layoutPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: VipPriceBean, payloads: List<Any>) {
        // An empty payload list means a full rebind, for example notifyItemChanged(i) without a
        // payload, so every field is redrawn.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            //显示标签
            val tvMarker: TextView = holder.getView(R.id.tv_marker)
            if (item.isSelect) {
                tvMarker.setBackgroundResource(R.drawable.shape_vip_pay_tag_bg2)
            } else {
                tvMarker.setBackgroundResource(R.drawable.shape_vip_pay_tag_bg1)
            }
            if (item.isSelect) {
                holder.getView<ConstraintLayout>(R.id.cl_item_layout).setBackgroundResource(R.drawable.shape_vip_pay_selected_bg)
            } else {
                holder.getView<ConstraintLayout>(R.id.cl_item_layout).setBackgroundResource(R.drawable.shape_vip_pay_normal_bg)
            }
            // The listener is attached again on partial updates as well, so a recycled holder
            // always reports its own position.
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(holder.layoutPosition)
            }
        }
    }

}
