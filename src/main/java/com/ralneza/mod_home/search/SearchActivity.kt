/*
 * Runs a search screen in which a query from the keyboard's enter key, the search button or a
 * tapped history tag goes through search(), which saves it to history, redraws the history tags
 * and asks the view model for one page of results. The observers in initResponseListener then show
 * the results list, replacing it or appending to it depending on the shared page field.
 * Pull-to-refresh and tag taps reset page to 1, onLoadMore raises it, and a failed load-more
 * lowers it again. The adapters are lateinit and assigned in initView, so every method that
 * touches them needs initView to have run first.
 */
package com.ralneza.mod_home.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.bean.SearchHistoryBean
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.KeyboardUtil
import com.ralneza.basicmodule.utils.SoftKeyboardUtil
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.mod_home.adapter.KeywordsAdapter
import com.ralneza.mod_home.adapter.SearchAdapter
import com.ralneza.mod_home.adapter.SearchHistoryAdapter
import com.ralneza.mod_home.databinding.ActivitySearchBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *@Description 搜索
 *
 */
class SearchActivity : BaseMvvmActivity<ActivitySearchBinding,SearchViewModel>(), OnLoadMoreListener {

    /**
     * Starts as the empty-list layout, but the network error observer replaces it, so once an
     * error has occurred a later empty result also shows the error layout.
     */
    private lateinit var emptyView: View

    private lateinit var searchAdapter: SearchAdapter
    //热门推荐
    private lateinit var keywordsAdapter: KeywordsAdapter
    //历史记录
    private lateinit var historyAdapter: SearchHistoryAdapter
    //分页
    var page = 1

    /**
     * Left empty, so any call to change this activity's orientation does nothing.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {}

    override fun initData() {
        // Shows stored history right away, before the hot-keyword request returns.
        setHistory()
        viewModel.getKeywords()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.etSearch.requestFocus()
        val context : Context = this@SearchActivity
        //列表状态
        emptyView = LayoutInflater.from(context).inflate(com.ralneza.mod_common.R.layout.view_empty_list, null, false)
        //热门推荐
        keywordsAdapter = KeywordsAdapter(ArrayList())
        binding.rvKeyword.apply {
            adapter = keywordsAdapter
            layoutManager = GridLayoutManager(context,2)
            addItemDecoration(ltemDecoration(
                DpAndPx.dp2px(10f),0,0,DpAndPx.dp2px(20f)))
        }
        //列表
        searchAdapter = SearchAdapter()
        binding.recyclerView.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ltemDecoration(0,0,0,DpAndPx.dp2px(10f)))
        }
        //历史记录
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        historyAdapter = SearchHistoryAdapter()
        binding.rvHistory.apply {
            layoutManager = flexboxLayoutManager
            adapter = historyAdapter
            addItemDecoration(ltemDecoration(DpAndPx.dp2px(3f)
                ,DpAndPx.dp2px(3f),0,DpAndPx.dp2px(0f)))
        }
    }
    /**
     * @Description 查询
     */
    fun search(content : String){
        // Moving the cursor to the end keeps typing after the query; a non-empty text does not
        // trip the empty-text branch of the text watcher.
        binding.etSearch.setText(content)
        binding.etSearch.setSelection(content.length)
        UserCenter.saveSearchHistory(content)
        setHistory()
        // Sends whatever page currently holds, so callers set page first; load-more also comes
        // through here, so each extra page saves the query to history again and redraws the tags.
        viewModel.getSearchList(content,page)
    }

    fun setHistory(){
        val readSearchHistory = UserCenter.readSearchHistory()
        // An empty history hides the whole history block and clears the tags, so no stale tags
        // remain after clearing.
        if (readSearchHistory.size > 0){
            binding.llHistory.visibility = View.VISIBLE
            setTagAdapter(readSearchHistory)
        }else{
            binding.llHistory.visibility = View.GONE
            setTagAdapter(ArrayList())
        }
        // Reassigned on every call, so only the newest handler is kept; a tapped tag starts a new
        // search from page 1.
        historyAdapter.onItemClick = {
            page = 1
            showLoading()
            search(historyAdapter.data[it].title)
        }
    }

    override fun initListener() {
        //下拉刷新
        binding.srlRefresh.setOnRefreshListener {
            // Unlike the other triggers this skips showLoading, since the refresh spinner is
            // already showing and the result or message observer stops it.
            page = 1
            search(binding.etSearch.text.toString())
        }
        //加载更多
        searchAdapter.loadMoreModule.setOnLoadMoreListener(this)
        //搜索列表点击
        searchAdapter.onItemClick = {
            RouterHelper.build("/Details/MoviesDetailsActivity")
                .withInt("id", searchAdapter.data[it].vod_id)
                .navigation()
        }
        // actionId is ignored; only a non-null enter key-down event is handled and consumed, and
        // anything else returns false and is left to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (null != event && KeyEvent.KEYCODE_ENTER == event!!.keyCode
                && event.action == KeyEvent.ACTION_DOWN){
                val query = binding.etSearch.text.toString()
                if (TextUtils.isEmpty(query)){
                    showToast("请输入搜索内容")
                }else{
                    page = 1
                    showLoading()
                    search(query)
                }
                true
            }else{
                false
            }
        }
        // Clearing the field hides the results and brings back the history and keyword layout.
        binding.etSearch.setOnDeleteClickListener {
            binding.llSetLayout.visibility = View.VISIBLE
            binding.srlRefresh.visibility = View.GONE
        }
        //ediText内容监听
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only a fully empty field switches back to the history layout; editing a non-empty
            // query keeps the old results visible.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()){
                    binding.llSetLayout.visibility = View.VISIBLE
                    binding.srlRefresh.visibility = View.GONE
                }
            }
        })
        //搜索
        var isSingleClick = false
        // The captured flag lets only one search through per 600 ms: a tap at 0 ms searches, a tap
        // at 300 ms returns early, a tap at 700 ms searches again.
        binding.tvSearch.setOnClickListener {
            //launch + 点击事件要双击控制
            MainScope().launch {
                if (isSingleClick) return@launch
                val query = binding.etSearch.text.toString()
                if (TextUtils.isEmpty(query)){
                    showToast("请输入搜索内容")
                }else{
                    page = 1
                    showLoading()
                    search(query)
                }
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }
        //热门推荐
        keywordsAdapter.onItemClick = {
            RouterHelper.build("/Details/MoviesDetailsActivity")
                .withInt("id", keywordsAdapter.data[it].vod_id)
                .navigation()
        }
        //返回
        binding.ivBack.setOnClickListener {
            finish()
        }
        //删除历史记录
        var isSingleClick1 = false
        // Uses its own flag with the same 600 ms window, so repeated taps clear the history and
        // redraw the tags only once.
        binding.ivDelete.setOnClickListener {
            MainScope().launch {
                if (isSingleClick1) return@launch
                UserCenter.clearSearchHistory()
                setHistory()
                isSingleClick1 = true
                delay(600)
                isSingleClick1 = false
            }
        }
    }

    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {

    }
    /***
     * 数据请求回调
     */
    override fun initResponseListener() {
        //热门搜索
        viewModel.keywordsResult.observe(this) {
            keywordsAdapter.setList(it)
        }
        //搜索
        viewModel.searchDataResult.observe(this) {
            // Any arriving page counts as a finished request, so loading, the keyboard and the
            // history layout are all cleared before the list is touched.
            hideLoading()
            KeyboardUtil.hideSoftInput(this)
            binding.llSetLayout.visibility = View.GONE
            binding.srlRefresh.visibility = View.VISIBLE
            if (binding.srlRefresh.isRefreshing) {
                binding.srlRefresh.finishRefresh() // 停止刷新
            }
            searchAdapter.loadMoreModule.loadMoreComplete()
            // Page 1 means a new query or refresh, so the old list is replaced; later pages are
            // appended.
            if (page == 1) {
                searchAdapter.setList(it)
            }else{
                searchAdapter.addData(it)
            }
            //总条数
            viewModel.totalResult.value?.let {
                // Here it is the total, not the page; with a total of 25 and pages of 10, the
                // third page brings the size to 30, which is at least 25, so loading more ends.
                if (searchAdapter.data.size >= it){
                    searchAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            // Checks only this page's items; the adapter shows the empty view when it holds no
            // data.
            if (it.isEmpty()){
                searchAdapter.setEmptyView(emptyView)
            }
        }

        //网络错误页面
        viewModel.netErrorResult.observe(this){
            hideLoading()
            // Builds a new error layout on each error event and stores it in emptyView, so it also
            // serves for later empty results.
            emptyView = LayoutInflater.from(this).inflate(com.ralneza.mod_base.R.layout.view_network_error, null, false)
            var isSingleClick2 = false
            emptyView.setOnClickListener {
                //launch + 点击事件要双击控制
                MainScope().launch {
                    if (isSingleClick2) return@launch
                    // Retry reloads only history and hot keywords, not the search list.
                    initData()
                    isSingleClick2 = true
                    delay(600)
                    isSingleClick2 = false
                }
            }
            searchAdapter.setEmptyView(emptyView)
        }

        viewModel.showMsg.observe(this,{
            hideLoading()
            if (binding.srlRefresh.isRefreshing) {
                binding.srlRefresh.finishRefresh() // 停止刷新
            }
            // The status is Loading only when onLoadMore started the request, so refresh and
            // first-page failures leave page alone.
            if (searchAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) {
                // The failed page is requested again on retry.
                if (page > 1) page -= 1
                searchAdapter.loadMoreModule.loadMoreFail()
            }
            ToastUtil.showToast(it)
        })
    }

     private fun setTagAdapter(data: MutableList<SearchHistoryBean>) {
         historyAdapter.setList(data)
     }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen loses focus, for example when opening a details
        // screen.
        SoftKeyboardUtil.hideSoftKeyboard(this) //隐藏键盘
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Once loadMoreEnd has run, page stops growing and no request is sent.
        if (searchAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End){
            return
        }

        page += 1
        search(binding.etSearch.text.toString())
    }

}
