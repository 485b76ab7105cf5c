/*
 * Screen for creating a folder: the user types a title of at most 10 characters, picks notes
 * through NoteListDialog, and taps save. Saving sends the title and the ids of checked notes to
 * FolderAddViewModel. When newFolderResult reports ret 200, the screen hides loading, posts an
 * index refresh event and closes. The adapter's data list is the one store of picked notes, and
 * the dialog, row removal and the save step all share it.
 */
package com.lanrotro.indexmodule.core.folderAdd

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.norsanor.commonmodule.event.EventManger
import com.gyf.immersionbar.OnKeyboardListener
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.GsonUtils
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.MaxNumTextWatcher
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.noteDialog.NoteListDialog
import com.lanrotro.indexmodule.databinding.ActivityFolderAddBinding

class FolderAddActivity : BaseViewMvvmActivity<ActivityFolderAddBinding, FolderAddViewModel>(),
    View.OnClickListener, NoteListDialog.OnConfirmListener {
    private lateinit var mAdapter: FolderAddNoteListAdapter

    /**
     * Filled from the folder_edit_type intent extra by the ARouter injector, and stays -1 when
     * that extra is absent.
     */
    @JvmField
    var mType = -1

    override fun getLayout() = R.layout.activity_folder_add

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar(), object : OnKeyboardListener {
            override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {

            }
        })
    }

    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initView() {
        initTitle(getString(R.string.index_new_folder))
        mBinding.toolbar.tvRight1.visibility = View.VISIBLE
        mBinding.toolbar.tvRight1.text = getString(R.string.index_save)

        // Caps the title at 10 characters. Each change shows the count over the max, such as
        // "4/10", and typing past the cap shows a toast instead.
        mBinding.etNoteTitle.addTextChangedListener(
            MaxNumTextWatcher(
                mBinding.etNoteTitle, 10, 
                object : MaxNumTextWatcher.OnInputNumListener{
                    override fun onInputNum(num: Int, MaxNum: Int) {
                        mBinding.tvNoteTitleNum.text = "$num/$MaxNum"
                    }

                    override fun onInputNumOut(MaxNum: Int) {
                        showToast("最多输入${MaxNum}字")
                    }
                }
            )
        )

        // Starts empty, and rows only arrive through NoteListDialog's confirm callback;
        // getCheckList reads this same data list on save.
        mAdapter = FolderAddNoteListAdapter(mutableListOf())
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
    }


    override fun initListener() {
        mBinding.toolbar.tvRight1.setOnClickListener(this)
        mBinding.tvSelectNoteAdd.setOnClickListener(this)
        // Tapping either the row body or its delete button removes the row, so that note is also
        // left out of the saved ids.
        mAdapter.addChildClickViewIds(R.id.cl_content, R.id.tv_delete)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_content, R.id.tv_delete -> {
                    adapter.removeAt(position)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.newFolderResult.observe(this) {
            // Only a ret of 200 hides loading, refreshes and closes the screen; any other result
            // leaves it open.
            if (it.ret == 200) {
                hideLoading()
                EventManger.postIndexRefresh()
                finish()
            } else {
                hideLoading()
                showToast(it.msg)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right_1 -> {
                val title = mBinding.etNoteTitle.text.toString()
                // An empty title is rejected here, so only titles with at least one character
                // reach the view model.
                if (TextUtils.isEmpty(title)) {
                    showToast(getString(R.string.hint_input_title))
                } else {
                    viewModel.newFolder(title, getCheckList())
                }
            }
            R.id.tv_select_note_add -> {
                val dialog = NoteListDialog()
                dialog.onConfirmListener = this
                // Hands the dialog the current rows as its selection list, so it opens against
                // what is already picked.
                dialog.selectList = mAdapter.data
                DialogHelper.show(dialog, this)
            }
        }
    }


    override fun onConfirm(noteIdList: ArrayList<NoteListBean>) {
        // Replaces all rows with the confirmed list instead of appending to them, so notes dropped
        // in the dialog disappear here too.
        mAdapter.setList(noteIdList)
    }

    /**
     * Collects the ids of rows whose checked flag is set, in row order. For rows with ids 3
     * (checked), 5 (unchecked) and 7 (checked), the list [3, 7] goes to GsonUtils.toJson. No rows,
     * or no checked rows, give an empty list.
     */
    private fun getCheckList(): String {
        val mList = mutableListOf<Int>()
        for (bean: NoteListBean in mAdapter.data) {
            if (bean.checked) {
                mList.add(bean.id)
            }
        }

        return GsonUtils.toJson(mList)
    }
}
