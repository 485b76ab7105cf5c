/*
 * Binds finished-download entries to rows showing title, formatted cache size, child name and a
 * rounded thumbnail, with an edit mode that reveals a per-row check mark. The host switches modes
 * with editSelect, marks every row with selectAll and reads marked items with getSelect. Both
 * switches redraw all rows with a payload, so only the check box and edit overlay are refreshed,
 * not the text and image. Row taps go to onCheckClick in edit mode and to onItemClick otherwise.
 */
package com.ralneza.mod_mine.download.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.bean.DownloadFinishBean
import com.ralneza.basicmodule.utils.FilesUtil
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.mod_mine.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadChildAdapter : BaseQuickAdapter<DownloadFinishBean, BaseViewHolder>(R.layout.item_download_finish_layout),
    LoadMoreModule {
    /**
     * Read by both convert overloads and by the click listener at tap time, so a tap follows
     * whichever mode is current when it happens.
     */
    private var isEdit = false
    var onItemClick: ((Int) -> Unit)? = null
    var onCheckClick: ((Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: DownloadFinishBean) {
        holder.setText(R.id.tv_title, item.title)
        val unit = FilesUtil.getUnit(item.cache)
        holder.setText(R.id.tv_cache, unit)
        holder.getView<TextView>(R.id.tv_drama).apply {
            visibility = View.VISIBLE
            text = item.childName
        }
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

        // Local to this bind: a tap within 600 ms of a handled one is dropped. Each rebind of the
        // holder starts a fresh flag.
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            MainScope().launch {
                if(isSingleClick){
                    return@launch
                }
                if (isEdit) {
                    // layoutPosition is read at tap time, so the index matches the row's current
                    // place even if items moved after binding.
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

    override fun convert(holder: BaseViewHolder, item: DownloadFinishBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)

        // An empty payload list means a full bind was requested, so it falls back to the
        // two-argument convert.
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
        // The true payload routes every row to the payload convert, which toggles visibility
        // without reloading thumbnails.
        notifyItemRangeChanged(0, data.size, true)
    }

    fun selectAll(isSelectAll: Boolean) {

        data.forEach {
            it.isSelect = isSelectAll
        }
        notifyItemRangeChanged(0, data.size, true)

    }

    /**
     * Builds a new list of marked items in adapter order; it is empty when nothing is marked.
     */
    fun getSelect(): List<DownloadFinishBean> {

        val selectList = ArrayList<DownloadFinishBean>()
        data.forEach {
            if (it.isSelect) {
                selectList.add(it)
            }
        }

        return selectList

    }
}
