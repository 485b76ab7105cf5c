/*
 * Lists the downloads in progress and keeps each row in step with a bound download service.
 * initData starts and binds the service, and onServiceConnected stores the binder and asks the
 * view model for the list. The list observer overwrites each item's status with the service's
 * status before handing the list to the adapter. Row clicks start a download (after a storage
 * permission check) or pause one, and event-bus events push progress or trigger a full reload.
 * Edit events show or hide the selection bar, and confirmed deletions go through
 * viewModel.cancelDownloadingTask, whose result reloads the list.
 */
package com.ralneza.mod_mine.download.fragment

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralneza.basicmodule.base.mvvm.BaseMvvmFragment
import com.ralneza.basicmodule.event.DownloadStatusEvent
import com.ralneza.basicmodule.event.DownloadingEvent
import com.ralneza.basicmodule.event.EditDownloadEvent
import com.ralneza.basicmodule.event.EditDownloadReverseEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.utils.ServiceUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.mod_mine.R
import com.ralneza.mod_mine.databinding.FragmentDownloadBinding
import com.ralneza.mod_mine.download.DownloadViewModel
import com.ralneza.mod_mine.download.adapter.DownloadingAdapter
import com.ralneza.mod_mine.download.service.DownloadBean
import com.ralneza.mod_mine.download.service.DownloadBinder
import com.ralneza.mod_mine.download.service.DownloadService
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

/**
 * PermissionsDispatcher generates onDownloadPermissionWithPermissionCheck and the two-argument
 * onRequestPermissionsResult helper from the annotated methods below.
 */
@RuntimePermissions
class DownloadingFragment : BaseMvvmFragment<FragmentDownloadBinding, DownloadViewModel>() {

    private lateinit var emptyView: View
    private lateinit var footView: View

    /**
     * True between onServiceConnected and a disconnect or onDestroy.
     */
    private var isConnection: Boolean = false
    /**
     * Holds the bindService result, so onDestroy unbinds only a connection that was actually
     * bound; unbinding an unbound connection throws.
     */
    private var isBound: Boolean = false
    /**
     * Stores the last EditDownloadEvent value: true closes the edit bar, false opens it.
     */
    private var isEdit = false
    /**
     * Both the check-click handler and the select-all button keep this in step with the button's
     * text and selected state.
     */
    internal var isSelectAll: Boolean = false//是否全选
    /**
     * Null until the service connects and again after onDestroy. Every use here goes through ?.
     * except the delete confirmation, which uses !! and so needs the service connected.
     */
    internal var downloadBinder: DownloadBinder? = null
    internal lateinit var mAdapter: DownloadingAdapter

    override fun initData() {
        initDownloadService()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = DownloadingAdapter()
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // The footer is added once. The empty view is only inflated here and is attached when a
        // loaded list is empty.
        footView =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.item_empty_foot_view, null, false)
        mAdapter.addFooterView(footView)
        emptyView = LayoutInflater.from(requireContext())
            .inflate(com.ralneza.mod_common.R.layout.view_empty_list, null, false)
    }

    override fun initListener() {
        mAdapter.onItemClick = { position ->

            var downloadStatus: Int? = downloadBinder?.getInstance()?.getDownloadStatus(
                mAdapter.data[position].videoUrl
            )

            //比较当前某条视频的下载状态，进行不同的处理
            val downloadBean = DownloadBean(
                mAdapter.data[position].videoId,
                mAdapter.data[position].videoName,
                "/Movies",
                mAdapter.data[position].videoUrl
            )

            when (downloadStatus) {
                // For example, status 2 starts the download through the permission check and
                // writes 99 to the row, and status 4 pauses by taskId while the row keeps its old
                // status. A null status (no binder or instance), or any value not listed, also
                // leaves the row's status unchanged.
                0 -> {
                    downloadStatus = 99
                    // The generated wrapper calls onDownloadPermission only once
                    // WRITE_EXTERNAL_STORAGE is granted. The row shows 99 even if the permission
                    // is then denied.
                    onDownloadPermissionWithPermissionCheck(downloadBean)
                }
                2 -> {
                    downloadStatus = 99
                    onDownloadPermissionWithPermissionCheck(downloadBean)
                }
                3 -> {
                    downloadStatus = 99
                    onDownloadPermissionWithPermissionCheck(downloadBean)
                }
                4 -> {
                    downloadBinder?.getInstance()
                        ?.pauseDownload(mAdapter.data[position].taskId)
                }
            }

            mAdapter.data[position].downloadStatus = downloadStatus ?: mAdapter.data[position].downloadStatus

            //刷新单个item
            mAdapter.notifyItemChanged(position, true)
        }

        // Pull-to-refresh reloads the list, and the list observer ends the refresh animation.
        binding.srlDownload.setOnRefreshListener {
            viewModel.getDownloadList()
        }

        // After toggling the row, the selected count is compared with the row count. With 3 rows,
        // selecting the second shows "全选"; selecting the third gives 3 == 3 and shows "取消全选".
        mAdapter.onCheckClick = { position ->

            mAdapter.data[position].apply {
                isSelect = isSelect.not()
            }
            mAdapter.notifyItemChanged(position, true)
            val size = mAdapter.select.size
            if (size == mAdapter.data.size) {
                isSelectAll = true
                binding.rbSelectAll.text = "取消全选"
                binding.rbSelectAll.isSelected = true
            } else {
                isSelectAll = false
                binding.rbSelectAll.text = "全选"
                binding.rbSelectAll.isSelected = false
            }

        }

        // 防止600毫秒内重复点击
        var isSingleClick = false
        binding.rbSelectAll.setOnClickListener {
            // The flag is captured by this closure and outlives each coroutine, so clicks within
            // 600 ms after one that ran are ignored. A click at 0 ms runs, one at 300 ms returns
            // at once, and one at 700 ms runs.
            MainScope().launch {
                if(isSingleClick) return@launch
                isSelectAll = isSelectAll.not()
                binding.rbSelectAll.text = if (isSelectAll) "取消全选" else "全选"
                binding.rbSelectAll.isSelected = isSelectAll
                mAdapter.selectAll(isSelectAll)
                isSingleClick = true
                delay(600)
                isSingleClick = false
            }
        }

        // Works the same way as the select-all guard. The flag is set even when nothing is
        // selected, so an empty click also starts the 600 ms window.
        var isDeleteSingleClick = false
        binding.tvDelete.setOnClickListener {
            MainScope().launch {
                if (isDeleteSingleClick) return@launch
                if (mAdapter.select.isNotEmpty()) {
                    var dialog = CommonDialog()
                    dialog.apply {
                        setTipsText("取消下载")
                        setContentText("确认取消下载选中视频吗?")
                        setPositiveText("确认")
                        setNegativeText("取消")
                        setOnNegativeClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                        // The loading indicator shown here is hidden by the cancelTaskResult
                        // observer.
                        setOnPositiveClickListener {

                            showLoading()
                            viewModel.cancelDownloadingTask(mAdapter.select, downloadBinder!!)
                        }
                    }
                    DialogHelper.show(dialog, this@DownloadingFragment)
                }
                isDeleteSingleClick = true
                delay(600)
                isDeleteSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        // Fires for both refresh and service-triggered reloads.
        viewModel.downloadListResult.observe(this) { downloadList ->

            if (binding.srlDownload.isRefreshing) {
                binding.srlDownload.finishRefresh()
            }

            // An empty list leaves edit mode, posts EditDownloadReverseEvent(true) to other
            // subscribers and attaches the empty view. It still falls through to setList.
            if (downloadList.isEmpty()) {
                closeEditStatus()
                EventBusHelper.post(EditDownloadReverseEvent(true))
                mAdapter.setEmptyView(emptyView)
            }

            // With a binder, each item's status is replaced by the service's status for its URL,
            // or 0 if getInstance returns null. Without a binder, the statuses from the view model
            // are kept.
            for (index in 0 until downloadList.size) {
                if (downloadBinder != null) {
                    downloadList[index].downloadStatus =
                        downloadBinder?.getInstance()?.getDownloadStatus(downloadList[index].videoUrl)
                            ?: 0
                }
            }

            mAdapter.setList(downloadList)

        }

        // Loading is hidden on every result, but the list reloads only when cancellation reports
        // true.
        viewModel.cancelTaskResult.observe(this) {
            hideLoading()
            if(it){
                viewModel.getDownloadList()
            }
        }
    }

    /**
     * Shows the adapter's selection checkboxes together with the bottom edit bar.
     */
    private fun setEditStatus() {
        mAdapter.editSelect(true)
        binding.clEdit.visibility = View.VISIBLE
    }

    private fun closeEditStatus() {
        //关闭编辑
        mAdapter.editSelect(false)
        binding.clEdit.visibility = View.GONE
    }

    /**
     * The service is started when not already running, so it can outlive this binding, and is then
     * bound with BIND_AUTO_CREATE. The class-name string must match DownloadService's fully
     * qualified name for the running check.
     */
    private fun initDownloadService() {
        val downloadIntent = Intent(context, DownloadService::class.java)
        val utils = ServiceUtils()
        if (!utils.isServiceWork(
                requireContext(),
                "com.ralneza.mod_mine.download.service.DownloadService"
            )
        ) {
            context?.startService(downloadIntent)
        }
        isBound = context?.bindService(downloadIntent, connection, Context.BIND_AUTO_CREATE) == true
    }

    /**
     * Unbinds before super.onDestroy and clears the binder so that later callbacks see null.
     */
    override fun onDestroy() {
        if (isBound) {
            context?.unbindService(connection)
            isBound = false
            isConnection = false
            downloadBinder = null
        }
        super.onDestroy()
    }

    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            isConnection = false
        }

        // The list is first requested here, so the initial load always has a binder for filling in
        // statuses.
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            downloadBinder = service as DownloadBinder
            isConnection = true
            viewModel.getDownloadList()
        }
    }

    /**
     * Runs only after the storage permission is granted. It starts nothing if the binder is null.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onDownloadPermission(bean: DownloadBean) {
        downloadBinder?.getInstance()?.startDownload(bean)
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onDownloadPermissionDenied() {
        ToastUtil.showToast("需要储存权限,请到设置页面打开存储权限哦")
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onDownloadNeverAskAgain() {
        ToastUtil.showToast("需要储存权限,请到设置页面打开存储权限哦")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards the result to the generated helper, which then runs the pending download or one
        // of the denial handlers.
        onRequestPermissionsResult(requestCode, grantResults);
    }

    //region 事件总线
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(event: DownloadingEvent) {

        // Rows are matched by videoUrl, and every row sharing the URL gets the new status,
        // progress, speed and size. The true payload lets the adapter do a partial rebind.
        val data = mAdapter.data
        if (data.isEmpty()) return
        for (index in data.indices) {

            if (data[index].videoUrl == event.url) {
                mAdapter.data[index].downloadStatus = event.downloadStatus
                mAdapter.data[index].progress = event.downloadPercent
                mAdapter.data[index].downloadSpeed = event.downloadSpeed
                mAdapter.data[index].downloadSize = event.downloadSize

                mAdapter.notifyItemChanged(index, true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadStatus(event: DownloadStatusEvent) {

        if (mAdapter.data.isEmpty()) return
        // Status 1 reloads the whole list from the view model. Any other status is written only to
        // rows whose videoUrl matches, leaving their progress as it was.
        if (event.status == 1) {
            viewModel.getDownloadList()
        } else {
            for (index in mAdapter.data.indices) {
                val download = mAdapter.data[index]

                if (event.url == download.videoUrl) {
                    mAdapter.data[index].downloadStatus = event.status

                    // Logs the row's current progress at error level on each status refresh.
                    Log.e("Log", "刷新的时候 适配器里的进度：${download.progress}")
                    mAdapter.notifyItemChanged(index, true)
                }
            }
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
    //endregion

    //region view初始相关
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDownloadBinding = FragmentDownloadBinding.inflate(layoutInflater)

    override fun getLayout(): Int = R.layout.fragment_download

    override fun initSuperData() {
    }

    override fun useEventBus(): Boolean = true

    //endregion
}
