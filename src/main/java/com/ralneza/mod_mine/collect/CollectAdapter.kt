/*
 * Shows saved VideoBean entries as rows with a thumbnail, title, type, director and a wrapped tag
 * list built from the comma-separated actor string, and supports an edit mode that shows a
 * checkbox panel on each row. A row tap either reports its position through onItemClick or, in
 * edit mode, flips the entry's isSelect flag. The tap path and the checkbox both call
 * changeItemCheck, which reports through onSelectAllListener whether every entry is now selected.
 * setEditStatus and setSelectAll rebind all rows with a payload, so only the selection UI is
 * refreshed.
 */
package com.ralneza.mod_mine.collect

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.ralneza.mod_mine.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CollectAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.item_collect),
    LoadMoreModule {

    // item点击
    var onItemClick: ((Int) -> Unit)? = null

    // 编辑状态
    private var isEdit = false

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.setText(R.id.tv_title, item.vod_name)
        holder.setText(R.id.tv_type, item.vod_type)
        holder.setText(R.id.tv_director, "导演:${item.vod_director}")

        // 加载缩略图
        val view = holder.getView<ImageView>(R.id.iv_thumb)
        ImageLoaderUtils.loadImageCenterCropWithRadius(view, item.vod_pic, 6)

        // 标签
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_tag)
        // A new layout manager and tag adapter are built on every full bind, so a recycled row
        // never keeps the previous entry's tags.
        val flexboxLayoutManager = FlexboxLayoutManagerCustom(context, 2)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        tagAdapter = CollectTagAdapter()
        recyclerView.adapter = tagAdapter
        recyclerView.layoutManager = flexboxLayoutManager
        // The holder is reused across binds, so the decoration is added only once; adding it each
        // time would stack the spacing.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(ltemDecoration(0, 3, 3, 0))
        // For example, "A,B" becomes the two tags A and B; with an empty actor string the new
        // adapter stays empty.
        if (item.vod_actor.isNotEmpty()) tagAdapter.setList(item.vod_actor.split(","))

        // 内容点击
        val cl_content = holder.getView<ConstraintLayout>(R.id.cl_content)
        // This flag is local to this bind and captured by the listener, so after a handled tap any
        // further tap on this row within 600 ms returns early.
        var isSingleClick = false
        cl_content.setOnClickListener {
            // The position is read at click time, not at bind time, so it follows any moves that
            // happened after binding.
            val pos = holder.layoutPosition
            MainScope().launch {
                if (isSingleClick) return@launch
                if (isEdit) {
                    // 编辑模式下点击
                    data[pos].isSelect = !data[pos].isSelect
                    changeItemCheck(pos)
                    // The non-empty payload sends this rebind to the payload convert, which
                    // refreshes only the checkbox and the edit panel.
                    notifyItemChanged(pos, 0)
                } else {
                    onItemClick?.invoke(pos)
                }
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

        // 选择框点击
        holder.getView<CheckBox>(R.id.cb_check).setOnCheckedChangeListener { view, isChecked ->
            val pos = holder.layoutPosition
            // The entry's flag follows the checkbox, and then the all-selected state is
            // recalculated.
            data[pos].isSelect = isChecked
            changeItemCheck(pos)
        }
        updateSelectStatus(item, holder)
    }

    /**
     * This runs for payload rebinds. It reinstalls both listeners with a fresh tap flag and
     * updates the selection UI only when payloads are present.
     */
    override fun convert(holder: BaseViewHolder, item: VideoBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        val cl_content = holder.getView<ConstraintLayout>(R.id.cl_content)
        // 内容点击
        var isSingleClick = false
        cl_content.setOnClickListener {
            val pos = holder.layoutPosition
            MainScope().launch {
                if (isSingleClick) return@launch
                if (isEdit) {
                    // 编辑模式下点击
                    data[pos].isSelect = !data[pos].isSelect
                    changeItemCheck(pos)
                    notifyItemChanged(pos, 0)
                } else {
                    onItemClick?.invoke(holder.layoutPosition)
                }
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

        // 选择框点击
        holder.getView<CheckBox>(R.id.cb_check).setOnCheckedChangeListener { view, isChecked ->
            val pos = holder.layoutPosition
            data[pos].isSelect = isChecked
            changeItemCheck(pos)
        }

        // 处理更新
        if (payloads.isNotEmpty()) {
            updateSelectStatus(item, holder)
        }
    }

    private fun updateSelectStatus(item: VideoBean, holder: BaseViewHolder) {
        val cl_edit = holder.getView<ConstraintLayout>(R.id.cl_edit)
        val cb_check = holder.getView<CheckBox>(R.id.cb_check)
        if (isEdit) cl_edit.visibility = View.VISIBLE else cl_edit.visibility = View.GONE
        cb_check.isChecked = item.isSelect
    }

    // 标签列表
    private lateinit var tagAdapter: CollectTagAdapter

    // 编辑状态改变事件
    fun setEditStatus(isEdit: Boolean) {
        this.isEdit = isEdit
        // Passing payload 0 for every row routes each row through the payload convert, which shows
        // or hides cl_edit without reloading the images or tags.
        notifyItemRangeChanged(0, data.size, 0)
    }

    // 全选状态回调
    var onSelectAllListener: ((Boolean) -> Unit)? = null

    /**
     * This counts the selected entries and reports true only when the entry at pos is selected and
     * the count equals data.size. For example, with 3 entries and 2 selected it reports false;
     * selecting the third makes i = 3 and reports true.
     */
    private fun changeItemCheck(pos: Int) {
        var i = 0
        data.forEach {
            if (it.isSelect) i++
        }
        if (data[pos].isSelect && i == data.size) {
            onSelectAllListener?.invoke(true)
        } else {
            onSelectAllListener?.invoke(false)
        }
    }

    // 选择全部
    fun setSelectAll(isSelectAll: Boolean) {
        // This marks every entry and then rebinds all rows with a payload so their checkboxes show
        // the new state.
        data.forEach { it.isSelect = isSelectAll }
        notifyItemRangeChanged(0, data.size, 0)
    }

    // 获取选择的数据列表
    fun getSelect(): List<VideoBean> {
        val selectList = mutableListOf<VideoBean>()
        // The entries are returned in list order in a new list, which is empty when nothing is
        // selected.
        data.forEach { if (it.isSelect) selectList.add(it) }
        return selectList
    }
}
