/*
 * Shows MenuBean rows in item_menu_layout as a title plus an image. The image's background comes
 * from item.image and its selected state follows item.isSelect. Taps go to onItemClick with the
 * tapped row's layout position, debounced for each binding.
 */
package com.ralneza.mod_player.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_player.R
import com.ralneza.mod_player.bean.MenuBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MenuAdapter : BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.item_menu_layout) {
    var onItemClick: ((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.getView<ImageView>(R.id.iv_image).apply {
            this.isSelected = item.isSelect
            // item.image is passed as a drawable resource id.
            this.setBackgroundResource(item.image)
        }
        // Ignore further clicks for 600 ms after one is handled
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            // Each tap launches its own coroutine, and a tap that arrives while the flag is set
            // returns before the callback runs.
            MainScope().launch {
                if (isSingleClick) return@launch
                onItemClick?.invoke(holder.layoutPosition)
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }
}
