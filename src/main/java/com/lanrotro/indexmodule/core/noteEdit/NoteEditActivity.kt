/*
 * Lets the user write a note title and body and save it, with the mode taken from mType after the
 * router fills the fields from intent extras. initData fills the editors from a stored draft, from
 * a note fetched by id, or from a passed title and content. The save button hands the text to the
 * view model, and LiveData observers handle the results by posting refresh events, clearing the
 * draft and closing the screen. Folder data either opens FolderListDialog or goes straight to
 * onConfirm, which creates the note.
 */
package com.lanrotro.indexmodule.core.noteEdit

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.norsanor.commonmodule.bean.note.NoteNewParam
import com.norsanor.commonmodule.event.EventManger
import com.norsanor.commonmodule.local.sp.note.SpNote
import com.gyf.immersionbar.OnKeyboardListener
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.db.user.SpUser
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.MaxNumTextWatcher
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.folderDialog.FolderListDialog
import com.lanrotro.indexmodule.databinding.ActivityNoteEditBinding

class NoteEditActivity : BaseViewMvvmActivity<ActivityNoteEditBinding, NoteEditViewModel>(),
    View.OnClickListener, FolderListDialog.OnConfirmListener {

    override fun getLayout(): Int = R.layout.activity_note_edit

    override fun initStatusBar() {
        // The keyboard callback is left empty, so the keyboard showing or hiding changes nothing
        // here.
        StatusBarHelper.initWhiteStatusBar(this, getToolBar(), object : OnKeyboardListener {
            override fun onKeyboardChange(isShow: Boolean, keyboardHeight: Int) {
                //软键盘是否弹窗，弹窗高度
            }
        })
    }

    /**
     * Filled from the "note_edit_type" extra. Values 0, 1 and 3 choose the title and the initial
     * content, and 0, 2 and 3 make back press offer to keep a draft.
     */
    @JvmField
    var mType = 0

    /**
     * -1 means no "note_id" extra was passed, and initData then fetches nothing in mode 1.
     */
    @JvmField
    var mNodeId = -1

    /**
     * Passed unchanged to saveOrEditNote, and stays -1 when no "folder_id" extra was given.
     */
    @JvmField
    var mFolderId = -1

    @JvmField
    var mNoteContent = ""

    @JvmField
    var mNoteTitle = ""

    override fun initSuperData() {
        // Must run before initView and initData, because both branch on mType; without it every
        // screen acts as mode 0.
        RouterHelper.inject(this)
    }

    override fun initView() {
        when (mType) {
            0 -> initTitle(getString(R.string.index_new_note))
            1 -> initTitle(getString(R.string.note_edit_note))
            3 -> initTitle(getString(R.string.index_new_note))
        }
        mBinding.toolbar.tvRight1.visibility = View.VISIBLE
        mBinding.toolbar.tvRight1.text = getString(R.string.index_save)
        // The title watcher gets a limit of 10, and the counter shows the current and maximum
        // count, for example " 4/10" after four characters.
        mBinding.etNoteTitle.addTextChangedListener(MaxNumTextWatcher(
            mBinding.etNoteTitle,
            10,
            object : MaxNumTextWatcher.OnInputNumListener {
                override fun onInputNum(num: Int, maxNum: Int) {
                    mBinding.tvNoteTitleNum.text = " $num/$maxNum"
                }

                override fun onInputNumOut(maxNum: Int) {
                    showToast("最多输入${maxNum}字")
                }
            }
        ))
        // The content watcher gets a limit of 10000 and shows no counter, only the toast once the
        // limit is passed.
        mBinding.etNoteContent.addTextChangedListener(MaxNumTextWatcher(
            mBinding.etNoteContent,
            10000,
            object : MaxNumTextWatcher.OnInputNumListener {
                override fun onInputNum(num: Int, maxNum: Int) {
                }

                override fun onInputNumOut(maxNum: Int) {
                    showToast("最多输入${maxNum}字")
                }
            }
        ))
    }

    override fun initListener() {
        getToolBar()?.setNavigationOnClickListener {
            onBackPressed()
        }
        mBinding.toolbar.tvRight1.setOnClickListener(this)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Success means ret 200: the index and folder lists are refreshed and the stored draft is
        // dropped so it is not restored next time, then the screen closes. Any other result shows
        // the server message.
        viewModel.newNoteResult.observe(this, Observer {
            hideLoading()
            if (it.ret == 200) {
                EventManger.postIndexRefresh()
                EventManger.postFolderRefresh()
                SpNote.clear()
                finish()
            } else {
                showToast(it.msg)
            }
        })
        // Fills both editors from the fetched note. A non-200 result or null data leaves the
        // fields unchanged and shows no message.
        viewModel.noteResult.observe(this, Observer {
            hideLoading()
            if (it.ret == 200) {
                val data = it.data
                if (data != null) {
                    mBinding.etNoteTitle.setText(data.title)
                    mBinding.etNoteContent.setText(data.content)
                }
            }
        })
        // Only more than one folder opens the chooser. One folder, a null list or a non-200 result
        // all fall through to onConfirm(0), so the note is created with folder id 0.
        viewModel.folderListData.observe(this, Observer {
            hideLoading()
            if (it.ret == 200) {
                val data = it.data
                if (data != null && data.size > 1) {
                    //有超过一个自定义分组，选择分组操作。
                    openFolderListDialog()
                    return@Observer
                }
            }
            //否则默认在默认分区新建
            this.onConfirm(0)
        })
        // A successful edit also posts a note refresh, which the new-note path does not.
        viewModel.noteEditResult.observe(this, Observer {
            if (it.ret == 200) {
                EventManger.postIndexRefresh()
                EventManger.postNoteRefresh()
                EventManger.postFolderRefresh()
                finish()
            } else {
                showToast(it.msg)
            }
        })

    }

    override fun initData() {
        when (mType) {
            0 -> {
                // Restores the draft kept on back press; nothing changes when no draft is stored.
                SpNote.getNoteNew()?.let {
                    mBinding.etNoteTitle.setText(it.title)
                    mBinding.etNoteContent.setText(it.content)
                }
            }
            1 -> {
                if (mNodeId != -1) {
                    viewModel.getNote(mNodeId)
                }
            }
            3 -> {
                // Mode 3 preloads text from the "note_content" and "note_title" extras, which stay
                // empty when absent.
                mNoteContent?.let { mBinding.etNoteContent.setText(it) }
                mNoteTitle?.let { mBinding.etNoteTitle.setText(it) }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right_1 -> {
                // When checkAutoLogin returns false, the tap does nothing. An empty title is
                // reported before an empty content, so only one toast shows.
                if (SpUser.checkAutoLogin()) {
                    //已登录
                    val title: String = mBinding.etNoteTitle.text.toString()
                    val content: String = mBinding.etNoteContent.text.toString()
                    if (TextUtils.isEmpty(title)) {
                        showToast(getString(R.string.input_note_title_please))
                    } else if (TextUtils.isEmpty(content)) {
                        showToast(getString(R.string.input_note_content_please))
                    } else {
                        // Passes mType and mFolderId through; the outcome comes back through the
                        // observers registered in initResponseListener.
                        viewModel.saveOrEditNote(
                            title,
                            content,
                            mType,
                            mFolderId
                        )
                    }
                }

            }
        }
    }

    private fun openFolderListDialog() {
        val folderListDialog = FolderListDialog()
        folderListDialog.onConfirmListener = this
        DialogHelper.show(folderListDialog, this)
    }

    /**
     * Called by the folder dialog with the chosen id, or directly with 0. It reads the editors at
     * call time and shows loading, which the newNoteResult observer hides.
     */
    override fun onConfirm(folderId: Int) {
        //确定按钮
        val title: String = mBinding.etNoteTitle.text.toString()
        val content: String = mBinding.etNoteContent.text.toString()
        showLoading()
        viewModel.newNote(
            title,
            content,
            folderId
        )
    }


    override fun onBackPressed() {
        // Modes 0, 2 and 3 never finish directly; the dialog decides instead. Keep stores the
        // title and content as a draft, and discard clears it; both then finish. Mode 1 and any
        // other value close at once without keeping edits.
        if (mType == 0 || mType == 2
            || mType == 3
        ) {
            //如果是新建操作，并且没保存。提醒用户，保存草稿。
            val dialog = CommonDialog()
                .setContentText(getString(R.string.hint_note_new_reserve))
                .setNegativeText(getString(R.string.hint_no_reserve))
                .setPositiveText(getString(R.string.hint_reserve))
                .apply {
                    setOnPositiveClickListener {
                        val title: String = mBinding.etNoteTitle.text.toString()
                        val content: String = mBinding.etNoteContent.text.toString()
                        SpNote.saveNoteNew(
                            NoteNewParam(
                                title,
                                content
                            )
                        )
                        finish()
                    }
                    setOnNegativeClickListener {
                        SpNote.clear()
                        finish()
                    }
                }
            DialogHelper.show(dialog, this)
            // Returning here stops the finish below from closing the screen before the user
            // answers.
            return
        }
        finish()
    }

}
