/*
 * Shows a list of VIP price rows with a selected plan and a shared countdown. A full bind draws
 * every view of a row. Partial binds with integer payloads 0 or 1 redraw only the selection
 * styling, and payload 2 redraws only the countdown. select() changes the isSelect flags and sends
 * those payloads. countdown() stores the elapsed seconds in a field that every row reads, then
 * refreshes all rows with payload 2. getSelect() is how callers read the chosen plan.
 */
package com.lanrotro.mymodule.core.vip

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.commonmodule.event.VipPriceEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.ViewUtils
import com.lanrotro.log.KLog
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.entity.VipPriceBean

class VipPriceAdapter(data: MutableList<VipPriceBean>)
    : BaseQuickAdapter<VipPriceBean, BaseViewHolder>(R.layout.item_vip_price, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: VipPriceBean) {
        updateSelectStatus(item, holder)
        holder.setText(R.id.tv_month, item.title)
        val ssp = SpannableString("￥" + item.cost)
        // 给TextView设置SpannableString对象
        //在Android中要实现删除线或者下划线可以通过SpannableString实现
        // 为我们创建的SpannableString对象设置Span规定开始位置和结束位置
        ssp.setSpan(StrikethroughSpan(), 0, ssp.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.tv_old_price, ssp)
        holder.setText(R.id.tv_price, item.money)
        holder.setVisible(R.id.iv_item_discount, !TextUtils.isEmpty(item.marker))

        //更新标题会员样式
        val tvVipType = holder.getView<TextView>(R.id.tv_vip_type)
        tvVipType.text = item.vipType
        // Only a vipType equal to the R.string.vip text gets the plain tag and green text; any
        // other value, including null, gets the higher tag and orange.
        val drawableId = if (item.vipType == context.getString(R.string.vip)) R.mipmap.ic_tag_vip else R.mipmap.ic_tag_vip_higher
        val colorId = if (item.vipType == context.getString(R.string.vip)) R.color.green_38cce2 else R.color.orange_ffb729
        tvVipType.setTextColor(context.resources.getColor(colorId))
        ViewUtils.setDrawLeft(context, drawableId, tvVipType)

        KLog.d("VipPriceAdapter", "convert1" + holder.position)
    }

    override fun convert(holder: BaseViewHolder, item: VipPriceBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (!payloads.isEmpty()) {
            // Only the first payload is read, so a row sent several payloads before one bind
            // applies just the first of them.
            when (payloads[0]) {
                0 -> updateSelectStatus(item, holder)
                1 -> updateSelectStatus(item, holder)
                2 -> updateRemainTime(item, holder)
            }
        }
        KLog.d("VipPriceAdapter", "convert2==" + holder.position)
    }

    /**
     * Rows already in the right state get no notification. For example, if index 1 is selected and
     * select(3) runs, only index 1 is notified with payload 0 and index 3 with payload 1.
     */
    fun select(position: Int) {
        data.forEachIndexed { index, vipPriceBean ->
            if (vipPriceBean.isSelect && position != index) {
                vipPriceBean.isSelect = false
                notifyItemChanged(index, 0)
            } else if (!vipPriceBean.isSelect && position == index) {
                vipPriceBean.isSelect = true
                notifyItemChanged(position, 1)
            }
        }
    }

    /**
     * Each row subtracts this elapsed value from its own remainTime, so one field drives every
     * row's countdown.
     */
    var countdown = 0
    /**
     * 倒计时
     */
    fun countdown(time: Int) {
        // Payload 2 routes every row to updateRemainTime, so the rest of each row is not rebound.
        countdown = time
        //应注意这个接口所传入的变量payloads
        notifyItemRangeChanged(0, data.size, 2)
    }

    /**
     * Returns the first selected row, or shows a toast and returns null when none is selected.
     */
    fun getSelect(): VipPriceBean? {
        val index = data.indexOfFirst { it.isSelect }
        return if (index == -1) {
            ToastUtil.showToast("请选择要开通的VIP会员套餐")
            null
        } else {
            data[index]
        }
    }

    private fun updateSelectStatus(item: VipPriceBean, holder: BaseViewHolder) {
        // The gone flags are inverted, so the check mark and stroke show only on the selected row.
        holder.setGone(R.id.iv_item_checked, !item.isSelect)
        holder.setGone(R.id.bg_stroke, !item.isSelect)
        holder.getView<ImageView>(R.id.iv_item_price_bg).isSelected = item.isSelect
        val colorId = if (item.isSelect) R.color.black_06050a else R.color.gray_6e6e6e
        holder.setTextColorRes(R.id.tv_price, colorId)
        holder.setTextColorRes(R.id.tv_price_header, colorId)
        holder.setTextColorRes(R.id.tv_month, colorId)
    }

    private fun updateRemainTime(item: VipPriceBean, holder: BaseViewHolder) {
        when {
            // A row with no remaining time from the start just hides its countdown and posts no
            // event.
            item.remainTime <= 0 -> holder.setGone(R.id.tv_countdown, true)
            // For example, with remainTime 60 and countdown 60 the row hides its countdown and
            // posts VipPriceEvent. This happens on each payload-2 rebind that finds the time used
            // up.
            item.remainTime - countdown <= 0 -> {
                holder.setGone(R.id.tv_countdown, true)
                EventBusHelper.post(VipPriceEvent())
                KLog.d("VipActivity", "updateRemainTime")
            }
            else -> {
                // With remainTime 100 and countdown 30, 70 is passed to the formatter.
                val s = TimeUtils.getCountDown(item.remainTime - countdown)
                holder.setGone(R.id.tv_countdown, false)
                holder.setText(R.id.tv_countdown, s)
            }
        }
    }


}
