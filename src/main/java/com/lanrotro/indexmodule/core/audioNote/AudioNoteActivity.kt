/*
 * Lets the user write a note by typing or by live speech recognition, then save it or keep it as a
 * draft. Recognition runs in a separate service that this screen drives only through numbered
 * AudioRecognizeEvent posts on the event bus. The screen also reacts to numbered events that
 * either append recognized text or end recording. The recording flag and the oldContent snapshot
 * taken at start are the shared state, and every recognized result is appended to that snapshot.
 * Non-premium users go through checkVip, and the microphone permission is checked before
 * recognition starts, while saving goes through the view model, whose results pick the folder and
 * close the screen.
 */
package com.lanrotro.indexmodule.core.audioNote

import android.Manifest
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.norsanor.commonmodule.bean.note.NoteNewParam
import com.norsanor.commonmodule.dialog.FloatPermissionDialog
import com.norsanor.commonmodule.event.AudioRecognizeEvent
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.commonmodule.event.EventManger
import com.norsanor.commonmodule.local.sp.note.SpNote
import com.norsanor.floatmodule.float_.FloatManager
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.MaxNumTextWatcher
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.audioNote.service.AudioRecognizeService
import com.lanrotro.indexmodule.core.folderDialog.FolderListDialog
import com.lanrotro.indexmodule.databinding.ActivityAudioNoteBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import android.content.Intent

/**
 * The annotation pairs with AudioNoteActivityPermissionsDispatcher, through which recognize and
 * openFloatRecognize are called so they run only once RECORD_AUDIO is granted.
 */
@RuntimePermissions
class AudioNoteActivity : BaseViewMvvmActivity<ActivityAudioNoteBinding, AudioNoteViewModel>(),
    View.OnClickListener, FolderListDialog.OnConfirmListener {

    /**
     * Content-length watcher kept in a field so handleARResult can detach it while writing
     * recognized text and reattach it afterwards.
     */
    lateinit var mMaxNumTextWatcher: MaxNumTextWatcher

    // Filled from the intent extra "note_edit_type"
    @JvmField
    var mType = 0

    // Filled from the intent extra "note_id"
    @JvmField
    var mNodeId = -1

    // Filled from the intent extra "folder_id"
    @JvmField
    var mFolderId = -1

    override fun getLayout() = R.layout.activity_audio_note

    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    /**
     * Copies the note_id, note_edit_type and folder_id extras into the fields above; initView,
     * initData and onBackPressed branch on mType.
     */
    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initView() {
        // Only types 0 and 1 set a title; any other value, such as the 2 that onBackPressed also
        // accepts, leaves the toolbar title unset.
        when (mType) {
            0 -> {
                initTitle(getString(R.string.index_new_note))
            }
            1 -> {
                initTitle(getString(R.string.note_edit_note))
            }
        }
        mBinding.toolbar.tvRight1.visibility = View.VISIBLE
        mBinding.toolbar.tvRight1.text = getString(R.string.index_save)

        // Title is capped at 10 characters with a live counter such as 3/10.
        mBinding.etNoteTitle.addTextChangedListener(MaxNumTextWatcher(
            mBinding.etNoteTitle,
            10,
            object : MaxNumTextWatcher.OnInputNumListener {
                override fun onInputNum(num: Int, maxNum: Int) {
                    mBinding.tvNoteTitleNum.text = "$num/$maxNum"
                }

                override fun onInputNumOut(maxNum: Int) {
                    showToast("最多输入${maxNum}字")
                }
            }
        ))

        // Content is capped at maxNum (10000) with no counter, only a toast when the cap is
        // exceeded.
        mMaxNumTextWatcher = MaxNumTextWatcher(
            mBinding.etNoteContent,
            maxNum,
            object : MaxNumTextWatcher.OnInputNumListener {
                override fun onInputNum(num: Int, maxNum: Int) {
                }

                override fun onInputNumOut(maxNum: Int) {
                    showToast("最多输入${maxNum}字")
                }
            }
        )
        mBinding.etNoteContent.addTextChangedListener(mMaxNumTextWatcher)
    }

    override fun initListener() {
        getToolBar()?.let {
            it.setNavigationOnClickListener { onBackPressed() }
        }
        mBinding.toolbar.tvRight1.setOnClickListener(this)
        mBinding.ivStart.setOnClickListener(this)
        mBinding.tvFloatRecognize.setOnClickListener(this)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A successful save closes the screen; a failure keeps it open with the text intact.
        viewModel.newNoteResult.observe(this, Observer { success ->
            if (success) {
                EventManger.postIndexRefresh()
                SpNote.clear()
                finish()
            }
        })

        // With no folder list or only one folder the note goes straight to folder 0 without
        // asking; with two or more the user picks one in FolderListDialog, which calls back
        // onConfirm.
        viewModel.folderListData.observe(this, Observer {
            if (it == null || it.size <= 1) {
                onConfirm(0)
            } else {
                openFolderListDialog()
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioRecognizeEvent(event: AudioRecognizeEvent) {
        // Types 3, 8 and 13 end recording locally by clearing the flag and resetting the button
        // without posting a stop command; 4 only appends text and keeps recording; 9 stops through
        // recognize, which does post the stop command.
        when (event.type) {
            3 -> {
                handleARResult(event.result)
                recording = false
                switchPlayStatus()
            }
            4 -> {
                handleARResult(event.result)
            }
            8 -> {
                event.result?.let { showToast(it) }
                recording = false
                switchPlayStatus()
            }
            9 -> {
                if (recording) {
                    recognize()
                }
            }
            // The trial time is used up
            12 -> {
                try60Over()
            }
            13 -> {
                event.result?.let { showToast(it) }
                recording = false
                switchPlayStatus()
            }
        }
    }

    /**
     * Stops an active recording first, then shows the trial-over dialog; its positive button opens
     * the VIP screen and its negative one only dismisses.
     */
    private fun try60Over() {
        if (recording) {
            recognize()
        }
        val dialog = CommonDialog()
        dialog.showTips().setContentText("1次试用机会已用完，请开通高级会员 \n继续使用~").setPositiveText("开会员")
            .setNegativeText("残忍拒绝")?.setOnNegativeClickListener {

            }
        dialog.setOnPositiveClickListener {
            RouterHelper.build("/my/VipActivity").navigation()
        }
        dialog.show(supportFragmentManager, null)
    }

    var num = 0

    /**
     * Each result is appended to oldContent, the text captured when recording began, so a newer
     * result replaces the previous one: with oldContent "ab" and results "c" then "cd", the field
     * shows "abc" then "abcd". Results arriving while not recording are ignored.
     */
    private fun handleARResult(result: String?) {
        if (recording && result != null) {
            val old = mBinding.etNoteContent
            val sb = "$oldContent$result"
            if (sb.length <= maxNum) {
                // Detaching the watcher keeps this programmatic setText from being treated as
                // typing; it is reattached right after.
                old.removeTextChangedListener(mMaxNumTextWatcher)
                old.setText(sb)
                old.setSelection(sb.length)
                old.addTextChangedListener(mMaxNumTextWatcher)
            } else {
                showToast("最多输入${maxNum}字")
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right_1 -> {
                // A running recognition is stopped before the fields are read, so the save uses
                // the text as it stands.
                if (recording) {
                    recognize()
                }
                val title = mBinding.etNoteTitle.text.toString()
                val content = mBinding.etNoteContent.text.toString()
                if (TextUtils.isEmpty(title)) {
                    showToast(getString(R.string.input_note_title_please))
                } else if (TextUtils.isEmpty(content)) {
                    showToast(getString(R.string.input_note_content_please))
                } else {
                    // The title is checked first, so only one toast shows when both fields are
                    // empty.
                    viewModel.saveOrEditNote(title, content, mType, mFolderId)
                }
            }
            R.id.iv_start -> {
                // Stopping needs no VIP or permission check, only starting does, and the trial
                // flag from checkVip is ignored here.
                if (recording) {
                    recognize()
                } else {
                    checkVip {
                        recognizeWithPermissionCheck()
                    }
                }
            }
            R.id.tv_float_recognize -> {
                // Unlike the start button, this forwards the trial flag so openFloatRecognize can
                // post the trial event.
                checkVip {
                    openFloatRecognizeWithPermissionCheck(
                        it
                    )
                }
            }

        }

    }

    // Runs [then] with true when a non-premium user chooses the trial
    private fun checkVip(then: (Boolean) -> Unit) {
        // Premium users proceed with false; non-premium users whose trial is already used get the
        // trial-over dialog and never reach [then]; the rest choose between subscribing and the
        // trial.
        if (SpVip.checkVipHigher()) {
            then(false)
        } else if (SpVip.isAudioTrial()) {
            try60Over()
        } else {
            val dialog = CommonDialog()
            dialog.showTips()
                .setContentText("非高级会员用户只有1次且60秒的试用 \n时长，是否开通高级会员？")
                .setPositiveText("开会员")
                .setNegativeText("先试用")?.setOnNegativeClickListener {
                    then(true)
                }
            dialog.setOnPositiveClickListener {
                RouterHelper.build("/my/VipActivity").navigation()
            }
            dialog.show(supportFragmentManager, null)
        }
    }

    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun openFloatRecognize(try60: Boolean) {
        // Float-window permission is separate from the microphone one; without it a dialog asks
        // for it and, once granted, the same steps run.
        if (FloatManager.checkPermission(this)) {
            // Event 10 is posted only on the trial path, before event 5 is posted.
            if (try60) {
                EventBusHelper.post(AudioRecognizeEvent(10))
            }
            // An in-page recording is stopped first, and event 5 is then posted one second later
            // instead of at once.
            if (recording) {
                recognize()
                Handler().postDelayed({
                    EventBusHelper.post(AudioRecognizeEvent(5))
                }, 1000)
            } else {
                EventBusHelper.post(AudioRecognizeEvent(5))
            }
        } else {
            val dialog = FloatPermissionDialog()
            dialog.setOnConfirmListener {
                FloatManager.requestPermission(this) {
                    if (it) {
                        if (try60) {
                            EventBusHelper.post(AudioRecognizeEvent(10))
                        }
                        if (recording) {
                            recognize()
                            Handler().postDelayed({
                                EventBusHelper.post(AudioRecognizeEvent(5))
                            }, 1000)
                        } else {
                            EventBusHelper.post(AudioRecognizeEvent(5))
                        }
                    } else {
                        // On refusal only a toast shows and nothing is posted.
                        ToastUtil.showToast("请给予APP对应的权限")
                    }
                }
            }
            dialog.show(supportFragmentManager, null)
        }
    }

    /**
     * Note text at the moment recording started; handleARResult builds every update from it.
     */
    private var oldContent = ""

    /**
     * Shared cap used by the content watcher and by handleARResult.
     */
    private val maxNum = 10000

    /**
     * True while this screen treats recognition as active; recognize flips it and the event
     * handler clears it when the service reports an end.
     */
    var recording = false

    // Toggles recognition: type 0 starts it, type 1 stops it
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    fun recognize() {
        // The snapshot is taken only on start, so stopping leaves it as it was.
        recording = !recording
        if (recording) {
            oldContent = mBinding.etNoteContent.text.toString()
        }
        switchPlayStatus()
        EventBusHelper.post(AudioRecognizeEvent(if (recording) 0 else 1))
    }

    /**
     * Keeps the button icon and hint in step with the recording flag, so call it after every
     * change to that flag.
     */
    private fun switchPlayStatus() {
        if (!recording) {
            mBinding.ivStart.setImageResource(R.drawable.ic_audio_play)
            mBinding.tvStartHint.text = getString(R.string.hint_click_start_recognize)
        } else {
            mBinding.ivStart.setImageResource(R.drawable.ic_audio_stop)
            mBinding.tvStartHint.text = getString(R.string.hint_stop_recognize)
        }
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    fun onPermissionDenied() {
        ToastUtil.showToast("请给予APP对应的权限")
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    fun onPermissionNeverAskAgain() {
        ToastUtil.showToast("请给予APP对应的权限，请前往设置获取权限")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to the dispatcher lets the permission-checked calls continue after the system
        // dialog answers.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private fun openFolderListDialog() {
        val dialog = FolderListDialog()
        dialog.onConfirmListener = this
        DialogHelper.show(dialog, this)
    }

    /**
     * Called from FolderListDialog, or with 0 from the folder list observer; shows loading and
     * creates the note from the current fields.
     */
    override fun onConfirm(folderId: Int) {
        val title = mBinding.etNoteTitle.text.toString()
        val content = mBinding.etNoteContent.text.toString()
        showLoading()
        viewModel.newNote(title, content, folderId)
    }

    override fun initData() {
        // Only a new note (type 0) restores the draft that onBackPressed stored in SpNote.
        if (mType == 0) {
            SpNote.getNoteNew()?.let {
                mBinding.etNoteTitle.setText(it.title)
                mBinding.etNoteContent.setText(it.content)
            }
        }

        // The service is started every time the screen opens, and onDestroy signals it through
        // event 7.
        startARService()
    }

    private fun startARService() {
        val intent = Intent(this, AudioRecognizeService::class.java)
        intent.putExtra("Foreground", "This is a foreground service.")
        // Android 8.0后的版本，通过startForegroundService()来启动服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }


    override fun onBackPressed() {
        // Types 0 and 2 offer to keep the text as a draft: keeping stores title and content in
        // SpNote, and discarding clears SpNote. Both choices close the screen, while other types
        // close at once.
        if (mType == 0 || mType == 2) {
            val dialog = CommonDialog()
                .setContentText(getString(R.string.hint_note_new_reserve))
                .setNegativeText(getString(R.string.hint_no_reserve))
                .setPositiveText(getString(R.string.hint_reserve))
            dialog.setOnPositiveClickListener {
                val title = mBinding.etNoteTitle.text.toString()
                val content = mBinding.etNoteContent.text.toString()
                SpNote.saveNoteNew(NoteNewParam(title, content))
                finish()
            }
            dialog.setOnNegativeClickListener {
                SpNote.clear()
                finish()
            }
            DialogHelper.show(dialog, this)
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        stopARService()
    }

    private fun stopARService() {
        // Signals the recognition service through the event bus with type 7 instead of calling
        // stopService.
        EventBusHelper.post(AudioRecognizeEvent(7))
    }

    /**
     * Registers the screen on the event bus so onAudioRecognizeEvent receives the service's
     * events.
     */
    override fun useEventBus() = true
}
