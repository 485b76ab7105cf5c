/*
 * Shows a paged list of videos for one channel, requested through HomeViewModel.getMoreData and
 * rendered by a SearchAdapter. The page number is shared state: refresh resets it to 1, load-more
 * raises it, and a failed load-more lowers it again. A result for page 1 replaces the list and
 * later pages are appended. Load-more stops once the adapter holds the total the view model
 * reports.
 */
package com.ralneza.mod_home.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.mod_home.R
import com.ralneza.mod_home.adapter.SearchAdapter
import com.ralneza.mod_home.databinding.ActivityMoreBinding
import com.ralneza.mod_home.home.HomeViewModel
import com.therouter.router.Autowired
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 更多列表页，分页展示某个分类下的视频
 */
class MoreActivity :
    BaseMvvmActivity<ActivityMoreBinding, HomeViewModel>(),
    OnLoadMoreListener{

    @JvmField
    var titleText: String = ""

    @Autowired
    @JvmField
    var  channelId=0

    /**
     * The page most recently requested. The result observer treats page 1 as replacing the list.
     */
    private var page = 1

    /**
     * 搜索适配器
     */
    private lateinit var moreAdapter: SearchAdapter

    private lateinit var emptyView: View

    /**
     * 获取View Binding
     */
    override fun getViewBinding(): ActivityMoreBinding {
        return ActivityMoreBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {
        // Fills the @Autowired channelId from the route that opened this screen.
        RouterHelper.inject(this)
    }

    override fun initData() {
        showLoading()
        // Asks for the first page; hideLoading runs when moreResult delivers.
        viewModel.getMoreData(channelId, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(titleText)
        setTitleBg(com.ralneza.mod_base_res.R.color.white)
        binding.toolbar.flCommonTitle.setBackgroundColor(
            ContextCompat.getColor(
                this,
                com.ralneza.mod_base_res.R.color.black_theme
            )
        )
        binding.toolbar.ivMore.visibility = View.VISIBLE
        binding.toolbar.ivMore.setBackgroundResource(R.mipmap.ic_green_search)
        //推荐适配器
        moreAdapter = SearchAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MoreActivity)
            adapter = moreAdapter
            addItemDecoration(ltemDecoration(0, 3, 3, 10))
        }
        // Inflated once with no parent and given to the adapter only when a delivered page is
        // empty.
        emptyView = LayoutInflater.from(this).inflate(com.ralneza.mod_common.R.layout.view_empty_list, null, false)
    }

    override fun initListener() {
        /**
         * 刷新监听
         */
        binding.srlMore.setOnRefreshListener {
            // Resetting page makes the result observer replace the list instead of appending to
            // it.
            page = 1
            viewModel.getMoreData(channelId, page)
        }

        //上拉加载更多
        moreAdapter.loadMoreModule.setOnLoadMoreListener(this)

        //搜索监听，600毫秒内忽略重复点击
        var isSingleClick = false
        binding.toolbar.ivMore.setOnClickListener {
            // MainScope runs on the main thread, so the captured isSingleClick flag is only read
            // and written there. A second tap within 600 ms returns before navigating.
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                }
                RouterHelper.build("/home/SearchActivity").navigation()
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

        //推荐视频详情跳转
        moreAdapter.onItemClick = {
            RouterHelper.build("/Details/MoviesDetailsActivity")
                .withInt("id", moreAdapter.data[it].vod_id)
                .navigation()
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A failed refresh or load-more ends its spinner; the failed page is asked for again.
        viewModel.showMsg.observe(this) {
            if (binding.srlMore.isRefreshing) binding.srlMore.finishRefresh()
            if (moreAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) {
                // This undoes the increment from onLoadMore. For example, if page 3 fails, page
                // goes back to 2 and the next scroll asks for 3 again.
                page -= 1
                moreAdapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.moreResult.observe(this) {
            hideLoading()
            if (binding.srlMore.isRefreshing) {
                binding.srlMore.finishRefresh()
            }
            // Marks loading complete first, so that loadMoreEnd below can still override it with
            // the end state.
            moreAdapter.loadMoreModule.loadMoreComplete()
            // Page 1 comes from the first load or a refresh, so it replaces the list; any other
            // page is appended.
            if (page == 1) {
                moreAdapter.setList(it)
            } else {
                moreAdapter.addData(it)
            }
            //判断是否加载完毕
            viewModel.totalResult.value?.let { tatol ->
                if (moreAdapter.data.size >= tatol) {
                    moreAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            // This checks only the page just delivered, whatever its page number.
            if (it.isEmpty()) {
                moreAdapter.setEmptyView(emptyView)
            }
        }

    }

    /**
     * 上拉加载更多
     */
    override fun onLoadMore() {
        // Once the end is reached, page is not advanced and no further request is sent.
        if (moreAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            return
        }
        page++
        viewModel.getMoreData(channelId, page)
    }
}
