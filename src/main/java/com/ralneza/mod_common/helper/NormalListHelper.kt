/*
 * Connects a SmartRefreshLayout and a RecyclerView with a BaseQuickAdapter for paged loading, and
 * keeps the page number shared by both callbacks. Call init first: it sets the pull-to-refresh
 * listener, which resets page to 1 and calls onRefresh, and makes this helper the adapter's
 * load-more listener, which increments page and calls onLoadMoreListener. The caller fetches that
 * page and passes the rows to setData. setData ends the refresh, replaces or appends the rows, and
 * marks the end of loading.
 */
package com.ralneza.mod_common.helper

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralneza.basicmodule.ktx.hideKeyBoard
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *  拿来就用的列表帮助类
 *
 *  @method 一定要调用init 才能生效
 *  page  可以拿到上一次调用这个list的页码 （外部调用不要置为0或1 库自动管理）
 *  setData(collection,total)
 */
class NormalListHelper<T, VH : BaseViewHolder>(
    private var context: Context, private var srlList: SmartRefreshLayout? = null,
    private var rvList: RecyclerView, private var mAdapter: BaseQuickAdapter<T, VH>? = null
) : OnLoadMoreListener {
    /**
     * Starts at 1 and goes back to 1 on every refresh; setData(list, total) replaces the adapter's
     * rows only while it is 1.
     */
    var page = 1
    var onRefresh: ((page: Int) -> Unit)? = null
    var onLoadMoreListener: ((page: Int) -> Unit)? = null
    private var emptyView: View? = null
    fun init(layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)) {
        initRefreshLayout()
        initRecyclerView(layoutManager)
    }

    private fun initRefreshLayout() {
        srlList?.setOnRefreshListener {
            page = 1
            onRefresh?.invoke(page)
        }
        hideKeyBoard(EditText(context))
    }

    private fun initRecyclerView(manager: RecyclerView.LayoutManager) {
        // Needs a non-null adapter, because of the !!.
        mAdapter!!.loadMoreModule.setOnLoadMoreListener(this)
        rvList.adapter = mAdapter
        rvList.layoutManager = manager
    }


    override fun onLoadMore() {
        // After loadMoreEnd, the helper requests no further pages and leaves page unchanged.
        if (mAdapter!!.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            return
        }
        page++
        onLoadMoreListener?.invoke(page)
    }

    fun setData(list: Collection<T>?, total: Int) {
        if (srlList?.isRefreshing == true) {
            srlList?.finishRefresh()
        }
        // Clears the loading state so that the next scroll to the bottom can fire onLoadMore
        // again.
        mAdapter?.loadMoreModule?.loadMoreComplete()
        if (page == 1) {
            mAdapter?.setList(list)
        } else {
            mAdapter?.addData(list!!)
        }
        // Example: total 45 with pages of 20 rows; after the third page the size is 45, which is
        // at least 45, so loading ends. An empty page also ends loading, even below total.
        if (mAdapter?.data!!.size >= total || list!!.isEmpty()) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        }
        // Shown only when no rows exist and setEmptyView was called first.
        if (mAdapter?.data!!.size == 0 && emptyView != null) {
            mAdapter?.setEmptyView(emptyView!!)
        }
    }

    /**
     * Here the caller decides between replace and append, and page is ignored; loading ends only
     * when a batch is empty.
     */
    fun setData(list: Collection<T>?, isRefresh: Boolean) {
        if (srlList?.isRefreshing == true) {
            srlList?.finishRefresh()
        }
        mAdapter?.loadMoreModule?.loadMoreComplete()
        if (isRefresh) {
            mAdapter?.setList(list)
        } else {
            mAdapter?.addData(list!!)
        }
        if (list!!.isEmpty()) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        }
        if (mAdapter?.data!!.size == 0 && emptyView != null) {
            mAdapter?.setEmptyView(emptyView!!)
        }
    }

    fun setEmptyView(layout: Int, layoutInflater: LayoutInflater): View {
        // Uses rvList as the parent for layout params without attaching the view to it.
        emptyView = layoutInflater.inflate(layout, rvList, false)
        return emptyView!!
    }

    fun setOnRefresh() {
        page = 1
        onRefresh?.invoke(page)
    }
}
