/*
 * Shows each episode source as a tile with its title, an animated playing marker when it is
 * selected, and a download indicator chosen by downloadStatus. That indicator is an icon for
 * not-yet or finished downloads and a circular progress bar for statuses 2 to 6. Full binds go
 * through the two-argument convert. Payload updates redraw only the indicator and re-attach the
 * click listener, so a progress tick does not reload the GIF or reset the text colour. Taps reach
 * onItemClick as adapter positions after passing a 600 ms debounce that belongs to each binding.
 */
package com.ralneza.mod_player.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.widgets.CircularProgressBar
import com.ralneza.mod_player.R
import com.ralneza.mod_player.bean.SourceChildBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadAdapter : BaseQuickAdapter<SourceChildBean, BaseViewHolder>(R.layout.item_download_layout) {

    var onItemClick: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: SourceChildBean) {
        holder.setText(R.id.tv_drama, item.title)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)
        // The background is the same in both states, and only the text colour and the marker
        // differ with selection.
        holder.setBackgroundResource(R.id.tv_drama, R.drawable.shape_drama_bg_1)
        if (item.isSelect) {
            ivSelect.visibility = View.VISIBLE
            // The animated marker is loaded with Glide from the app's assets folder.
            Glide.with(context).load("file:///android_asset/playing.gif").into(ivSelect)
            holder.setTextColor(R.id.tv_drama, ContextCompat.getColor(context, R.color.gray_303030))
        } else {
            holder.setTextColor(R.id.tv_drama, ContextCompat.getColor(context, R.color.white))
            ivSelect.visibility = View.GONE
        }
        val ivImg = holder.getView<ImageView>(R.id.iv_download_not)
        val pbLoading = holder.getView<CircularProgressBar>(R.id.pb_downloading)
        // A status outside -1..6 matches no branch, so both views keep whatever this recycled
        // holder showed last.
        when(item.downloadStatus) {
            -1, 0 -> {  //未下载
                ivImg.visibility = View.VISIBLE
                pbLoading.visibility = View.GONE
                ivImg.setImageResource(R.mipmap.ic_download_select)
            }
            1 -> { //已经下载
                ivImg.visibility = View.VISIBLE
                pbLoading.visibility = View.GONE
                ivImg.setImageResource(R.mipmap.ic_download_finish)
            }
            2, 3, 4, 5, 6 -> {
                ivImg.visibility = View.GONE
                pbLoading.visibility = View.VISIBLE
                pbLoading.setProgress(item.downloadProgress)
            }
        }
        // Ignores further clicks for 600 ms after one is handled
        var isClick = false
        holder.itemView.setOnClickListener {
            // isClick is a local captured by this listener, so every bind creates a fresh flag. If
            // the row is rebound within the 600 ms window, a second tap goes through.
            MainScope().launch {
                if (isClick) return@launch
                onItemClick?.invoke(holder.layoutPosition)
                isClick = true
                delay(600)
                isClick = false
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SourceChildBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // An empty payload list, as from notifyItemChanged(i), triggers a full rebind. A payload,
        // as from notifyItemChanged(i, progress), updates only the indicator below.
        if (payloads.isEmpty()) {
            convert(holder, item)
        } else {
            val ivImg = holder.getView<ImageView>(R.id.iv_download_not)
            val pbLoading = holder.getView<CircularProgressBar>(R.id.pb_downloading)
            when(item.downloadStatus) {
                -1, 0 -> {
                    ivImg.visibility = View.VISIBLE
                    pbLoading.visibility = View.GONE
                    ivImg.setImageResource(R.mipmap.ic_download_select)
                }
                1 -> {
                    ivImg.visibility = View.VISIBLE
                    pbLoading.visibility = View.GONE
                    ivImg.setImageResource(R.mipmap.ic_download_finish)
                }
                // While a download is in progress, each progress payload reaches setProgress here
                // without rebinding the title or the marker.
                2, 3, 4, 5, 6 -> {
                    ivImg.visibility = View.GONE
                    pbLoading.visibility = View.VISIBLE
                    pbLoading.setProgress(item.downloadProgress)
                }
            }
            // Each partial update installs a new listener with its own flag, so a stream of
            // progress payloads also resets the debounce.
            var isClick = false
            holder.itemView.setOnClickListener {
                MainScope().launch {
                    if (isClick) return@launch
                    onItemClick?.invoke(holder.layoutPosition)
                    isClick = true
                    delay(600)
                    isClick = false
                }
            }
        }
    }
    
}
