/*
 * Binds HistoryBean rows into item_history_layout for a BaseQuickAdapter list with load-more
 * support. Row taps and delete taps are forwarded to the onItemClick and onDeleteClick callbacks.
 * Each listener launches a MainScope coroutine that drops taps arriving within 600 ms of an
 * accepted one.
 */
package com.ralneza.mod_home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.bean.HistoryBean
import com.ralneza.basicmodule.utils.TimeUtils
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_home.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryAdapter :
    BaseQuickAdapter<HistoryBean, BaseViewHolder>(R.layout.item_history_layout), LoadMoreModule {

    /**
     * Receives holder.layoutPosition as read at tap time. If the callback is unset, taps do
     * nothing.
     */
    var onItemClick: ((Int) -> Unit)? = null
    var onDeleteClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: HistoryBean) {

        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_surplus, "剩余${TimeUtils.setVideoTime(item.surplus)}")
        holder.setText(R.id.tv_history, "观看到第${item.history}集")
        holder.setText(R.id.tv_yet, "${TimeUtils.setVideoTime(item.yet)}")
        ImageLoaderUtils.loadImageCenterCropWithRadius(
                holder.getView<ImageView>(R.id.iv_thumb), item.thumb, 6
        )

        // Ignore repeated clicks within 600 ms
        var clickLimit = false
        // These flags are locals captured by the listeners, so each bind starts unlocked and the
        // two buttons throttle independently.
        var deleteLimit = false
        holder.getView<LinearLayout>(R.id.cl_content).setOnClickListener {
            MainScope().launch {
                if (clickLimit) {
                    return@launch
                }
                // For example, taps at 0 ms and 300 ms give one callback, and a tap at 700 ms
                // gives a second one.
                onItemClick?.invoke(holder.layoutPosition)
                clickLimit = true
                delay(600)
                clickLimit = false
            }
        }

        holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
            MainScope().launch {
                if (deleteLimit) {
                    return@launch
                }
                onDeleteClick?.invoke(holder.layoutPosition)
                deleteLimit = true
                delay(600)
                deleteLimit = false
            }
        }

    }

}
