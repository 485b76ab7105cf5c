/*
 * Shows a paged, filterable three-column grid of videos for one channel inside a collapsing app
 * bar. The channel id comes from the fragment arguments. initData asks the view model for tag
 * groups, and their result fills the tag list. Tapping a tag keeps one selection per group,
 * rebuilds typeKey and reloads page 1. Pull-to-refresh, load-more and the tag handler all send
 * channelId, typeKey and page. The list and error observers read page to decide whether to
 * replace, append or roll back.
 */
package com.ralneza.mod_classification.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.appbar.AppBarLayout
import com.ralneza.basicmodule.base.mvvm.BaseMvvmFragment
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.commonmodule.adapter.MoviesItemAdapter
import com.ralneza.mod_classifacation.databinding.FragmentClassItemBinding
import com.ralneza.mod_classification.adapter.ChildTagAdapter
import com.ralneza.mod_classification.bean.ClassTagBean
import com.ralneza.mod_classification.bean.TagBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs

class ClassItemFragment: BaseMvvmFragment<FragmentClassItemBinding,ClassificationViewModel>(),OnLoadMoreListener {
    private lateinit var groupTagAdapter:ChildTagAdapter
    private lateinit var listAdapter:MoviesItemAdapter
    private var channelId = 0
    /**
     * Comma-joined ids of the selected tags, sent with every list request; empty until the tag
     * groups arrive or a tag is tapped.
     */
    private var typeKey = ""
    /**
     * One-based number of the last requested page: reset to 1 on refresh or tag change, raised in
     * onLoadMore and lowered again when a load-more request fails.
     */
    private var page = 1
    private lateinit var emptyView:View

    companion object {
        private const val CHANNEL_ID = "CHANNEL_ID"

        @JvmStatic
        fun newInstance(channelId:Int):ClassItemFragment{
            val classification = ClassItemFragment()
            val bundle = Bundle()
            bundle.putInt(CHANNEL_ID,channelId)
            classification.arguments = bundle
            return classification
        }
    }

    override fun getLayout():Int {
        return com.ralneza.mod_classifacation.R.layout.fragment_class_item
    }

    override fun onViewCreated(view:View, savedInstanceState:Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment built without arguments falls back to channel 0.
        channelId = arguments?.getInt(CHANNEL_ID)?:0
    }

    override fun getViewBinding(inflater:LayoutInflater, container:ViewGroup?):FragmentClassItemBinding {
        return FragmentClassItemBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel!!.getChildData(channelId)
    }

    override fun initSuperData() {

    }

    override fun initView(savedInstanceState:Bundle?) {
        groupTagAdapter = ChildTagAdapter()
        binding!!.rvClassTag.adapter = groupTagAdapter
        binding!!.rvClassTag.layoutManager = LinearLayoutManager(requireActivity())

        listAdapter = MoviesItemAdapter()
        binding!!.rvClassification.adapter = listAdapter
        // Three items per row, spaced 4 dp across and 20 dp at the bottom.
        binding!!.rvClassification.layoutManager = GridLayoutManager(requireActivity(),3)
        binding!!.rvClassification.addItemDecoration(ltemDecoration(
            DpAndPx.dp2px(4f),
            DpAndPx.dp2px(4f),
            DpAndPx.dp2px(0f),
            DpAndPx.dp2px(20f)))
        // Inflated once without a parent and reused each time a response comes back empty.
        emptyView = LayoutInflater.from(requireContext()).inflate(
            com.ralneza.mod_common.R.layout.view_empty_list, null, false)
    }

    override fun initListener() {
        binding!!.srlRefresh.setOnRefreshListener {
            page =1
            viewModel!!.getClassList(channelId, typeKey,page)
        }
        listAdapter.loadMoreModule.setOnLoadMoreListener(this)
        // Example: the groups hold ids [5*,6] and [7*,8], where * marks a selected tag. Tapping 8
        // clears 7, selects 8, and typeKey becomes "5,8".
        groupTagAdapter.onItemClick = { parentPosition,childPosition,_ ->
            for (item in 0 until groupTagAdapter.data[parentPosition].tagArray.size) {
                if (groupTagAdapter.data[parentPosition].tagArray[item].isSelect){
                    groupTagAdapter.data[parentPosition].tagArray[item].isSelect = false
                    groupTagAdapter.notifyItem(parentPosition,item)
                }
            }

            groupTagAdapter.data[parentPosition].tagArray[childPosition].isSelect =true
            groupTagAdapter.notifyItem(parentPosition,childPosition)

            val listKey = StringBuilder()
            for (parent in groupTagAdapter.data){
                for (key in parent.tagArray)
                    if (key.isSelect){
                        listKey.append(key.id).append(",")
                    }
            }
            typeKey = listKey.deleteCharAt(listKey.length-1).toString()

            showLoading()
            page =1
            viewModel!!.getClassList(channelId, typeKey,page)
        }

        // llShow appears only when the bar is fully collapsed, that is when |offset| reaches
        // totalScrollRange. Visibility is compared first so the many offset callbacks don't set it
        // again and again.
        binding!!.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val isScaleVisible = abs(verticalOffset ) >= appBarLayout.totalScrollRange
            if (isScaleVisible) {
                if (binding!!.llShow.visibility != View.VISIBLE) {
                    binding!!.llShow.visibility = View.VISIBLE
                }
            } else {
                if (binding!!.llShow.visibility != View.GONE) {
                    binding!!.llShow.visibility = View.GONE
                }
            }
        })

        // Ignores repeated taps within 600 ms
        var singleClick = false
        binding!!.llShow.setOnClickListener {
            // Each tap starts its own coroutine on the main thread. The check and set of
            // singleClick therefore never interleave, and only the first tap in the window expands
            // the bar.
            MainScope().launch {
                if (true == singleClick) {
                } else {
                    binding!!.appBarLayout.setExpanded(true)
                    singleClick = true
                    delay(600)
                    singleClick = false
                }
            }
        }

        // When is_stv is 1, the tap opens the player with video_id. Any other value opens the
        // details screen for a result with request code 10002.
        listAdapter.onItemClick = {
            if (listAdapter.data[it].is_stv == 1) {
                RouterHelper.build("/video/VideoPlayActivity").withInt("video_id", listAdapter.data[it].vod_id).navigation()
            } else {
                RouterHelper.build("/Details/MoviesDetailsActivity")
                    .withInt("id", listAdapter.data[it].vod_id).navigation(this, 10002)
            }
        }

    }

    override fun initResponseListener() {
        viewModel!!.classChildResult.observe(this){
            val listTag = mutableListOf<ClassTagBean>()
            // Each inner list becomes one tag group whose element at index 0 starts selected.
            for (item in it.indices) {
                val one = mutableListOf<TagBean>()
                for (tag in it[item].indices) {
                    one.add(TagBean(it[item][tag].id,it[item][tag].title,tag ==0))
                }
                listTag.add(ClassTagBean(one))
            }
            groupTagAdapter.setList(listTag)
            // The first tag of each group is the filter page 1 was loaded with (see getChildData).
            typeKey = it.filter { row -> row.isNotEmpty() }.joinToString(",") { row -> row[0].id.toString() }
        }
        viewModel!!.classListResult.observe(this){
            hideLoading()
            // The refresh spinner is stopped only if a pull-to-refresh started this load.
            if (binding!!.srlRefresh.isRefreshing) {
                binding!!.srlRefresh.finishRefresh()
            }
            listAdapter.loadMoreModule.loadMoreComplete()
            // Page 1 replaces the grid, whether it came from a refresh, a tag change or the first
            // load; later pages append.
            if (page==1){
                listAdapter.setList(it)
            }else{
                listAdapter.addData(it)
            }
            // Example: total 25 and the third append brings the data to 25 items, so loadMoreEnd
            // is called and onLoadMore stops requesting.
            val total = viewModel!!.totalResult.value
            if (total != null && listAdapter.data.size >= total){
                listAdapter.loadMoreModule.loadMoreEnd()
            }
            // Set whenever the latest response has no items, even on a later page.
            if (it.isEmpty()) {
                listAdapter.setEmptyView(emptyView)
            }
        }
        viewModel!!.showMsg.observe(this){
            hideLoading()
            if (binding!!.srlRefresh.isRefreshing) {
                binding!!.srlRefresh.finishRefresh()
            }
            // A failure during load-more steps page back, so the next attempt asks for the same
            // page again.
            if (listAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) {
                page -= 1
                listAdapter.loadMoreModule.loadMoreFail()
            }
            ToastUtil.showToast(it)
        }
    }

    override fun onLoadMore() {
        // Stops further requests once the end has been marked; otherwise the next page number is
        // requested with the current filter.
        if (listAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End)
            return
        page+=1
        viewModel!!.getClassList(channelId, typeKey,page)
    }

}
