/*
 * Lists the chapters of a video as rows showing the title, a "playing" marker for the selected
 * chapter and a paid badge. Each bound row's look is driven only by the item's isSelect and is_pay
 * flags.
 */
package com.ralneza.mod_shortvideo.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.mod_player.bean.SourceChildBean
import com.ralneza.mod_shortvideo.R

class ChapterChoiceAdapter : BaseQuickAdapter<SourceChildBean,BaseViewHolder>(R.layout.item_chapter_choice) {

	var playingIndex = -1

	override fun convert(holder: BaseViewHolder, item: SourceChildBean) {
		val iv_vip: ImageView = holder.getView(R.id.iv_vip)
		val tv_drama: TextView = holder.getView(R.id.tv_drama)
		val iv_select: ImageView = holder.getView(R.id.iv_select)
		tv_drama.text = item.title

		// Both branches set visibility and text colour because row views are recycled and must not
		// keep the previous item's state.
		if (item.isSelect) {
			iv_select.visibility = View.VISIBLE
			// The selected row loads playing.gif from the app's assets into the marker view.
			Glide.with(context).load("file:///android_asset/playing.gif").into(iv_select)
			holder.setTextColor(com.ralneza.mod_player.R.id.tv_drama, ContextCompat.getColor(context, com.ralneza.mod_player.R.color.gray_303030))
		} else {
			holder.setTextColor(com.ralneza.mod_player.R.id.tv_drama, ContextCompat.getColor(context, com.ralneza.mod_player.R.color.white))
			iv_select.visibility = View.GONE
		}

		// Only is_pay equal to 1 shows the badge; 0 or any other value hides it.
		if (item.is_pay == 1) {
			iv_vip.visibility = View.VISIBLE
		} else {
			iv_vip.visibility = View.GONE
		}

	}

}
