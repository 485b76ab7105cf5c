/*
 * Shows a horizontal strip of categories above a wrapping grid of the selected category's entries,
 * with pull-to-refresh and load-more paging. The categories are requested once in initData; when
 * they arrive the first one is selected and a refresh starts, which loads page 1 for its id. Every
 * listener shares page, id and index: each list result replaces or extends the adapter data
 * according to page, and tapping an entry opens the note editor.
 */
package com.norsanor.tools.noteWarehouse

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsanor.tools.R
import com.norsanor.tools.bean.NoteWarehouseBean
import com.norsanor.tools.databinding.ActivityNoteWarehouseBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.scwang.smart.refresh.header.ClassicsHeader
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper

class NoteWarehouseActivity : BaseViewMvvmActivity<ActivityNoteWarehouseBinding, NoteWarehouseViewModel>(),
    View.OnClickListener {

    lateinit var mTitleAdapter: NoteWarehouseTitleAdapter
    lateinit var mAdapter: NoteWarehouseAdapter
    /**
     * Page last requested; 1 means the next result replaces the list, and anything higher appends
     * to it.
     */
    var page: Int = 1
    /**
     * Category id sent with list requests; it stays -1 if the category list comes back empty.
     */
    var id: Int = -1
    /**
     * Position of the highlighted category, starting at 0 to match the entry preselected when the
     * categories arrive.
     */
    var index = 0
    override fun getLayout(): Int = R.layout.activity_note_warehouse

    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun initView() {
        mBinding.srlItems.setPrimaryColorsId(R.color.transparent, R.color.green_38cce2)
        mBinding.srlItems.setRefreshHeader(ClassicsHeader(this).setEnableLastTime(false))
        initTitle("台本库")
        mTitleAdapter = NoteWarehouseTitleAdapter()
        mBinding.rvTitle.let {
            it.adapter = mTitleAdapter
            it.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            it.addItemDecoration(ltemDecoration(DpAndPx.dp2px(15f), DpAndPx.dp2px(15f), 0, 0))
        }

        mAdapter = NoteWarehouseAdapter()
        mAdapter.animationEnable = false
        mBinding.rvItems.let {
            it.adapter = mAdapter
            val manager = FlexboxLayoutManager(this)
            manager.flexDirection = FlexDirection.ROW
            manager.flexWrap = FlexWrap.WRAP
            manager.alignItems = AlignItems.STRETCH
            manager.justifyContent = JustifyContent.FLEX_START
            it.layoutManager = manager
        }
        mEmptyView = getEmptyDataView()
    }

    private lateinit var mEmptyView: View//无数据布局
    private fun getEmptyDataView(): View {
        val view = layoutInflater.inflate(
            R.layout.view_empty,
            mBinding.rvItems,
            false
        )
        view.setOnClickListener {
            mBinding.srlItems.autoRefresh()
        }
        return view
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // isSelected is set before setList, so the adapter already holds the selected flag when it
        // binds; autoRefresh then loads the entries through the refresh listener.
        viewModel.noteWarehouseListTitleResult.observe(this, { list ->
            if (list.isNotEmpty()) {
                list[0].isSelected = true
                id = list[0].id
            }
            mTitleAdapter.setList(list)

            mBinding.srlItems.autoRefresh()
        })


        viewModel.noteWarehouseListResult.observe(this, {
            if (mBinding.srlItems.isRefreshing) {
                mBinding.srlItems.finishRefresh()
            }
            mAdapter.loadMoreModule.loadMoreComplete()
            // Example: after two load-more calls page is 3, so the result is appended after the
            // rows from pages 1 and 2.
            if (page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            if (it.isEmpty()) {
                mAdapter.loadMoreModule.loadMoreEnd(false)
            }


            // The empty view is judged on the whole adapter data, so an empty later page leaves it
            // hidden.
            if (mAdapter.data.size == 0) {
                mBinding.viewEmpty.visibility = View.VISIBLE
            } else {
                mBinding.viewEmpty.visibility = View.GONE
            }
        })

    }

    override fun initListener() {
        mBinding.viewEmpty.setOnClickListener {
            mBinding.srlItems.autoRefresh()
        }
        mBinding.srlItems.setOnRefreshListener {
            onRefresh()
        }

        // Moves the highlight: the old index is cleared and redrawn, then the new one is set, then
        // the list reloads from page 1 for the new id. A tap on the already selected category is
        // ignored.
        mTitleAdapter.setOnItemClickListener { adapter, view, position ->
            if (position == index) return@setOnItemClickListener
            (adapter.data[index] as NoteWarehouseBean).isSelected = false
            mTitleAdapter.notifyItemChanged(index)
            val bean = (adapter.data[position] as NoteWarehouseBean)
            bean.isSelected = true
            id = bean.id
            index = position

            mTitleAdapter.notifyItemChanged(position)

            onRefresh()
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
        // Header rows only label sections, so only normal entries open the editor, passing their
        // title and content as route extras.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = (adapter.data[position] as NoteWarehouseBean)
            if (bean.isHeader) return@setOnItemClickListener
            RouterHelper.build("/index/NoteEditActivity")
                .withInt("note_edit_type", 3)
                .withString("note_title", bean.title)
                .withString("note_content", bean.content)
                .navigation()
        }

    }

    private fun onRefresh() {
        page = 1
        viewModel.getNoteWarehouseList(id, page)
    }

    /**
     * Page is raised before the request, so the observer sees a value above 1 and appends.
     */
    private fun onLoadMore() {
        page++
        viewModel.getNoteWarehouseList(id, page)
    }

    override fun initData() {


        viewModel.getNoteWarehouseTitleList(1)

    }


    override fun initSuperData() {

    }

    override fun onClick(v: View) {
    }
}
