/*
 * Shows the finished downloads that share one id, lets the user select some and delete them, and
 * keeps a running total of their storage use. Route parameters fill id, title and cache, and
 * initData asks DownloadViewModel for the child list. That list comes back through
 * downloadFinishChildResult, which fills the adapter and recomputes the total. Edit mode,
 * select-all and delete are driven by the toolbar button and the bottom bar. A confirmed delete
 * goes through removeDownloadFile to the view model, and a successful deleteFileChildResult posts
 * DownloadRefreshEvent and fetches the list again.
 */
package com.ralneza.mod_mine.download

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.bean.DownloadFinishBean
import com.ralneza.basicmodule.event.DownloadRefreshEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.FilesUtil
import com.lanrotro.basicmodule.utils.GsonUtils
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.mod_mine.databinding.ActivityDownloadChildBinding
import com.ralneza.mod_mine.download.adapter.DownloadChildAdapter
import com.therouter.router.Autowired
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadChildActivity :
    BaseMvvmActivity<ActivityDownloadChildBinding, DownloadViewModel>() {

    /**
     * Filled from the route by RouterHelper.inject in initSuperData; used as the key for every
     * list fetch and for filtering beans when summing cache.
     */
    @Autowired
    @JvmField
    var id: Int = 0

    @Autowired
    @JvmField
    var title: String = ""

    /**
     * Starts as the route's value and is then replaced by the sum computed from each fetched list.
     */
    @Autowired
    @JvmField
    var cache: Long = 0L

    private lateinit var emptyView: View
    lateinit var mAdapter: DownloadChildAdapter
    /**
     * Toggled by the toolbar button, and forced back to false when the fetched list is empty.
     */
    var isEdit: Boolean = false
    private var isSelectAll: Boolean = false
    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun getViewBinding(): ActivityDownloadChildBinding {
        return ActivityDownloadChildBinding.inflate(layoutInflater)
    }

    override fun initData() {
        viewModel.getDownloadFinishChildList(id)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle(title)
        binding.toolbar.tvSave.apply {
            visibility = View.VISIBLE
            setBackgroundResource(com.ralneza.mod_base_res.R.color.transparent)
            text = "编辑"
            setTextColor(
                ContextCompat.getColor(
                    this@DownloadChildActivity,
                    com.ralneza.mod_base_res.R.color.color_green_9fe93e
                )
            )
            textSize = 15f
        }

        // Shows the route's cache value until the first list arrives and the observer overwrites
        // it.
        binding.tvCache.text = ("总占用 "+FilesUtil.getUnit(cache))
        mAdapter = DownloadChildAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@DownloadChildActivity)
            adapter = mAdapter
        }


        // Inflated once here and reused each time a fetched list is empty.
        emptyView = LayoutInflater.from(this).inflate(com.ralneza.mod_common.R.layout.view_empty_list, null, false)
    }


    override fun initListener() {
        // Debounce flag: after a handled tap it stays true for 600 ms, so taps in that window
        // return without toggling edit mode; each tap launches on MainScope.
        var isSingleClick = false
        binding.toolbar.tvSave.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) {
                    return@launch
                } else {
                    isEdit = !isEdit
                    if (isEdit) {
                        setEditStatus()
                    } else {
                        closeEditStatus()

                    }
                    isSingleClick = true
                    delay(600)
                    isSingleClick = false
                }
            }
        }
        binding.srlDownload.setOnRefreshListener { viewModel.getDownloadFinishChildList(id) }
        // Opens the details screen with this activity's id and the tapped item's file path.
        this.mAdapter.onItemClick = {
            RouterHelper.build("/Details/MoviesDetailsActivity")
                .withInt("id", id)
                .withString("path", mAdapter.data[it].filePath)
                .navigation()
        }

        // Flips one item, redraws it with a payload, then compares selected and total counts to
        // keep the select-all button in step; with 3 of 3 selected it shows the cancel text and is
        // selected.
        this.mAdapter.onCheckClick = {
            mAdapter.data[it].isSelect = !mAdapter.data[it].isSelect
            mAdapter.notifyItemChanged(it, true)
            if (mAdapter.getSelect().size == mAdapter.data.size) {
                isSelectAll = true
                binding.rbSelectAll.text = "取消全选"
                binding.rbSelectAll.isSelected = true
            } else {
                isSelectAll = false
                binding.rbSelectAll.text = "全选"
                binding.rbSelectAll.isSelected = false
            }
        }

        var isSingleClick1 = false
        binding.rbSelectAll.setOnClickListener {
            MainScope().launch {
                if (isSingleClick1) {
                    return@launch
                } else {
                    // Flips the flag, updates the button to match, and applies the new state to
                    // every item through selectAll.
                    isSelectAll = !isSelectAll
                    binding.rbSelectAll.text = if (isSelectAll) "取消全选" else "全选"
                    binding.rbSelectAll.isSelected = isSelectAll
                    mAdapter.selectAll(isSelectAll)
                    isSingleClick1 = true
                    delay(600)
                    isSingleClick1 = false
                }
            }
        }
        var isSingleClick2 = false
        binding.tvDelete.setOnClickListener {
            MainScope().launch {
                if (isSingleClick2) {
                    return@launch
                } else {
                    // The dialog appears only when something is selected; the 600 ms debounce is
                    // armed either way.
                    if (mAdapter.getSelect().isNotEmpty()) {
                        DialogHelper.show(CommonDialog().apply {
                            setTipsText("删除下载")
                            setContentText("确认" + mAdapter.getSelect().size + "个视频吗?")
                            setPositiveText("确认")
                            setNegativeText("取消")
                            setOnNegativeClickListener {
                                dismissAllowingStateLoss()
                            }
                            // Loading is hidden later by the deleteFileChildResult observer, or at
                            // once by removeDownloadFile if the folder check fails.
                            setOnPositiveClickListener {
                                showLoading()
                                removeDownloadFile(mAdapter.getSelect() as MutableList<DownloadFinishBean>)
                            }
                        }, this@DownloadChildActivity)
                    }
                    isSingleClick2 = true
                    delay(600)
                    isSingleClick2 = false
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.downloadFinishChildResult.observe(this) {
            Log.e("log", "详细列表:"+GsonUtils.toJson(it))
            if (binding.srlDownload.isRefreshing){
                binding.srlDownload.finishRefresh()
            }
            // Resets the total, then adds up the cache of each bean whose id matches; beans of 100
            // and 200 bytes give 300, which is passed through FilesUtil.getUnit.
            cache = 0L
            for (bean in it) {
                if (bean.id==id){
                    cache+=bean.cache
                    binding.tvCache.text = ("总占用 "+FilesUtil.getUnit(cache))
                }
            }
            mAdapter.setList(it)
            // With nothing left, shows the empty view, leaves edit mode, notifies listeners
            // through DownloadRefreshEvent and shows a zero total.
            if (it.isEmpty()) {
                mAdapter.setEmptyView(emptyView)
                isEdit = false
                closeEditStatus()
                EventBusHelper.post(DownloadRefreshEvent())
                binding.tvCache.text = ("总占用 0")
            }
        }

        // Loading is hidden on either result; only true posts the refresh event and fetches the
        // list again.
        viewModel.deleteFileChildResult.observe(this) {
            hideLoading()
            if (it) {
                EventBusHelper.post(DownloadRefreshEvent())
                //重新请求，刷新列表
                viewModel.getDownloadFinishChildList(id)
            }
        }
    }


    private fun setEditStatus() {
        mAdapter.editSelect(true)
        binding.clEdit.visibility = View.VISIBLE
        binding.toolbar.tvSave.text = "完成"
    }

    private fun closeEditStatus() {
        mAdapter.editSelect(false)
        binding.clEdit.visibility = View.GONE
        binding.toolbar.tvSave.text = "编辑"
    }

    private fun removeDownloadFile(items: MutableList<DownloadFinishBean>) {
        // Checks that the Movies folder under external storage exists before asking the view model
        // to delete; if it is missing, loading stops and nothing is deleted.
        val savePath = Environment.getExternalStorageDirectory().path + "/Movies"
        val itemsFile = File(savePath)
        if (!itemsFile.exists()) {
            hideLoading()
            return
        }
        viewModel.deleteDownloadChildFile(items)
    }
}
