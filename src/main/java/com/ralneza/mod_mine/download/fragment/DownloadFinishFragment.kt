/*
 * Shows the list of finished download groups, lets the user open a group, and lets the user select
 * groups and delete them. The view model is asked to load the list at start, on pull-to-refresh,
 * after a successful delete, and when certain bus events arrive. Its results come back through two
 * observed values that repaint the adapter. Edit mode shows the bottom bar and the row checkboxes
 * together. The select-all flag is kept in step with the per-row selections.
 */
package com.ralneza.mod_mine.download.fragment

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralneza.basicmodule.base.mvvm.BaseMvvmFragment
import com.ralneza.basicmodule.bean.DownloadGroupBean
import com.ralneza.basicmodule.event.DownloadRefreshEvent
import com.ralneza.basicmodule.event.DownloadStatusEvent
import com.ralneza.basicmodule.event.EditDownloadEvent
import com.ralneza.basicmodule.event.EditDownloadReverseEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.GsonUtils
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.mod_mine.databinding.FragmentDownloadBinding
import com.ralneza.mod_mine.download.DownloadViewModel
import com.ralneza.mod_mine.download.adapter.DownloadFinishAdapter
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DownloadFinishFragment : BaseMvvmFragment<FragmentDownloadBinding, DownloadViewModel>() {

    /**
     * Created in initView, so initListener and the observers rely on initView having run first.
     */
    private lateinit var mAdapter: DownloadFinishAdapter
    private var isEdit = false
    /**
     * Tracks whether every row is selected; both the row checkbox handler and the select-all
     * button update it along with the button label.
     */
    private var isSelectAll = false

    private lateinit var emptyView: View

    override fun initData() {
        viewModel.getDownloadFinishGroupList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = DownloadFinishAdapter()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        // Inflated once and reused whenever a loaded list comes back empty.
        emptyView = LayoutInflater.from(requireContext())
            .inflate(com.ralneza.mod_common.R.layout.view_empty_list, null, false)
    }

    override fun initListener() {
        binding.srlDownload.setOnRefreshListener {

            viewModel.getDownloadFinishGroupList()
            // The refresh indicator is closed right after the load is requested, not when the
            // result arrives.
            binding.srlDownload.finishRefresh()
        }
        // Opens the group's child screen, passing the clicked row's title, cache and id.
        mAdapter.onItemClick = {
            RouterHelper.build("/mine/DownloadChildActivity")
                .withString("title", mAdapter.data[it].title)
                .withLong("cache", mAdapter.data[it].cache)
                .withInt("id", mAdapter.data[it].id)
                .navigation(this, 1999)
        }
        mAdapter.onCheckClick = {
            mAdapter.data[it].isSelect = !mAdapter.data[it].isSelect
            mAdapter.notifyItemChanged(it, true)
            if (mAdapter.getSelect().size == mAdapter.data.size) {
                isSelectAll = true
                binding.rbSelectAll.text = "取消全选"
                binding.rbSelectAll.setSelected(true)
            } else {
                isSelectAll = false
                binding.rbSelectAll.text = "全选"
                binding.rbSelectAll.setSelected(false)
            }
        }
        // Clicks within 600 ms of a handled click are ignored
        var isSelectAllSingleClick = false
        binding.rbSelectAll.setOnClickListener {
            MainScope().launch {
                if (isSelectAllSingleClick)
                    return@launch
                isSelectAll = !isSelectAll
                binding.rbSelectAll.text = if (isSelectAll) "取消全选" else "全选"
                binding.rbSelectAll.setSelected(isSelectAll)
                // Updates every row to match the new flag in one call instead of toggling rows one
                // by one.
                mAdapter.selectAll(isSelectAll)
                isSelectAllSingleClick = true
                delay(600)
                isSelectAllSingleClick = false
            }
        }
        var isDeleteSingleClick = false
        binding.tvDelete.setOnClickListener {
            MainScope().launch {
                if (isDeleteSingleClick)
                    return@launch
                // With nothing selected no dialog opens, but the 600 ms block below still applies.
                if (mAdapter.getSelect().isNotEmpty()){
                    val dialog = CommonDialog()
                    dialog.setTipsText("删除下载")
                    // The count is read when the dialog is built, so it reflects the selection at
                    // the time of the click.
                    dialog.setContentText("确认${mAdapter.getSelect().size}个视频吗?")
                    dialog.setPositiveText("确认")
                    dialog.setNegativeText("取消")
                    dialog.setOnNegativeClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                    dialog.setOnPositiveClickListener {
                        showLoading()
                        // Loading stays visible until deleteFileGroupResult reports back, or until
                        // removeDownloadFile finds no folder.
                        removeDownloadFile(mAdapter.getSelect() as MutableList<DownloadGroupBean>)
                    }
                    DialogHelper.show(dialog, this@DownloadFinishFragment)
                }
                isDeleteSingleClick = true
                delay(600)
                isDeleteSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.downloadFinishGroupResult.observe(this) {
            Log.e("log", "获取已经下载完成的总列表 " + GsonUtils.toJson(it))
            // An empty result leaves edit mode and posts the reverse edit event before the empty
            // view is set. setList still runs, so the adapter is cleared.
            if (it.isEmpty()) {
                closeEditStatus()
                EventBusHelper.post(EditDownloadReverseEvent(true))
                mAdapter.run {
                    setEmptyView(emptyView)
                }
            }
            mAdapter.setList(it)
        }
        viewModel.deleteFileGroupResult.observe(this) {
            // Loading is hidden for both outcomes, but only a successful delete reloads the list.
            hideLoading()
            if (it) {
                viewModel.getDownloadFinishGroupList()
            }
        }
    }

    private fun setEditStatus() {
        mAdapter.editSelect(true)
        binding.clEdit.visibility = View.VISIBLE
    }

    private fun closeEditStatus() {
        mAdapter.editSelect(false)
        binding.clEdit.visibility = View.GONE
    }

    private fun removeDownloadFile(items: MutableList<DownloadGroupBean>) {
        // Deletion needs a Movies folder under external storage. Without it the spinner is hidden
        // and the view model is never called.
        val path = Environment.getExternalStorageDirectory().path + "/Movies"
        if (!File(path).exists()) {
            hideLoading()
            return
        }
        viewModel.deleteDownloadGroupFile(items)
    }

    override fun initSuperData() {
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDownloadBinding =
        FragmentDownloadBinding.inflate(layoutInflater)

    override fun getLayout(): Int = com.ralneza.mod_mine.R.layout.fragment_download

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadStatus(event: DownloadStatusEvent) {
        // Only status 1 triggers a reload; any other status is ignored.
        if (event.status == 1) {
            viewModel.getDownloadFinishGroupList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditEvent(event: EditDownloadEvent) {
        isEdit = event.isEdit
        if (isEdit) {
            closeEditStatus()
        } else {
            setEditStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: DownloadRefreshEvent) {
        // Any refresh event reloads the list, whatever the event carries.
        viewModel.getDownloadFinishGroupList()
    }

    override fun useEventBus(): Boolean = true
}
