/*
 * Lists audio files from the view model in a pull-to-refresh list and turns a chosen file into
 * note text. initData starts the first load and fetches trial info. The observers fill the
 * adapter, show the scan status text, and open the note editor when recognition text arrives. A
 * tapped list item and a file picked through the system content picker both pass through checkVip
 * before file2Note gets the file's path and name. mToolTryInfoBean is loaded at start and reloaded
 * on event type 2, and it decides whether checkVip takes its trial shortcut.
 */
package com.norsanor.tools.audioNote

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsanor.commonmodule.event.SimpleEvent
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.commonmodule.util.MD5Util
import com.norsanor.tools.R
import com.norsanor.tools.bean.AudioFileBean
import com.norsanor.tools.bean.ToolTryInfoBean
import com.norsanor.tools.databinding.ActivityAudioFileBinding
import com.norsanor.tools.tool.ToolViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.lanrotro.basicmodule.utils.Uri2PathUtil
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog
import com.lanrotro.log.KLog
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 语音取台本
 */
class AudioFileActivity : BaseViewMvvmActivity<ActivityAudioFileBinding, ToolViewModel>(), View.OnClickListener {
    /**
     * Built in initView and driven only through showLoading and hideLoading; the false argument is
     * passed to the dialog's constructor.
     */
    var mLoadingDialog: LoadingDialog? = null

    lateinit var mAdapter: AudioFileAdapter
    private lateinit var mEmptyView: View
    /**
     * When page is 1, the next list result replaces the adapter contents; any other value appends.
     * Only onRefresh writes it, always setting 1.
     */
    var page = 1
    /**
     * Stays null until toolTryInfoResult first delivers. While it is null, checkVip never takes
     * the trial shortcut.
     */
    var mToolTryInfoBean: ToolTryInfoBean? = null
    override fun getLayout(): Int {
        return R.layout.activity_audio_file
    }

    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun initView() {
        mBinding.srlItems.setPrimaryColorsId(R.color.transparent, R.color.green_38cce2)
        val header: RefreshHeader = ClassicsHeader(this).setEnableLastTime(false)
        mBinding.srlItems.setRefreshHeader(header)

        initTitle("语音取台本")

        mLoadingDialog = LoadingDialog(this,false)
        mBinding.toolbar.tvRight1.visibility = View.VISIBLE
        mBinding.toolbar.tvRight1.text = "去文件夹"

        mAdapter = AudioFileAdapter()
        mBinding.rvItems.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@AudioFileActivity)
            addItemDecoration(ltemDecoration(DpAndPx.dp2px(12f), DpAndPx.dp2px(12f), DpAndPx.dp2px(5f),0))
        }
        // Built once and reused. Tapping it calls autoRefresh, which reaches onRefresh through the
        // refresh listener.
        mEmptyView = getEmptyDataView()
    }

    private fun getEmptyDataView(): View {
        val emptyView: View =
            layoutInflater.inflate(R.layout.view_empty, mBinding.rvItems, false)
        emptyView.setOnClickListener { mBinding.srlItems.autoRefresh() }
        return emptyView
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.toolTryInfoResult.observe(this){
            mToolTryInfoBean = it
        }
        viewModel.scanFileResult.observe(this) { s ->
            if (TextUtils.isEmpty(s)) {
                mBinding.tvScanFile.visibility = View.GONE
            } else {
                mBinding.tvScanFile.visibility = View.VISIBLE
                mBinding.tvScanFile.text = s
            }
        }

        // The refresh and load-more states are closed before the data changes. After that,
        // loadMoreEnd(false) marks the list as having no further pages. The empty view is attached
        // only when the adapter holds zero items after the update.
        viewModel.audioFileListResult.observe(this) { list ->
            if (mBinding.srlItems.isRefreshing) mBinding.srlItems.finishRefresh()

            mAdapter.loadMoreModule.loadMoreComplete()
            if (page == 1) {
                mAdapter.setList(list)
            } else {
                mAdapter.addData(list)
            }
            mAdapter.loadMoreModule.loadMoreEnd(false)

            if (mAdapter.data.size == 0) mAdapter.setEmptyView(mEmptyView)
        }

        // Recognized text opens the note editor in edit type 3, with the text passed as its
        // content.
        viewModel.fileRecognizeResult.observe(this){ s ->
            RouterHelper.build("/index/NoteEditActivity").withInt("note_edit_type", 3).withString("note_content", s).navigation()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimpleEvent(event: SimpleEvent) {
        // Only events of type 2 trigger a reload of trial info, so that later checkVip calls see
        // the current voiceTry value.
        if (event.type == 2){
            viewModel.toolTryInfo()
        }
    }

    override fun initListener() {
        mBinding.srlItems.setOnRefreshListener { onRefresh() }
        mAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as AudioFileBean
            // Item taps pass false, which audioCheck receives as isShowDialog. The toolbar button
            // keeps the default true.
            checkVip(false, then = {
                getNote(bean)
            })
        }

        mBinding.toolbar.tvRight1.setOnClickListener {
            checkVip(then = {
                val intent = Intent()
                intent.type = "audio/*"
                intent.action = Intent.ACTION_GET_CONTENT
                startActivityForResult(intent, 0x404)
            })
        }
    }

    fun getNote(bean: AudioFileBean){
        viewModel.file2Note(1, bean.path, bean.name)
    }

    /**
     * Nothing runs unless SpUser.checkAutoLogin passes. A non-higher VIP user whose trial info is
     * loaded with voiceTry 0 runs then at once. For example, voiceTry 1 skips that branch, and
     * then reaches audioCheck only if checkVipHigherAutoPay returns true.
     */
    fun checkVip(isShowDialog : Boolean = true, then: () -> Unit){
        if (SpUser.checkAutoLogin()) {
            if (!SpVip.checkVipHigher() && mToolTryInfoBean != null && (mToolTryInfoBean?.voiceTry == 0)) {
                then.invoke()
                return
            }
            if (SpVip.checkVipHigherAutoPay(this)) {
                viewModel.audioCheck(then,isShowDialog)
            }
        }
    }

    private fun onRefresh() {
        page = 1
        viewModel.getMusicList()
    }

    private fun onLoadMore() {

    }

    override fun initSuperData() {

    }

    override fun initData() {
        onRefresh()
        viewModel.toolTryInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0x404 matches the request code that the toolbar listener passes to
        // startActivityForResult. Results with a missing intent or a missing URI are ignored.
        if (resultCode == RESULT_OK && requestCode == 0x404 && data != null){
            val data1 = data.data
            if (data1 != null) {
                try {
                    // The URI is resolved to a file path, and the MD5 is computed only to check
                    // the file. An empty name, path or hash ends the pick silently without a
                    // request; an exception also shows a message.
                    val filePath =  Uri2PathUtil.getRealPathFromUri(this, data1)
                    KLog.d(TAG,"file_path=$filePath")
                    val file = File(filePath)
                    val fileName = file.name
                    val fileMD5 = MD5Util.getFileMD5(file)
                    KLog.d(TAG,"file_name=$fileName")
                    KLog.d(TAG,"file_md5=$fileMD5")
                    if(fileName.isNullOrEmpty() || filePath.isNullOrEmpty() || fileMD5.isNullOrEmpty()){
                        return
                    }
                    // Uses the same file2Note call as list item taps. The text comes back through
                    // fileRecognizeResult.
                    viewModel.file2Note(1, filePath, fileName)
                } catch (e: Exception) {
                    KLog.d(TAG, "select file failed: $e")
                    showToast("音视频格式错误或不存在")
                    return
                }
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun showLoading() {
        mLoadingDialog?.show()
    }

    override fun hideLoading() {
        mLoadingDialog?.cancel()
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
