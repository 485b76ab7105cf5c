/*
 * Binds short-video list rows: a rounded thumbnail, a title and a tag line, with support for
 * load-more paging. Row taps are reported through onItemClick and throttled to one per 600 ms per
 * bound row.
 */
package com.ralneza.mod_shortvideo.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_shortvideo.bean.ChildDataBean
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_shortvideo.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ShortVideoChildAdapter : BaseQuickAdapter<ChildDataBean, BaseViewHolder>(R.layout.item_child_layout), LoadMoreModule {

    // 增加点击响应
    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ChildDataBean) {

        val iv_thumb: ImageView = holder.getView(R.id.iv_thumb)

        // Loads vod_pic center-cropped with a 6 corner radius. The same placeholder resource is
        // passed for both drawable arguments.
        ImageLoaderUtils.loadImageCenterCropWithRadius(iv_thumb, item?.vod_pic, 6, com.ralneza.mod_base.R.mipmap.ic_load_placeholder, com.ralneza.mod_base.R.mipmap.ic_load_placeholder)
        holder.setText(R.id.tv_title, item?.vod_name)
        holder.setText(R.id.tv_tag, item?.vod_title)

        // 拦截快速点击
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            // The flag is captured per bind; a tap invokes the callback and then blocks repeats on
            // this row for 600 ms.
            MainScope().launch {
                if (isSingleClick.not()){
                    // layoutPosition is read when the tap happens, not at bind time, so it
                    // reflects the row's current place in the layout.
                    onItemClick?.invoke(holder.layoutPosition)
                    isSingleClick = true
                    delay(600L)
                    isSingleClick = false
                }
            }
        }
    }
}
