/*
 * Binds ChildDataBean rows from item_child_layout. Each row shows vod_pic with 6-radius corners
 * and a placeholder image, plus vod_name and vod_title. Taps call onItemClick, and repeats within
 * 600 ms are dropped.
 */
package com.ralneza.mod_home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_home.R
import com.ralneza.mod_home.bean.ChildDataBean

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeChildAdapter : BaseQuickAdapter<ChildDataBean, BaseViewHolder>(
    R.layout.item_child_layout
) {
    var onItemClick: ((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: ChildDataBean) {
        val thumb = holder.getView<ImageView>(R.id.iv_thumb)
        ImageLoaderUtils.loadImageCenterCropWithRadius(
            imageView = thumb,
            url = item.vod_pic,
            radius = 6,
            error = com.ralneza.mod_base.R.mipmap.ic_load_placeholder,
            placeholder = com.ralneza.mod_base.R.mipmap.ic_load_placeholder
        )
        holder.setText(R.id.tv_title, item.vod_name)
        holder.setText(R.id.tv_tag, item.vod_title)
        holder.itemView.run {
            // Recreated on every convert call, so a rebound row starts with the debounce cleared.
            var isSingleClick = false
            setOnClickListener {
                MainScope().launch {
                    if (isSingleClick) return@launch
                    // layoutPosition is read at tap time, so it reflects the row's current place
                    // in the list.
                    onItemClick?.invoke(holder.layoutPosition)
                    isSingleClick = true
                    delay(600)
                    isSingleClick = false
                }
            }
        }
    }
}
