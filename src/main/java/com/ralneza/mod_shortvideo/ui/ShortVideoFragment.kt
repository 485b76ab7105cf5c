package com.ralneza.mod_shortvideo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralneza.basicmodule.base.mvvm.BaseMvvmFragment
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.mod_shortvideo.R
import com.ralneza.mod_shortvideo.databinding.FragmentShortVideoBinding
import com.ralneza.mod_shortvideo.helper.TabPageHelper
import com.ralneza.mod_shortvideo.model.ShortVideoViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 短剧 tab (tab 1 of the main page): search and history entries, channel tabs and one
 * VideoFragment page per channel. Pulling down reloads the channels while none are shown.
 */
class ShortVideoFragment : BaseMvvmFragment<FragmentShortVideoBinding, ShortVideoViewModel>() {

    override fun getLayout(): Int = R.layout.fragment_short_video

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShortVideoBinding {
        return FragmentShortVideoBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initSuperData() {
    }

    override fun initData() {
        viewModel.getConfig()
    }

    override fun initListener() {
        // Each entry ignores repeated taps for 600 ms after navigating
        var isSearchSingleClick = false
        binding.clSearch.setOnClickListener {
            MainScope().launch {
                if (isSearchSingleClick) return@launch
                RouterHelper.build("/home/SearchActivity").navigation()
                isSearchSingleClick = true
                delay(600)
                isSearchSingleClick = false
            }
        }
        var isHistorySingleClick = false
        binding.ivHistory.setOnClickListener {
            MainScope().launch {
                if (isHistorySingleClick) return@launch
                RouterHelper.build("/home/HistoryActivity").navigation()
                isHistorySingleClick = true
                delay(600)
                isHistorySingleClick = false
            }
        }
        binding.shortVideoSrl.setOnRefreshListener {
            viewModel.getConfig()
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.configResult.observe(this) {
            binding.shortVideoSrl.finishRefresh()
            // An empty config leaves the pager unset; ViewPager2 rejects a page limit of 0.
            if (it.isNotEmpty()) {
                it[0].isSelect = true
                TabPageHelper(this).init(binding.rvShortVideo, binding.viewPager, it)
                // The pages have their own pull-to-refresh once the channels are shown.
                binding.shortVideoSrl.setEnableRefresh(false)
            }
        }
        viewModel.showMsg.observe(this) {
            binding.shortVideoSrl.finishRefresh()
        }
    }
}
