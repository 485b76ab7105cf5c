/*
 * Binds video search results: title, type, director label and a rounded thumbnail, plus a nested
 * list of actor tags. Each bind creates a fresh flex layout manager and TagAdapter for the row's
 * tag list, then fills it from the comma-split actor string. Clicks report the layout position
 * through onItemClick, and each row ignores repeat clicks for 600 ms.
 */
package com.ralneza.mod_home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.JustifyContent
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.basicmodule.utils.image.ImageLoaderUtils
import com.ralneza.basicmodule.widgets.FlexboxLayoutManagerCustom
import com.ralneza.mod_home.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_search_layout),LoadMoreModule{

    var onItemClick: ((Int) -> Unit)? = null

    /**
     * This holds only the adapter from the latest bind, while each row's tag list keeps its own
     * instance.
     */
    private lateinit var tagAdapter:TagAdapter
    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        val position = holder.layoutPosition
        holder.setText(R.id.tv_title,item.vod_name)
        holder.setText(R.id.tv_type,item.vod_type)
        holder.setText(R.id.tv_director,"导演:${item.vod_director}")
        val thumb: ImageView = holder.getView(R.id.iv_thumb)
        ImageLoaderUtils.loadImageCenterCropWithRadius(thumb, item.vod_pic,6)
        val tagRv: RecyclerView =holder.getView(R.id.rv_tag)
        val staggeredGridLayoutManager=FlexboxLayoutManagerCustom(context,2)
        // Tags flow left to right, wrap onto new lines and align to the start.
        staggeredGridLayoutManager.flexDirection=FlexDirection.ROW
        staggeredGridLayoutManager.flexWrap=FlexWrap.WRAP
        staggeredGridLayoutManager.justifyContent= JustifyContent.FLEX_START
        tagAdapter= TagAdapter()
        tagRv.adapter=tagAdapter
        tagRv.layoutManager=staggeredGridLayoutManager
        // Recycled rows already carry the decoration
        if (tagRv.itemDecorationCount == 0) {
            tagRv.addItemDecoration(ltemDecoration(0,3,3,0))
        }
        // The actor string "A, B" gives the two tags "A" and " B", keeping the space. An empty
        // string gives one empty tag.
        val actorList: List<String> = item.vod_actor.split(",")
        tagAdapter.setList(actorList)
        // Ignore further clicks for 600 ms after one is handled
        var isSingleClick = false
        holder.itemView.setOnClickListener {
            // As in the other adapters, the flag belongs to this bind and is checked and set on
            // the main thread.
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
