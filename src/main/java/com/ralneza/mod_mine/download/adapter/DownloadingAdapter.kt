/*
 * Binds one row of a download list from a DownloadingBean, showing its title, thumbnail, progress,
 * type, size and a numeric status code that picks the status text, speed-text colour, shadow
 * overlay and progress icon. The full bind sets all of these and attaches the row's click
 * listener. The payload overload is reached through notifyItemRangeChanged with a payload, as
 * editSelect and selectAll send. It refreshes only progress, status, size and checkbox, and leaves
 * the title, thumbnail and listener as they were. The private isEdit flag is read by both binds
 * and by the click listener, so one flag controls checkbox visibility and where taps go.
 */
package com.ralneza.mod_mine.download.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.bean.DownloadingBean
import com.ralneza.basicmodule.utils.FilesUtil
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_mine.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadingAdapter : BaseQuickAdapter<DownloadingBean, BaseViewHolder>(R.layout.item_downloading),
    LoadMoreModule {
    /**
     * Changed only through editSelect, which then rebinds every row so the checkbox and edit area
     * follow the new mode.
     */
    private var isEdit = false

    /**
     * Both callbacks receive the holder's layout position at the moment of the tap, not the
     * position at bind time.
     */
    var onCheckClick: ((Int) -> Unit)? = null
    var onItemClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: DownloadingBean) {
        holder.setText(R.id.tv_title, item.videoName)
        ImageLoaderUtils.loadImageCenterCropWithRadius(
            holder.getView(R.id.iv_thumb),
            item.videoImg,
            6
        )
        holder.getView<ProgressBar>(R.id.pb_downloading).progress = item.progress
        holder.getView<TextView>(R.id.tv_type).text = item.videoType
        // Status 4, status 99 and any code not listed below keep this speed text, the
        // FilesUtil.getUnit result followed by "/s"; every other listed case replaces it with a
        // fixed status text.
        var downloadStatus = FilesUtil.getUnit(item.downloadSpeed) + "/s"
        val shadow = holder.getView<ConstraintLayout>(R.id.cl_shadow)
        val progressImg = holder.getView<ImageView>(R.id.iv_progress)
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            R.anim.loading_anim
        )
        // The speed colour is reset to gray and any running animation is cleared before the
        // switch, because recycled rows would otherwise keep the red text or spinning icon of the
        // item they showed before.
        holder.getView<TextView>(R.id.tv_speed)
            .setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.gray_626262))
        progressImg.clearAnimation()
        // Example: status 2 turns the speed text red, shows the shadow, sets the start icon, stops
        // the animation and shows the paused text in place of the speed.
        when (item.downloadStatus) {
            0 -> {
                downloadStatus = "下载失败"
                holder.getView<TextView>(R.id.tv_speed)
                    .setTextColor(ContextCompat.getColor(context, R.color.red_ff534b))
                shadow.visibility = View.VISIBLE
                progressImg.setBackgroundResource(R.mipmap.ic_download_start)
                progressImg.clearAnimation()
            }
            1 -> {
                // A finished item always shows a full bar, whatever item.progress holds.
                holder.getView<ProgressBar>(R.id.pb_downloading).progress = 100
                shadow.visibility = View.GONE
                downloadStatus = "下载完成"
            }
            2 -> {
                holder.getView<TextView>(R.id.tv_speed)
                    .setTextColor(ContextCompat.getColor(context, R.color.red_ff534b))
                shadow.visibility = View.VISIBLE
                progressImg.setBackgroundResource(R.mipmap.ic_download_start)
                progressImg.clearAnimation()
                downloadStatus = "下载已暂停"
            }
            3 -> {
                shadow.visibility = View.VISIBLE
                progressImg.clearAnimation()
                downloadStatus = "等待下载"
            }
            4 -> {
                holder.getView<TextView>(R.id.tv_speed)
                    .setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.gray_626262))
                shadow.visibility = View.GONE
                progressImg.clearAnimation()
            }
            5 -> {
                shadow.visibility = View.GONE
                downloadStatus = "正在缓冲"
            }
            6 -> {
                shadow.visibility = View.GONE
                downloadStatus = "缓冲完成"
            }
            7 -> {
                downloadStatus = "下载取消"
                progressImg.clearAnimation()
            }
            -1 -> {
                downloadStatus = "未知状态"
            }
            99 -> {
                // Only status 99 sets the loading icon and starts the animation loaded above.
                progressImg.setBackgroundResource(R.mipmap.ic_loading_anim)
                progressImg.startAnimation(animation);//开始动画
            }
        }
        holder.getView<TextView>(R.id.tv_speed).text = downloadStatus
        holder.getView<TextView>(R.id.tv_size).text =
            FilesUtil.getUnit(item.downloadSize)

        val checkBox = holder.getView<ImageView>(R.id.cb_check)
        val clEdit = holder.getView<View>(R.id.cl_edit)
        if (isEdit) {
            checkBox.visibility = View.VISIBLE
            clEdit.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.GONE
            clEdit.visibility = View.GONE
        }
        checkBox.isSelected = item.isSelect
        // A new flag is made on each bind and captured by this row's listener, so it guards taps
        // on this row only until the row is bound again.
        var isSingleClick = false

        holder.itemView.setOnClickListener {
            // The coroutine runs on the main thread, so the check and the set do not race. A
            // second tap within 600 ms of the first returns at once, so a fast double tap fires
            // the callback once.
            MainScope().launch {
                if (isSingleClick) return@launch

                if (isEdit) {
                    onCheckClick?.invoke(holder.layoutPosition)
                } else {
                    onItemClick?.invoke(holder.layoutPosition)
                }
                isSingleClick = true
                delay(600)
                isSingleClick = false

            }

        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DownloadingBean,
        payloads: List<Any>
    ) {
        // An empty payload list means a plain notify, so the full bind runs and nothing below it
        // does.
        super.convert(holder, item, payloads)

        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        // The partial refresh leaves the title, thumbnail and click listener from the last full
        // bind in place, so frequent progress updates do not reload the image.
        holder.getView<ProgressBar>(R.id.pb_downloading).progress = item.progress
        var downloadStatus = FilesUtil.getUnit(item.downloadSpeed) + "/s"
        val shadow = holder.getView<ConstraintLayout>(R.id.cl_shadow)
        val progressImg = holder.getView<ImageView>(R.id.iv_progress)

        // The status mapping here matches the full bind. The difference is that the loading
        // animation is loaded only when status 99 needs it.
        when (item.downloadStatus) {
            0 -> {
                downloadStatus = "下载失败"
                holder.getView<TextView>(R.id.tv_speed)
                    .setTextColor(ContextCompat.getColor(context, R.color.red_ff534b))
                shadow.visibility = View.VISIBLE
                progressImg.setBackgroundResource(R.mipmap.ic_download_start)
                progressImg.clearAnimation()
            }
            1 -> {
                holder.getView<ProgressBar>(R.id.pb_downloading).progress = 100
                shadow.visibility = View.GONE
                downloadStatus = "下载完成"
            }
            2 -> {
                holder.getView<TextView>(R.id.tv_speed)
                    .setTextColor(ContextCompat.getColor(context, R.color.red_ff534b))
                shadow.visibility = View.VISIBLE
                progressImg.setBackgroundResource(R.mipmap.ic_download_start)
                progressImg.clearAnimation()
                downloadStatus = "下载已暂停"
            }
            3 -> {
                shadow.visibility = View.VISIBLE
                progressImg.clearAnimation()
                downloadStatus = "等待下载"
            }
            4 -> {
                holder.getView<TextView>(R.id.tv_speed)
                    .setTextColor(ContextCompat.getColor(context, com.ralneza.mod_base_res.R.color.gray_626262))
                shadow.visibility = View.GONE
                progressImg.clearAnimation()
            }
            5 -> {
                shadow.visibility = View.GONE
                downloadStatus = "正在缓冲"
            }
            6 -> {
                shadow.visibility = View.GONE
                downloadStatus = "缓冲完成"
            }
            7 -> {
                downloadStatus = "下载取消"
                progressImg.clearAnimation()
            }
            -1 -> {
                downloadStatus = "未知状态"
            }
            99 -> {
                val animation: Animation = AnimationUtils.loadAnimation(
                    context,
                    R.anim.loading_anim
                )
                progressImg.setBackgroundResource(R.mipmap.ic_loading_anim)
                progressImg.startAnimation(animation);//开始动画
            }
        }
        holder.getView<TextView>(R.id.tv_speed).text = downloadStatus
        holder.getView<TextView>(R.id.tv_size).text =
            FilesUtil.getUnit(item.downloadSize)

        val checkBox = holder.getView<ImageView>(R.id.cb_check)
        val clEdit = holder.getView<View>(R.id.cl_edit)
        if (isEdit) {
            checkBox.visibility = View.VISIBLE
            clEdit.visibility = View.VISIBLE
        } else {
            checkBox.visibility = View.GONE
            clEdit.visibility = View.GONE
        }
        checkBox.isSelected = item.isSelect

    }

    fun editSelect(isEdit: Boolean) {
        this.isEdit = isEdit
        // Sending true as the payload routes every row through the payload overload, so switching
        // modes does not reload thumbnails or replace the listeners.
        notifyItemRangeChanged(0, data.size, true)
    }

    fun selectAll(isSelectAll: Boolean) {
        for (i in 0 until data.size) {
            // This changes the shared beans in place. The select getter and later binds read the
            // new value from them.
            data[i].isSelect = isSelectAll
        }
        notifyItemRangeChanged(0, data.size, true)
    }

    val select: List<DownloadingBean>
        get() {
            // A new list is built on each read, in adapter order. It is empty when nothing is
            // selected, and later changes to the adapter's data do not change it.
            val list: MutableList<DownloadingBean> = ArrayList()
            for (downloadingBean in data) {
                if (downloadingBean.isSelect) {
                    list.add(downloadingBean)
                }
            }
            return list
        }
}
