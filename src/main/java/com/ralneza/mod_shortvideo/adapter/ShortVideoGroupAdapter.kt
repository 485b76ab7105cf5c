/*
 * Binds each group item to a titled section with a "watch more" text and a nested three-column
 * grid of child items, passing clicks out through callbacks. The init block registers item type 0,
 * and convert binds only that type. Each bind creates a new ShortVideoChildAdapter, fills it from
 * item.list, and sends its clicks to onChildItemClick along with the group's position. The owner
 * sets the callbacks; the adapter only reports positions.
 */
package com.ralneza.mod_shortvideo.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.mod_shortvideo.R
import com.ralneza.mod_shortvideo.bean.ShortVideoDataBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Description: 每个item对应一个 独立的RecyclerView
 */
class ShortVideoGroupAdapter :
    BaseMultiItemQuickAdapter<ShortVideoDataBean, BaseViewHolder>(null), LoadMoreModule {

    private lateinit var childAdapter: ShortVideoChildAdapter

    /**
     * Receives the group's layoutPosition, which is read when the click happens rather than when
     * the item is bound.
     */
    var onItemClick: ((Int) -> Unit)? = null

    var onChangeClick: ((Int) -> Unit)? = null

    /**
     * Receives the group's layoutPosition and the value passed from the child adapter's own click
     * callback.
     */
    var onChildItemClick: ((Int, Int) -> Unit)? = null

    init {
        // Items must report itemType 0 to get this layout and to be bound by convert.
        addItemType(0, R.layout.item_group_layout)
    }

    override fun convert(holder: BaseViewHolder, item: ShortVideoDataBean) {
        val itemType = item.itemType
        when (itemType) {
            0 -> {
                holder.setText(R.id.tv_title, item.title)
                val tvMore = holder.getView<TextView>(R.id.tv_watch_more)
                val ivRight = holder.getView<ImageView>(R.id.iv_right)
                // item的点击事件，600ms 内忽略重复点击
                val isSingleClick = Ref.BooleanRef()
                // Each click starts a coroutine on the main thread. For example, clicks at 0 ms
                // and 300 ms give one callback, and a click at 700 ms gives another because the
                // flag has cleared after the delay.
                tvMore.setOnClickListener {
                    MainScope().launch {
                        if (isSingleClick.element) return@launch
                        onItemClick?.invoke(holder.layoutPosition)
                        isSingleClick.element = true
                        delay(600L)
                        isSingleClick.element = false
                    }
                }

                val rvItem = holder.getView<RecyclerView>(R.id.rv_item)
                childAdapter = ShortVideoChildAdapter()
                // Three spans per row, so a list of seven children fills rows of 3, 3 and 1.
                rvItem.layoutManager = object : GridLayoutManager(rvItem.context, 3) {
                    override fun canScrollVertically(): Boolean {
                        return true
                    }
                }
                rvItem.adapter = childAdapter
                rvItem.isNestedScrollingEnabled = false
                // The decoration is added only when none is present, so rebinding a recycled
                // RecyclerView does not add spacing twice.
                if (rvItem.itemDecorationCount == 0) {
                    rvItem.addItemDecoration(
                        ltemDecoration(
                            DpAndPx.dp2px(3f),
                            DpAndPx.dp2px(3f),
                            DpAndPx.dp2px(0f),
                            DpAndPx.dp2px(20f)
                        )
                    )
                }

                childAdapter.onItemClick = {
                    onChildItemClick?.invoke(holder.layoutPosition, it)
                }
                // setList replaces the child adapter's data with this group's list.
                childAdapter.setList(item.list)

            }
        }
    }
}
