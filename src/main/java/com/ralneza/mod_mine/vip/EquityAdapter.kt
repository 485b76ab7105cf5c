/*
 * Binds each EquityChildBean into an item row by setting the title text from its name and loading
 * its icon through ImageLoaderUtils. LoadMoreModule adds BaseQuickAdapter's load-more paging
 * support.
 */
package com.ralneza.mod_mine.vip

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_mine.R
import com.ralneza.mod_mine.bean.EquityChildBean

class EquityAdapter @JvmOverloads constructor(layoutId: Int = R.layout.item_equity_layout) : BaseQuickAdapter<EquityChildBean, BaseViewHolder>(layoutId),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: EquityChildBean) {
        holder.setText(R.id.tv_title, item.name)
        ImageLoaderUtils.loadImage(holder.getView<ImageView>(R.id.iv_image), item.icon)
    }

}
