/*
 * Shows a paged list of collected videos with an edit mode for selecting and batch-deleting
 * entries. Page 1 is requested at start. Pull-to-refresh and load-more both go through the shared
 * `page` counter. Each result comes back through the `collectListResult` observer, which replaces
 * the list for page 1 and appends it otherwise. A confirmed delete sends comma-joined ids to
 * `cancelCollect`; its result leaves edit mode and reloads page 1. A `CollectChangeEvent` from
 * EventBus removes matching rows in place.
 */
package com.ralneza.mod_mine.collect

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.event.CollectChangeEvent
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.mod_mine.R
import com.ralneza.mod_mine.databinding.ActivityCollectBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CollectActivity : BaseMvvmActivity<ActivityCollectBinding, CollectViewModel>(), OnLoadMoreListener {
    /**
     * Last requested 1-based page, shared by refresh, load-more and the observers; the value 1
     * means the next result replaces the list instead of appending to it.
     */
    private var page = 1
    /**
     * Changed only by setEditStatus, which flips it on every call.
     */
    private var isEdit = false
    var isSelectAll = false
    private lateinit var emptyView: View
    internal lateinit var mAdapter: CollectAdapter

    override fun getViewBinding(): ActivityCollectBinding {
        return ActivityCollectBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.getCollectList(page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("我的收藏")
        setTitleBg(com.ralneza.mod_base_res.R.color.black_theme)
        binding.toolbar.tvSave.apply {
            visibility = View.VISIBLE
            setBackgroundResource(com.ralneza.mod_base_res.R.color.transparent)
            text = "编辑"
            setTextColor(ContextCompat.getColor(this@CollectActivity, com.ralneza.mod_base_res.R.color.color_green_9fe93e))
            textSize = 15f
        }
        mAdapter = CollectAdapter()
        binding.rvCollect.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CollectActivity)
            addItemDecoration(ltemDecoration(0, 0, 30, 0))
        }
        // Inflated without a parent and handed to the adapter only when a returned page is empty.
        emptyView = LayoutInflater.from(this).inflate(com.ralneza.mod_common.R.layout.view_empty_list, null, false)
    }

    override fun initListener() {
        //编辑状态设置
        binding.toolbar.tvSave.apply {
            // Each click launches on the main thread, so this captured flag acts as a debounce: a
            // second tap within 600 ms returns before toggling edit mode again.
            var isSingleClick = false
            setOnClickListener {
                MainScope().launch {
                    if (isSingleClick) return@launch
                    setEditStatus()
                    isSingleClick = true
                    delay(600)
                    isSingleClick = false
                }
            }
        }

        //全选按钮设置
        binding.rbSelectAll.apply {
            var isSelectAllClick = false
            setOnClickListener {
                MainScope().launch {
                    if (isSelectAllClick) return@launch
                    // The new value is pushed to the adapter first, then the button text, icon and
                    // selected state are redrawn to match.
                    isSelectAll = !isSelectAll
                    mAdapter.setSelectAll(isSelectAll)
                    setSelectAllStatus()
                    isSelectAllClick = true
                    delay(600)
                    isSelectAllClick = false
                }
            }
        }

        //下拉加载
        binding.srlCollect.setOnRefreshListener {
            page = 1
            viewModel.getCollectList(page)
        }

        //设置上拉加载回调
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)

        //条目的点击事件
        mAdapter.onItemClick = {
            if (mAdapter.data[it].is_stv == 1) {
                RouterHelper.build("/video/VideoPlayActivity").withInt("video_id", mAdapter.data[it].vod_id).navigation()
            } else {
                // Non-short videos open the details screen with request code 10002;
                // onActivityResult only delegates to super, so the result is not used here.
                RouterHelper.build("/Details/MoviesDetailsActivity").withInt("id", mAdapter.data[it].vod_id).navigation(this, 10001 + 1)
            }
        }
        // The adapter reports the select-all state back here; only the button is redrawn, and
        // nothing is sent back to the adapter.
        mAdapter.onSelectAllListener = {
            isSelectAll = it
            setSelectAllStatus()
        }
        //批量删除按钮设置
        binding.tvDelete.apply {
            var isDeleteClick = false
                setOnClickListener {
                    MainScope().launch {
                        if (isDeleteClick) return@launch
                        val versionDialog = CommonDialog().apply {
                            setTipsText("温馨提示")
                            // The count shown comes from getSelect(), while the ids below are
                            // gathered separately from each row's isSelect flag.
                            setContentText("是否删除${mAdapter.getSelect().size}个视频")
                            setPositiveText("确认")
                            setNegativeText("取消")
                            setOnNegativeClickListener {
                                dismissAllowingStateLoss()
                            }
                            setOnPositiveClickListener {
                                dismissAllowingStateLoss()
                                showLoading()
                                // Example: rows with vod_id 12 and 45 selected build "12,45,", and
                                // the trim below turns it into "12,45". With nothing selected, an
                                // empty string is passed to cancelCollect.
                                val deleteIds = StringBuilder()
                                for (i in 0 until mAdapter.data.size) {
                                    if (mAdapter.data[i].isSelect) {
                                        deleteIds.append(mAdapter.data[i].vod_id).append(",")
                                    }
                                }
                                // drop the trailing comma
                                if (deleteIds.isNotEmpty()) deleteIds.deleteCharAt(deleteIds.length - 1)
                                Log.e("LOG", "删除id=>$deleteIds")
                                viewModel.cancelCollect(deleteIds.toString())
                            }
                        }
                        DialogHelper.show(versionDialog, this@CollectActivity)

                        // The flag is set only after the dialog is shown, so taps within the next
                        // 600 ms cannot open a second dialog.
                        isDeleteClick = true
                        delay(600)
                        isDeleteClick = false
                    }
                }

        }
    }

    override fun initResponseListener() {
        // A failed refresh or load-more ends its spinner; the failed page is asked for again.
        viewModel.showMsg.observe(this) {
            if (binding.srlCollect.isRefreshing) binding.srlCollect.finishRefresh()
            if (mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Loading) {
                // Stepping back lets the next onLoadMore ask for the same page again. For example,
                // if page 3 fails, page becomes 2, and the retry increments it back to 3.
                page -= 1
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.collectListResult.observe(this, Observer {
            hideLoading()
            if (binding.srlCollect.isRefreshing)
                binding.srlCollect.finishRefresh()
            // Load-more is completed on every result, including refreshes, so the footer never
            // stays in its loading state.
            mAdapter.loadMoreModule.loadMoreComplete()
            if (page == 1) {
                mAdapter.setList(it)
            } else {
                mAdapter.addData(it)
            }
            // The total is read from the view model at the moment of this result. Example: with a
            // total of 25 and 25 rows loaded, 25 >= 25 marks the end, and onLoadMore stops
            // requesting. If the total is still null, the end is never marked here.
            viewModel.totalResult.value?.let { totalResult ->
                if (mAdapter.data.size >= totalResult)
                    mAdapter.loadMoreModule.loadMoreEnd()
            }

            if (it.isEmpty())
                mAdapter.setEmptyView(emptyView)
        })

        viewModel.collectDeleteResult.observe(this, Observer {
            hideLoading()
            // Because setEditStatus toggles, this relies on edit mode being on when a delete
            // result arrives, which holds since the delete button sits in the edit bar.
            setEditStatus()
            page = 1
            viewModel.getCollectList(page)
        })
    }

    override fun initSuperData() {
    }

    //编辑状态设置
    internal fun setEditStatus() {
        // Also called after a successful delete. The edit bar's visibility and the adapter's
        // checkbox mode both follow this single flag.
        isEdit = !isEdit
        binding.toolbar.tvSave.apply {
            text = if (isEdit) "取消" else "编辑"
            setTextColor(
                if (isEdit) ContextCompat.getColor(
                    this@CollectActivity,
                    com.ralneza.mod_base_res.R.color.gray_ababab
                )
                else ContextCompat.getColor(this@CollectActivity, com.ralneza.mod_base_res.R.color.color_green_9fe93e)
            )
        }
        binding.clEdit.visibility = if (isEdit) View.VISIBLE else View.GONE
        mAdapter.setEditStatus(isEdit)

    }

    //全选状态设置
    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun setSelectAllStatus() {
        binding.rbSelectAll.text = if (isSelectAll) "取消全选" else "全选"
        val drawable =
            if (isSelectAll) ContextCompat.getDrawable(this, R.mipmap.ic_green_check)!! else ContextCompat.getDrawable(
                this,
                R.drawable.selector_green_check
            )!!
        drawable.apply {
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum
            // size is used.
            setBounds(0, 0, minimumWidth, minimumHeight)
            binding.rbSelectAll.setCompoundDrawables(this, null, null, null)
        }
        binding.rbSelectAll.isSelected = isSelectAll
    }

    override fun useEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditEvent(event: CollectChangeEvent) {
        if (mAdapter.data.isNotEmpty()) {
            // Walking from the end means removeAt never shifts an index not yet visited, so every
            // row with the event's id is removed. Example: with matches at 1 and 4, index 4 goes
            // first, and index 1 is still correct afterwards.
            for (i in mAdapter.data.size - 1 downTo 0) {
                if (mAdapter.data[i].vod_id == event.id) {
                    mAdapter.data.removeAt(i)
                    mAdapter.notifyItemRemoved(i)
                    // The rows after the removed one are rebound so any position-based content is
                    // refreshed.
                    mAdapter.notifyItemRangeChanged(i, mAdapter.data.size - i)
                }
            }
        }
    }

    override fun onLoadMore() {
        // Once loadMoreEnd has been set, page is not advanced, so no request past the total is
        // made.
        if (mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End) {
            return
        }
        // The counter is raised before the request, and the failure path in initResponseListener
        // undoes it.
        page++
        viewModel.getCollectList(page)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
