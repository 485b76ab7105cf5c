/*
 * Shows each VideoBean as a list row. The row gets a cover image from vod_pic with rounded corners
 * and a placeholder, a title from vod_name, and a click handler that reports the row's position
 * through onItemClick. LoadMoreModule adds the adapter's load-more support.
 */
package com.ralneza.commonmodule.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_common.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoviesItemAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_movies), LoadMoreModule {

    /**
     * If this is left null, row clicks do nothing.
     */
    var onItemClick : ( (index: Int) -> Unit)? = null

    override fun convert(holder : BaseViewHolder, item : VideoBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_thumb)
        ImageLoaderUtils.loadImageCenterCropWithRadius(ivCover, item.vod_pic, 6,
            com.ralneza.mod_base.R.mipmap.ic_load_placeholder, com.ralneza.mod_base.R.mipmap.ic_load_placeholder)
        holder.setText(R.id.tv_title, item.vod_name)

        // Ignore repeated clicks within 600 ms
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            // The flag is captured anew on each convert call, so rebinding a row resets its click
            // window.
            MainScope().launch {
                if (isSingleClick) return@launch

                // The position is read when the row is clicked, not when it is bound.
                onItemClick?.invoke(holder.layoutPosition)

                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
    }
}
