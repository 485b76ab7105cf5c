/*
 * Shows a paged list of notices with pull-to-refresh and load-more, fed by NoticeViewModel through
 * LiveData observers. One page counter drives every list request: refresh and a successful delete
 * reset it to 1, load-more raises it, and a failed load-more lowers it again. The list observer
 * replaces the adapter data when the page is 1 and appends otherwise. It ends load-more once the
 * adapter holds at least the total the view model reports. Ten spaced taps on the title show a
 * channel value read from the app's meta-data.
 */
package com.ralneza.mod_mine.notice

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.mod_mine.R
import com.ralneza.mod_mine.databinding.ActivityNoticeBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 消息中心
 */
class NoticeActivity : BaseMvvmActivity<ActivityNoticeBinding, NoticeViewModel>(),
    OnLoadMoreListener {
    /**
     * Number of the most recently requested page, starting at 1; the list observer reads it to
     * choose between replacing and appending rows.
     */
    private var page = 1
    private lateinit var noticeAdapter: NoticeAdapter
    private lateinit var emptyView: View

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NoticeActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityNoticeBinding {
        return ActivityNoticeBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {

    }

    override fun initData() {
        showLoading()
        // The loading indicator shown here is hidden by the list and delete observers.
        viewModel.getNoticeList(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("消息中心")
        setTitleBg(R.color.white)
        binding.toolbar.flCommonTitle.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.ralneza.mod_base_res.R.color.black_theme
            )
        )
        noticeAdapter = NoticeAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NoticeActivity)
            adapter = noticeAdapter
        }
        // Inflated without a parent so it can be handed to the adapter later as its empty view.
        emptyView = LayoutInflater.from(this).inflate(
            com.ralneza.mod_common.R.layout.view_empty_list, null, false
        )
    }

    override fun initListener() {
        binding.srlLayout.setOnRefreshListener {
            page = 1
            viewModel.getNoticeList(page)
        }
        noticeAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // The lambda receives the clicked adapter position; is_see is set to 1 locally and only
        // that row is redrawn, so the seen state shows without a reload.
        noticeAdapter.onItemClick = {
            RouterHelper.build("/mine/NoticeDetailsActivity")
                .withInt("notice_id", noticeAdapter.data[it].id)
                .navigation()
            noticeAdapter.data[it].is_see = 1
            noticeAdapter.notifyItemChanged(it)
        }
        // The position is passed along with the id; on success the observer reloads the whole list
        // from page 1.
        noticeAdapter.onDeleteClick = {
            showLoading()
            viewModel.deleteNotice(noticeAdapter.data[it].id, it)
        }
        // Taps within 600 ms of the previous one are ignored; ten counted taps show the channel
        var isSingleClick = false
        binding.toolbar.tvTitle.setOnClickListener {
            // Taps on the title share isSingleClick and run on the main thread, so a tap during an
            // earlier tap's 600 ms delay returns without counting; taps at 0, 300 and 700 ms count
            // the first and the third.
            MainScope().launch {
                if (isSingleClick) return@launch
                clickCount += 1
                if (clickCount >= 10) {
                    val appInfo = packageManager.getApplicationInfo(
                        packageName,
                        PackageManager.GET_META_DATA
                    )
                    // Reads the UMENG_CHANNEL entry from the application's manifest meta-data.
                    val msg = appInfo.metaData.getString("UMENG_CHANNEL")
                    ToastUtil.showToast("channel:$msg")
                    clickCount = 0
                }
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }

    /**
     * Counts accepted title taps and is reset to 0 once the channel toast is shown.
     */
    var clickCount = 0

    override fun initResponseListener() {
        // A failed refresh or load-more ends its spinner; the failed page is asked for again.
        viewModel.showMsg.observe(this) {
            if (binding.srlLayout.isRefreshing) binding.srlLayout.finishRefresh()
            // The page is rolled back only when load-more was running, so the next onLoadMore asks
            // for the same page again; a failed request for page 3 leaves page at 2.
            if (noticeAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) {
                page -= 1
                noticeAdapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.noticeListResult.observe(this) {
            hideLoading()
            if (binding.srlLayout.isRefreshing) {
                binding.srlLayout.finishRefresh()
            }
            noticeAdapter.loadMoreModule.loadMoreComplete()
            if (page == 1) {
                noticeAdapter.setList(it)
            } else {
                noticeAdapter.addData(it)
            }
            viewModel.totalResult.value?.let { total ->
                if (noticeAdapter.data.size >= total) {
                    noticeAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            // Checks only the page just received, not the rows already in the adapter.
            if (it.isEmpty()) {
                noticeAdapter.setEmptyView(emptyView)
            }
        }
        viewModel.deleteNoticeResult.observe(this) {
            hideLoading()
            if (it.isSuccess) {
                page = 1
                viewModel.getNoticeList(page)
            }
        }
    }

    override fun onLoadMore() {
        // Once loadMoreEnd has been called, further load-more callbacks leave the page unchanged
        // and send no request.
        if (noticeAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) return
        page += 1
        viewModel.getNoticeList(page)
    }
}
