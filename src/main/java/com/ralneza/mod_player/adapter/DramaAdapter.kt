/*
 * Shows SourceChildBean rows in item_drama_layout and reports taps to onItemClick. isDialog
 * chooses the background and the selected-row text color. A selected row shows the animated
 * playing.gif from assets in iv_select with darker text; an unselected row hides the icon and uses
 * white text.
 */
package com.ralneza.mod_player.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_player.R
import com.ralneza.mod_player.bean.SourceChildBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DramaAdapter(var isDialog: Boolean) :
    BaseQuickAdapter<SourceChildBean, BaseViewHolder>(R.layout.item_drama_layout) {
    /**
     * Receives the adapter position at tap time; while it is null, taps still start the lockout
     * but notify no one.
     */
    var onItemClick: ((Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: SourceChildBean) {
        holder.setText(R.id.tv_drama, item.title)
        val imagView = holder.getView<ImageView>(R.id.iv_select)
        holder.setBackgroundResource(
            R.id.tv_drama,
            if (isDialog) R.drawable.shape_drama_bg_1 else R.drawable.shape_drama_bg
        )
        // Both branches set the icon's visibility and the text color, so a recycled holder never
        // keeps the previous row's selected look.
        if (item.isSelect) {
            imagView.visibility = View.VISIBLE
            Glide.with(context).load("file:///android_asset/playing.gif").into(imagView)
            holder.setTextColor(
                R.id.tv_drama,
                ContextCompat.getColor(context, if (isDialog) R.color.gray_303030 else R.color.gray_242424)
            )
        } else {
            holder.setTextColor(R.id.tv_drama, ContextCompat.getColor(context, R.color.white))
            imagView.visibility = View.GONE
        }
        // Ignore further clicks for 600 ms after one is handled
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            // MainScope runs each tap's coroutine on the main thread, so the checks and writes of
            // the flag never overlap.
            MainScope().launch {
                if (isSingleClick) return@launch
                // layoutPosition is read when the row is tapped rather than when it is bound, so
                // it follows later inserts and moves.
                onItemClick?.invoke(holder.layoutPosition)
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }
}
