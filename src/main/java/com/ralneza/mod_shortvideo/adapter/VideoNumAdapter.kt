/*
 * Binds each episode's title and shows a VIP badge when is_vip is 1 and a lock when is_buy is not
 * 1. Episodes with zero coins hide both icons.
 */
package com.ralneza.mod_shortvideo.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_shortvideo.R
import com.ralneza.mod_shortvideo.bean.EpisodesBean

class VideoNumAdapter : BaseQuickAdapter<EpisodesBean, BaseViewHolder>(R.layout.item_video_num) {

    override fun convert(holder: BaseViewHolder, item: EpisodesBean) {
        holder.setText(R.id.tv_num, item.title)
        val iVVip = holder.getView<ImageView>(R.id.iv_vip)
        val ivLock = holder.getView<ImageView>(R.id.iv_lock)

        if (item.is_vip == 1) {
            iVVip.visibility = View.VISIBLE
        } else {
            iVVip.visibility = View.GONE
        }

        if (item.is_buy == 1) {
            ivLock.visibility = View.GONE
        } else {
            ivLock.visibility = View.VISIBLE
        }
        // This check runs last, so it overrides both earlier checks. For example, is_vip 1, is_buy
        // 0 and coins 0 show neither icon.
        if (item.coins == 0) {
            iVVip.visibility = View.GONE
            ivLock.visibility = View.GONE
        }
    }
}
