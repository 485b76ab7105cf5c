/*
 * Shows one note's title and content and lets the user delete, edit or move it, or send its text
 * to the camera, floating-window and full-screen screens. initSuperData fills mType, mNoteId and
 * mFolderId from the intent extras, and later steps branch on mType. When mType is 2 the note is
 * read from TryNoteManager with no request; for other values it is loaded through the view model.
 * Toolbar taps go to onClick, and the three body buttons go to a NoteDetailListener that calls
 * back into showFloat and useCamera. View-model results arrive as LiveData observed in
 * initResponseListener, which refreshes other screens through events and usually finishes the
 * activity.
 */
package com.lanrotro.indexmodule.core.noteDetail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.core.content.ContextCompat

import com.norsanor.commonmodule.bean.note.NoteListBean
import com.norsanor.commonmodule.dialog.PermissionDialog
import com.norsanor.commonmodule.event.EventManger
import com.norsanor.commonmodule.event.FolderEvent
import com.norsanor.commonmodule.event.NoteEvent
import com.norsanor.floatmodule.float_.FloatManager
import com.norsanor.floatmodule.float_.FloatSettingManger
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.folderDialog.FolderListDialog
import com.lanrotro.indexmodule.databinding.ActivityNoteDetailBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NoteDetailActivity : BaseViewMvvmActivity<ActivityNoteDetailBinding, NoteDetailViewModel>(),
    View.OnClickListener {

    /**
     * Mode taken from the "note_detail_type" extra, staying -1 when the extra is absent. 2 selects
     * the TryNoteManager note; 0 also shows the move button, and after a move 0 opens the folder
     * editor while 1 posts a FolderEvent.
     */
    @JvmField
    var mType = -1

    /**
     * Id sent with every view-model request; stays -1 when the "note_id" extra is missing.
     */
    @JvmField
    var mNoteId = -1

    /**
     * Starts as the "folder_id" extra; a successful move replaces it with the chosen target
     * folder, so the move result handler and later list requests use the new folder.
     */
    @JvmField
    var mFolderId = -1

    // Target folder picked in move(), kept until moveNoteResult reports success.
    private var mMoveFolderId = -1

    override fun initSuperData() {
        // Fills the three fields from the intent extras; initView, initData and the click handlers
        // all branch on them.
        RouterHelper.inject(this)
    }

    override fun initView() {
        // The trial note gets a fixed title, and this branch never makes the toolbar action
        // buttons visible.
        if (mType == 2) {
            initTitle("试用台本")
        } else {
            initTitle(getString(R.string.index_note))
            mBinding.toolbar.ivRight1.visibility = View.VISIBLE
            mBinding.toolbar.ivRight2.visibility = View.VISIBLE
            // The move button appears only for type 0; every type other than 2 gets delete and
            // edit.
            mBinding.toolbar.ivRight3.visibility = if (mType == 0) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        with(mBinding) {
            // One listener instance serves all three body buttons and tells them apart by view id.
            NoteDetailListener(this@NoteDetailActivity).let {
                tvCamera.setOnClickListener(it)
                tvFloat.setOnClickListener(it)
                tvFullScreen.setOnClickListener(it)
            }

            with(toolbar) {
                ivRight1.setOnClickListener(this@NoteDetailActivity)
                ivRight2.setOnClickListener(this@NoteDetailActivity)
                ivRight3.setOnClickListener(this@NoteDetailActivity)
            }
        }
    }

    override fun initData() {
        // Trial content is copied at once; otherwise the loading indicator stays up until
        // noteResult delivers.
        if (mType == 2) {
            mBinding.tvNoteTitle.text = TryNoteManager.noteTitle
            mBinding.tvNoteContent.text = TryNoteManager.noteContent
        } else {
            showLoading()
            viewModel.getNote(mNoteId)
        }
    }

    override fun initResponseListener() {
        with(viewModel) {
            // Loading is hidden on any result, but the text changes only when ret is 200; null
            // data shows empty strings.
            noteResult.observe(this@NoteDetailActivity, {
                hideLoading()
                if (it.ret == 200) {
                    mBinding.tvNoteTitle.text = it.data?.title ?: ""
                    mBinding.tvNoteContent.text = it.data?.content ?: ""
                }
            })

            deleteNoteResult.observe(this@NoteDetailActivity, {
                hideLoading()
                // On success the index and folder lists are both told to refresh before this
                // screen closes.
                if (it.ret == 200) {
                    EventManger.postIndexRefresh()
                    EventManger.postFolderRefresh()
                    finish()
                }
            })

            moveNoteResult.observe(this@NoteDetailActivity, {
                // On success mFolderId takes the folder picked in move(), so type 0 opens the
                // editor in mode 2 for that folder and type 1 posts a type 3 FolderEvent for it;
                // every other type just closes.
                if (it.ret == 200) {
                    mFolderId = mMoveFolderId
                    EventManger.postIndexRefresh()
                    when (mType) {
                        0 -> RouterHelper.build("/index/FolderEditActivity")
                            .withInt("folder_edit_type", 2)
                            .withInt("folder_id", mFolderId)
                            .navigation()
                        1 -> {
                            EventBusHelper.post(FolderEvent(mFolderId, type = 3))
                        }
                    }
                    finish()
                }
            })

            noteListResult.observe(this@NoteDetailActivity, {
                // Answers getNoteList from showFloat: the floating window gets the folder's notes
                // with this note's id, then is shown.
                if (it.ret == 200 && it.data != null) {
                    FloatSettingManger.changeNoteList(it.data!!, mNoteId)
                    FloatManager.showFloatFloatNote(this@NoteDetailActivity)
                }
            })
        }
    }

    /**
     * Opts this screen into EventBus delivery, which onMessageEvent depends on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NoteEvent) {
        // A type 2 NoteEvent reruns initData, which rereads TryNoteManager for a trial note and
        // refetches mNoteId otherwise; other types are ignored.
        if (event.type == 2) {
            initData()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_note_detail
    }

    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun onClick(v: View?) {
        // A null view or any other id does nothing.
        when (v?.id) {
            R.id.iv_right_1 -> delete()
            R.id.iv_right_2 -> edit()
            R.id.iv_right_3 -> move()
        }
    }

    private fun delete() {
        // Deletion starts only from the dialog's positive button; the outcome comes back through
        // deleteNoteResult.
        CommonDialog().apply {
            setContentText("确定删除台本吗？")
                .setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
                    override fun onClick() {
                        //开始删除
                        viewModel.deleteNote(mNoteId)
                    }
                })
        }.let {
            DialogHelper.show(it, this)
        }
    }

    private fun edit() {
        // Opens the note editor in mode 1 for this note id.
        RouterHelper.build("/index/NoteEditActivity")
            .withInt("note_edit_type", 1)
            .withInt("note_id", mNoteId)
            .navigation()
    }

    private fun move() {
        // The chosen folder is kept in mMoveFolderId before the request so moveNoteResult can route
        // to it.
        FolderListDialog().apply {
            onConfirmListener = object : FolderListDialog.OnConfirmListener {
                override fun onConfirm(folderId: Int) {
                    mMoveFolderId = folderId
                    viewModel.moveNote(mNoteId, folderId)
                }
            }
        }.let {
            DialogHelper.show(it, this)
        }
    }

    fun showFloat() {
        // A trial note is wrapped as a one-item list with id 0, and that id is passed as the
        // current note so the floating window shows it immediately.
        if (mType == 2) {
            //查看试用的本子
            arrayListOf(
                NoteListBean(
                    0,
                    0L,
                    TryNoteManager.noteTitle,
                    TryNoteManager.noteContent,
                    false,
                    false
                )
            ).apply {
                FloatSettingManger.changeNoteList(this, 0)
                FloatManager.showFloatFloatNote(this@NoteDetailActivity)
            }
        }
        // This request runs for every type; when it succeeds, noteListResult replaces the floating
        // list with the notes of mFolderId.
        if (mType != 2) viewModel.getNoteList(mFolderId, 1)
    }

    fun useCamera() {
        // With all three permissions already granted it goes straight to the dispatcher, which
        // then calls openCamera; otherwise PermissionDialog appears first and its positive button
        // starts the system request.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCameraWithPermissionCheck()
        } else {
            PermissionDialog().apply {
                setOnPositiveClickListener {
                    openCameraWithPermissionCheck()
                }
            }.let {
                DialogHelper.show(it, this)
            }
        }
    }

    fun openCamera() {
        // Sends the text currently on screen, so trial notes and loaded notes are handled the same
        // way.
        RouterHelper.build("/use/CameraCueActivity")
            .withString("note_content", mBinding.tvNoteContent.text.toString())
            .withString("note_title", mBinding.tvNoteTitle.text.toString())
            .navigation()
    }

    fun onPermissionNeverAskAgain() {
        // Called by the dispatcher when the request was refused and the system will no longer show
        // its prompt.
        ToastUtil.showToast("请给予APP对应的权限，请前往设置获取权限")
    }

    fun onPermissionDenied() {
        // Called by the dispatcher when the request was refused but the prompt can still be shown
        // again.
        ToastUtil.showToast("请给予APP对应的权限")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // With two arguments this call resolves to the dispatcher's extension function, which
        // sends the camera request code on to openCamera or to one of the refusal handlers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun jumpSetting() {
        // Opens this app's page in system settings; the catch keeps a missing settings screen from
        // crashing the app.
        val localIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        localIntent.data = uri
        try {
            startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
