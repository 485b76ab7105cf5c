/*
 * Binds a mixed list of IndexListBean rows to three layouts (date headers, notes and folders) and
 * adds load-more support from the adapter library. Each bean's itemType picks the row type. The
 * init block maps that type to a layout, and convert switches on it again, so the numbers 0, 1 and
 * 2 must stay the same in all three places. Note and folder rows share commonUI for swipe, title,
 * time and pin controls. Their taps either route to another screen or post an IndexEvent carrying
 * the item id and an action code for an event bus subscriber.
 */
package com.lanrotro.indexmodule.core.index.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norsanor.commonmodule.event.IndexEvent
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.entity.IndexListBean

class IndexListAdapter(data : MutableList<IndexListBean>)
    : BaseDelegateMultiAdapter<IndexListBean, BaseViewHolder>(data) , LoadMoreModule{

    init {
        //第一步，设置代理
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<IndexListBean>(){
            // The library calls this for each position. The value returned selects the layout
            // registered below and comes back as holder.itemViewType in convert.
            override fun getItemType(list: List<IndexListBean>, position: Int): Int {
                return list[position].itemType
            }
        })
        //第二步，绑定 item 类型（2 顶部时间，0 内容，1 文件夹）
        getMultiTypeDelegate()
                ?.addItemType(2, R.layout.item_note_list_header)
                ?.addItemType(0, R.layout.item_note_list_content)
                ?.addItemType(1, R.layout.item_note_list_folder)
    }

    /**
     * Holders are recycled, so every bind assigns the listeners again. Each lambda replaces the
     * earlier one, so a tap acts on the item now shown and not on one bound before.
     */
    override fun convert(holder: BaseViewHolder, item: IndexListBean) {
        when (holder.itemViewType) {
            0 -> {
                holder.setText(R.id.tv_note_content, item.content)
                // The card body and the tv_use text open the same note detail screen, both with
                // folder_id 0 and note_detail_type 0.
                holder.getView<ConstraintLayout>(R.id.cl_content)?.setOnClickListener {
                    RouterHelper.build("/index/NoteDetailActivity")
                        .withInt("note_id", item.id)
                        .withInt("folder_id", 0)
                        .withInt("note_detail_type", 0)
                        .navigation()
                }
                holder.getView<TextView>(R.id.tv_use).setOnClickListener {
                    RouterHelper.build("/index/NoteDetailActivity")
                        .withInt("note_id", item.id)
                        .withInt("folder_id", 0)
                        .withInt("note_detail_type", 0)
                        .navigation()
                }
                // Code 3 is posted from a note's delete button. The folder branch posts 4 from the
                // same button id.
                holder.getView<ImageView>(R.id.iv_note_delete).setOnClickListener {
                    EventBusHelper.post(IndexEvent(item.id, 3))
                }
                // commonUI lets the row swipe only when parentName is non-empty. It treats a
                // parentName equal to the pinned marker as the pinned state.
                commonUI(holder, item)
            }
            1 -> {
                holder.setText(R.id.tv_note_folder, item.num.toString())
                // Opens the folder edit screen with folder_edit_type 2, passing this folder's id
                // and title.
                holder.getView<ConstraintLayout>(R.id.cl_content).setOnClickListener {
                    RouterHelper.build("/index/FolderEditActivity")
                        .withInt("folder_edit_type", 2)
                        .withInt("folder_id", item.id)
                        .withString("folder_title", item.title)
                        .navigation()
                }
                holder.getView<ImageView>(R.id.iv_note_delete).setOnClickListener {
                    EventBusHelper.post(IndexEvent(item.id, 4))
                }
                commonUI(holder, item)
            }
            // Header rows only show parentName as their label and skip commonUI, so they get no
            // swipe menu and no listeners.
            2 -> {
                holder.setText(R.id.tv_top_time, item.parentName)
            }
        }
    }

    //公共ui，轻扫布局
    private fun commonUI(holder: BaseViewHolder, item: IndexListBean) {
        //可否左滑
        holder.getView<EasySwipeMenuLayout>(R.id.esml_item)
            .setCanLeftSwipe(!item.parentName.isNullOrEmpty())
        //可否右滑
        holder.getView<EasySwipeMenuLayout>(R.id.esml_item)
            .setCanRightSwipe(!item.parentName.isNullOrEmpty())
        //标题
        holder.setText(R.id.tv_note_title, item.title)
        //修改时间
        holder.setText(
            R.id.tv_note_time, TimeUtils.getStrTime(
                item.updateTime,
                "yyyy.MM.dd  HH:mm"
            )
        )
        //置顶取消
        holder.setText(
            R.id.tv_note_top,
            if (TextUtils.equals("置顶", item.parentName))
                context.getString(R.string.index_cancel_top)
            else
                context.getString(R.string.index_top)
        )
        //置顶（已置顶时取消置顶）
        holder.getView<ImageView>(R.id.iv_note_top).setOnClickListener {
            // Posts 5 when parentName equals the pinned marker and 1 otherwise. The label set
            // above uses the same test, so the text and the action always match.
            EventBusHelper.post(
                IndexEvent(
                    item.id,
                    if (TextUtils.equals("置顶", item.parentName))
                        5
                    else
                        1
                )
            )
        }
    }
}
