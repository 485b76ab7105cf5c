/*
 * Does the same wiring as the single-layout helper, but for a BaseMultiItemQuickAdapter and
 * without a page counter. init must run first. Pull-to-refresh and setOnRefresh call onRefresh
 * with 0, and load-more calls onLoadMoreListener with no argument. The caller tracks its own
 * paging and tells setData whether each batch replaces the list or is appended to it.
 */
package com.ralneza.mod_common.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.ktx.hideKeyBoard
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *  多种布局的列表帮助类
 *  @method 一定要调用init 才能生效
 *  setData(collection,isRefresh)
 */
class NormalMultiListHelper<T : MultiItemEntity, VH : BaseViewHolder>(
    private var context: Context, private var srlList: SmartRefreshLayout? = null,
    private var rvList: RecyclerView, private var mAdapter: BaseMultiItemQuickAdapter<T, VH>? = null
) : OnLoadMoreListener {
    /**
     * Always called with 0, both from the pull gesture and from setOnRefresh.
     */
    var onRefresh: ((page: Int) -> Unit)? = null
    var onLoadMoreListener: (() -> Unit)? = null
    private var emptyView: View? = null
    fun init(layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)) {
        initRefreshLayout()
        initRecyclerView(layoutManager)
    }

    private fun initRefreshLayout() {
        srlList?.setOnRefreshListener {
            onRefresh?.invoke(0)
        }
        hideKeyBoard(EditText(context))
    }

    private fun initRecyclerView(manager: RecyclerView.LayoutManager) {
        mAdapter!!.loadMoreModule.setOnLoadMoreListener(this)
        rvList.adapter = mAdapter
        rvList.layoutManager = manager
    }


    override fun onLoadMore() {
        // Once the End status is set, further load-more callbacks are suppressed.
        if (mAdapter!!.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            return
        }
        onLoadMoreListener?.invoke()
    }

    fun setData(list: Collection<T>?, isRefresh: Boolean) {
        if (srlList?.isRefreshing == true) {
            srlList?.finishRefresh()
        }
        // Resets the loading state before the data changes, so that later load-more triggers still
        // work.
        mAdapter?.loadMoreModule?.loadMoreComplete()
        if (isRefresh) {
            mAdapter?.setList(list)
        } else {
            mAdapter?.addData(list!!)
        }
        // Only an empty batch ends loading; a short batch that is not empty leaves load-more
        // active.
        if (list!!.isEmpty()) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        }
        // Applied only when the adapter holds no rows and an empty view was inflated earlier.
        if (mAdapter?.data!!.size == 0 && emptyView != null) {
            mAdapter?.setEmptyView(emptyView!!)
        }
    }

    /**
     * 获取emptyView
     */
    fun setEmptyView(layout: Int, layoutInflater: LayoutInflater): View {
        // Inflated against rvList for its layout params but not attached to it; it is kept until
        // setData finds no rows.
        emptyView = layoutInflater.inflate(layout, rvList, false)
        return emptyView!!
    }

    fun setOnRefresh() {
        onRefresh?.invoke(0)
    }
}
