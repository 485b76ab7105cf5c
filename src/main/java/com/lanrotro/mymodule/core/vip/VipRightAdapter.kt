/*
 * Binds each VipRightBean into an item_vip_right row by setting its title text, right text and
 * image resource. The adapter has no selection or partial-update logic, so every bind redraws the
 * whole row.
 */
package com.lanrotro.mymodule.core.vip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.entity.VipRightBean

class VipRightAdapter(data: MutableList<VipRightBean>) : BaseQuickAdapter<VipRightBean, BaseViewHolder>(R.layout.item_vip_right, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VipRightBean) {
        holder.setText(R.id.tv_right_title, item.title)
        holder.setText(R.id.tv_right, item.right)
        holder.setImageResource(R.id.iv_item_right, item.imgRes)
    }

}
