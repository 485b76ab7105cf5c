/*
 * Binds each NoticeBean into an item_notice row, showing the title, the content, the formatted
 * send time and an unread dot. Taps on the row body or on the delete icon go to the onItemClick
 * and onDeleteClick callbacks, which are set by the owner and do nothing while null.
 * LoadMoreModule adds the library's load-more paging support to the adapter.
 */
package com.ralneza.mod_mine.notice

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.utils.TimeUtils
import com.ralneza.mod_mine.R
import com.ralneza.mod_mine.bean.NoticeBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoticeAdapter : BaseQuickAdapter<NoticeBean, BaseViewHolder>(R.layout.item_notice), LoadMoreModule {

    /**
     * Both callbacks receive holder.layoutPosition as read at tap time, so the index follows the
     * row's current place in the list, not where it sat when it was bound.
     */
    var onItemClick: ((position: Int) -> Unit)? = null
    var onDeleteClick: ((position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
        // send_time is in seconds, as getStrTime expects.
        holder.setText(R.id.tv_date, TimeUtils.getStrTime(item.send_time, "yyyy-MM-dd HH:mm:ss"))
        val isSeeTextView = holder.getView<TextView>(R.id.tv_red_point_message)
        // Only is_see == 1 hides the unread dot; 0 or any other value shows it.
        isSeeTextView.visibility = if (item.is_see == 1) View.GONE else View.VISIBLE
        // Repeated clicks within 600 ms are ignored
        var isContentSingleClick = false
        holder.getView<LinearLayout>(R.id.cl_content).setOnClickListener {
            MainScope().launch {
                if (isContentSingleClick) return@launch
                onItemClick?.invoke(holder.layoutPosition)
                isContentSingleClick = true
                delay(600L)
                isContentSingleClick = false
            }
        }
        // The delete icon has the same throttle but its own flag, so a delete tap does not block a
        // content tap.
        var isDeleteSingleClick = false
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            MainScope().launch {
                if (isDeleteSingleClick) return@launch
                onDeleteClick?.invoke(holder.layoutPosition)
                isDeleteSingleClick = true
                delay(600L)
                isDeleteSingleClick = false
            }
        }
    }
}
