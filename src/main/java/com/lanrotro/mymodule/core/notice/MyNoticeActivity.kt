/*
 * Shows the paged notice list with pull-to-refresh, load-more and per-item delete. Refresh and
 * load-more both call viewModel.getNoticeList with the page counter. The noticeListResult observer
 * replaces the list when page is 1 and appends otherwise, then ends load-more once the adapter
 * holds totalResult items. Deletes go through the view model and trigger a full refresh, while
 * NoticeEvent read events mark items locally. Either path sets hasChange, which makes back
 * navigation post a NoticeEvent of type 1.
 */
package com.lanrotro.mymodule.core.notice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ralneza.basicmodule.event.NoticeEvent
import com.scwang.smart.refresh.header.ClassicsHeader
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.lanrotro.log.KLog
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.ActivityMyNoticeBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyNoticeActivity : BaseViewMvvmActivity<ActivityMyNoticeBinding, MyNoticeViewModel>(), OnLoadMoreListener {

    private lateinit var mAdapter: MyNoticeAdapter

    /**
     * Current page. It is reset to 1 on refresh and read by the list observer to choose between
     * replacing and appending.
     */
    private var page = 1

    /**
     * Set once a notice is deleted or marked read, and checked on back press.
     */
    private var hasChange = false

    private lateinit var mEmptyView: View


    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    MyNoticeActivity::class.java
                )
            )
        }
    }

    override fun useEventBus() = true


    override fun getLayout() = R.layout.activity_my_notice

    override fun initView() {
        initTitle("我的消息")

        mBinding.srlNotice.setPrimaryColorsId(R.color.transparent, R.color.green_38cce2)
        mBinding.srlNotice.setRefreshHeader(ClassicsHeader(this).setEnableLastTime(false))

        mAdapter = MyNoticeAdapter()
        mBinding.rvNotice.adapter = mAdapter
        mBinding.rvNotice.layoutManager = LinearLayoutManager(this)

        mBinding.rvNotice.addItemDecoration(
            ltemDecoration(0, 0, DpAndPx.dp2px(15f), 0)
        )

        // Built once here, but attached to the adapter only when a list result leaves no data.
        mEmptyView = getEmptyDataView()
    }

    private fun getEmptyDataView(): View {
        val emptyView = layoutInflater.inflate(R.layout.view_empty, mBinding.rvNotice, false)
        emptyView.findViewById<TextView>(R.id.tv_tips).text = "您还没有消息~"
        // Tapping the empty view retries by auto-refreshing, which runs onRefresh through the
        // refresh listener.
        emptyView.setOnClickListener {
            mBinding.srlNotice.autoRefresh()
        }
        return emptyView
    }

    override fun initListener() {
        mBinding.srlNotice.setOnRefreshListener { onRefresh() }
        mAdapter.setOnItemClickListener { adapter, view, position -> KLog.d(TAG, "setOnItemClickListener==$position") }
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)

        mAdapter.setOnNoticeSelectListener {
            viewModel.deleteNotice(it.id)
        }

        // Routes the toolbar back arrow through onBackPressed, so the hasChange event is posted
        // there too.
        getToolBar()?.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The event is posted after super.onBackPressed(), so it uses the hasChange value as it
        // stood when back was pressed.
        if (hasChange) {
            //刷新消息
            EventBusHelper.post(NoticeEvent(1))
        }
    }

    override fun initSuperData() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.noticeListResult.observe(this) {
            if (mBinding.srlNotice.isRefreshing) {
                mBinding.srlNotice.finishRefresh()
            }
            // Completing load-more before adding data lets the next scroll to the bottom request
            // another page.
            mAdapter.loadMoreModule.loadMoreComplete()
            if (page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }

            // Example: if total is 25 and the adapter now holds 25 items, loadMoreEnd(false) stops
            // paging. With 20 items, load-more stays enabled. A null total never ends it.
            viewModel.totalResult.value?.let {
                if (mAdapter.data.size >= it) {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }

            if (mAdapter.data.size == 0) {
                mAdapter.setEmptyView(mEmptyView)
            }
        }

        viewModel.deleteNoticeResult.observe(this) {
            //刷新
            if (it) {
                // autoRefresh runs onRefresh, so page resets to 1 and the whole list is reloaded
                // instead of the item being removed locally.
                mBinding.srlNotice.autoRefresh()
                hasChange = true
            }
        }
    }

    private fun onRefresh() {
        page = 1
        viewModel.getNoticeList(page)
    }

    override fun onLoadMore() {
        // Stops page from being incremented once load-more has ended.
        if (mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            return
        }
        page++
        viewModel.getNoticeList(page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoticeEvent(event: NoticeEvent) {
        // Only type 0 events with a non-negative position are handled. The position indexes
        // mAdapter.data directly, so it must match the current list.
        if (event.type == 0) {
            if (event.position >= 0) {
                val readNotice = mAdapter.data[event.position]
                // Only an unread item, with isSee 0, is flipped, so repeated events for the same
                // notice do not redraw it or set hasChange again.
                if (readNotice.isSee == 0) {
                    hasChange = true
                    readNotice.isSee = 1
                    mAdapter.notifyItemChanged(event.position)
                }
            }
        }
    }

    override fun initData() {
        onRefresh()
    }

}
