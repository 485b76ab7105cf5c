package com.ralneza.mod_mine.download.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.bean.DownloadGroupBean
import com.ralneza.basicmodule.utils.FilesUtil
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_mine.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Adapter for grouped finished downloads, showing each group's title, its total cache size behind
 * a total-usage label, and a rounded thumbnail. The host toggles edit mode with editSelect, sets
 * every group's mark with selectAll, and collects marked groups with getSelect. Both toggles
 * notify all rows with a payload, which the three-argument convert handles by updating only the
 * check mark and edit overlay.
 */
class DownloadFinishAdapter : BaseQuickAdapter<DownloadGroupBean, BaseViewHolder>(R.layout.item_download_finish_layout),
    LoadMoreModule {
    /**
     * Checked when a row is bound and again when it is tapped, so a tap uses the mode in force at
     * that moment.
     */
    private var isEdit = false
    var onItemClick: ((Int) -> Unit)? = null
    var onCheckClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: DownloadGroupBean) {
        holder.setText(R.id.tv_title, item.title)
        val unit = FilesUtil.getUnit(item.cache)
        holder.setText(R.id.tv_cache, "总占用 ${unit}")
        ImageLoaderUtils.loadImageCenterCropWithRadius(holder.getView(R.id.iv_thumb), item.thumb, 6)
        val cbCheck = holder.getView<ImageView>(R.id.cb_check)
        val clEdit = holder.getView<View>(R.id.cl_edit)
        if (isEdit) {
            cbCheck.visibility = View.VISIBLE
            clEdit.visibility = View.VISIBLE
        } else {
            cbCheck.visibility = View.GONE
            clEdit.visibility = View.GONE

        }
        cbCheck.isSelected = item.isSelect

        // Each bind gets its own flag, so repeated taps on one row within 600 ms invoke a callback
        // once.
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            MainScope().launch {
                if(isSingleClick){
                    return@launch
                }
                // In edit mode a tap reports the row position for toggling its mark; otherwise it
                // reports it as an open request.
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

    override fun convert(holder: BaseViewHolder, item: DownloadGroupBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        // A bind without payloads needs every field, so it goes through the full convert.
        if (payloads.isEmpty()) {
            convert(holder, item)
            return
        }
        val cbCheck = holder.getView<ImageView>(R.id.cb_check)
        val clEdit = holder.getView<View>(R.id.cl_edit)
        if (isEdit) {
            cbCheck.visibility = View.VISIBLE
            clEdit.visibility = View.VISIBLE
        } else {
            cbCheck.visibility = View.GONE
            clEdit.visibility = View.GONE

        }
        cbCheck.isSelected = item.isSelect

    }

    fun editSelect(isEdit: Boolean) {
        this.isEdit = isEdit
        notifyItemRangeChanged(0, data.size, true)
    }

    fun selectAll(isSelectAll: Boolean) {

        data.forEach {
            it.isSelect = isSelectAll
        }
        // Changing isSelect alone does not redraw the rows; this notify with a payload makes the
        // check marks show the new state.
        notifyItemRangeChanged(0, data.size, true)

    }

    /**
     * Walks data in order and copies the marked groups into a new list.
     */
    fun getSelect(): List<DownloadGroupBean> {

        val selectList = ArrayList<DownloadGroupBean>()
        data.forEach {
            if (it.isSelect) {
                selectList.add(it)
            }
        }

        return selectList

    }
}
