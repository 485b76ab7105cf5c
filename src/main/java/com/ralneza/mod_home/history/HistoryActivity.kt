/*
 * Shows the user's watch history as a list with pull-to-refresh, per-item delete and a clear-all
 * button in the toolbar. Loading always goes through HomeViewModel.getViewHistory, which is called
 * at start, on refresh, on resume and after clearing. Results arrive through historyResult, which
 * refills the adapter and attaches an empty view when the list is empty. Item clicks route by
 * videoType to the player or to the details screen. Deletes update UserCenter and the adapter
 * directly, without a reload.
 */
package com.ralneza.mod_home.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.mod_home.adapter.HistoryAdapter
import com.ralneza.mod_home.databinding.ActivityHistoryBinding
import com.ralneza.mod_home.home.HomeViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 观看历史
 */
class HistoryActivity : BaseMvvmActivity<ActivityHistoryBinding, HomeViewModel>() {
    private lateinit var mAdapter: HistoryAdapter
    /**
     * Inflated once in initView with no parent and reused whenever a result comes back empty.
     */
    private lateinit var emptyView:View
    override fun getViewBinding(): ActivityHistoryBinding {
        return ActivityHistoryBinding.inflate(layoutInflater)
    }

    override fun initSuperData() {
    }

    override fun initData() {
        viewModel.getViewHistory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("观看历史")
        setTitleBg(com.ralneza.mod_base_res.R.color.white)
        binding.toolbar.flCommonTitle.setBackgroundColor(ContextCompat.getColor(this,com.ralneza.mod_base_res.R.color.black_theme))
        binding.toolbar.tvSave.visibility = View.VISIBLE
        binding.toolbar.tvSave.setTextColor(ContextCompat.getColor(this,com.ralneza.mod_player.R.color.green_74A830))
        binding.toolbar.tvSave.text = "清空"
        binding.toolbar.tvSave.setBackgroundColor(ContextCompat.getColor(this,com.ralneza.mod_base_res.R.color.transparent))

        mAdapter = HistoryAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this@HistoryActivity)
        binding.recyclerView.adapter = mAdapter

        emptyView =  LayoutInflater.from(this).inflate(com.ralneza.mod_common.R.layout.view_empty_list,null,false)
    }

    override fun initListener() {
        binding.srlMore.setOnRefreshListener {
            viewModel.getViewHistory()
        }

        mAdapter.onItemClick = {
            if (mAdapter.data[it].videoType==1){
                RouterHelper.build("/video/VideoPlayActivity")
                    .withInt("video_id",mAdapter.data[it].id)
                    .withInt("video_index",mAdapter.data[it].history-1)
                    .navigation()
            }else{
                RouterHelper.build("/Details/MoviesDetailsActivity")
                    .withInt("id",mAdapter.data[it].id)
                    .navigation()
            }
        }

        // Removes the entry from stored history first, then from the adapter list at the same
        // position, so the row goes away without fetching the list again.
        mAdapter.onDeleteClick = {
            UserCenter.removeViewHistory(mAdapter.data[it].id)
            mAdapter.data.removeAt(it)
            mAdapter.notifyItemRemoved(it)
        }

        //防重复点击：600ms内只响应一次
        val tvSave: View = binding.toolbar.tvSave
        // Shared by every click through the lambda's closure, with each coroutine on the main
        // dispatcher. A second tap within the 600 ms window therefore returns early without
        // clearing again.
        var isSingleClick = false
        tvSave.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                UserCenter.clearViewHistory()
                viewModel.getViewHistory()
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.historyResult.observe(this){
            // Finishes the refresh indicator only when the load came from a pull, because the
            // other load calls also reach this observer.
            if (binding.srlMore.isRefreshing){
                binding.srlMore.finishRefresh()
            }
            mAdapter.setList(it)
            if (it.isEmpty()){
                mAdapter.setEmptyView(emptyView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from the player or details screen shows the
        // updated history.
        viewModel.getViewHistory()
    }
}
