/*
 * Binds NoticeBean items to item_my_notice rows, styling read and unread notices differently, and
 * offers load-more through LoadMoreModule. Tapping a row's content area opens the detail route
 * with the notice id and row position. Tapping its right area hands the item to the registered
 * delete callback.
 */
package com.lanrotro.mymodule.core.notice

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.log.KLog
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.bean.NoticeBean

class MyNoticeAdapter : BaseQuickAdapter< NoticeBean, BaseViewHolder>(R.layout.item_my_notice), LoadMoreModule {

    val TAG = this::class.java.simpleName

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {

        // An isSee of 0 means unread here and gives a white title and the unread icon. Any other
        // value gets the read styling.
        holder.setText(R.id.tv_title, item.title)
            .setTextColorRes(R.id.tv_title, if (item.isSee == 0) R.color.white else R.color.gray_f7f7f7)
            .setImageResource(R.id.iv_notice, if (item.isSee == 0) R.mipmap.ic_notice_start else R.mipmap.ic_notice_start_read)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_time, TimeUtils.getStrTime(item.sendTime, "yyyy/MM/dd"))

        holder.getView<ConstraintLayout>(R.id.cl_content)
            ?.setOnClickListener {
                KLog.d(TAG, "cl_content==${item.id}")
                RouterHelper.build("/my/MY_NOTICE_DETAIL_PATH")
                    .withInt("KEY_NOTICE_ID", item.id)
                    .withInt("KEY_NOTICE_POSITION", holder.bindingAdapterPosition)
                    .navigation()
            }

        holder.getView<ConstraintLayout>(R.id.cl_right)
            ?.setOnClickListener {
                KLog.d(TAG, "cl_right==${item.id}")
                // Does nothing if no listener has been registered.
                onNoticeSelectListener?.onDelete(item)
            }

    }


    private var onNoticeSelectListener: OnNoticeSelectListener? = null

    interface OnNoticeSelectListener {
        fun onDelete(item: NoticeBean)
    }

    /**
     * Wraps a Kotlin lambda in the interface so callers can pass a block. A later call replaces
     * the earlier listener.
     */
    fun setOnNoticeSelectListener(block : (t: NoticeBean) -> Unit) {
        this.onNoticeSelectListener = object : OnNoticeSelectListener {
            override fun onDelete(item: NoticeBean) {
                block(item)
            }
        }
    }



}
