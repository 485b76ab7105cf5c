/*
 * Shows the notes of one folder, pages them in from the view model, and lets the user rename or
 * delete the folder and add, move or delete its notes. Navigation extras fill the autowired fields
 * before initView and initData use them. User actions open dialogs whose confirm callbacks call
 * the view model, and each LiveData observer hides loading and updates the list. Successful
 * changes trigger onRefresh and EventManger.postIndexRefresh(). mType switches between a normal
 * list (2) and a selection mode (1), and every page loaded is fitted to the current mode by
 * changeListData.
 */
package com.lanrotro.indexmodule.core.folderEdit

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.norsanor.commonmodule.event.EventManger
import com.norsanor.commonmodule.event.FolderEvent
import com.gyf.immersionbar.OnKeyboardListener
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.GsonUtils
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.entity.FolderListBean
import com.lanrotro.indexmodule.core.folderDialog.FolderListDialog
import com.lanrotro.indexmodule.core.noteDialog.NoteListDialog
import com.lanrotro.indexmodule.databinding.ActivityFolderEditBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FolderEditActivity :
    BaseViewMvvmActivity<ActivityFolderEditBinding, FolderEditViewModel>(),
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Starts as the normal list (2) unless an extra says otherwise; initData fetches the folder
     * title only when this is 2.
     */
    @Autowired(name = "folder_edit_type")
    @JvmField
    var mType: Int = 2

    @Autowired(name = "folder_title")
    @JvmField
    var mTitle: String = ""

    /**
     * Used as the folder key in every view model call and in routes to note screens, and replaced
     * when a type 3 FolderEvent arrives.
     */
    @Autowired(name = "folder_id")
    @JvmField
    var mFolderId: Int = -1
    /**
     * Page to request next. onRefresh resets it to 1, onLoadMore increments it, and the note list
     * observer replaces the list on page 1 and appends on any other page.
     */
    private var page = 1
    private lateinit var mAdapter: FolderEditNoteListAdapter
    /**
     * The footer is inflated once and kept so changeList can remove and re-add this same view.
     */
    private lateinit var mFooterView: View

    override fun getLayout(): Int {
        return R.layout.activity_folder_edit
    }

    override fun initStatusBar() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar(), object : OnKeyboardListener {
            override fun onKeyboardChange(isPopup: Boolean, keyboardHeight: Int) {
            }
        })
    }

    override fun initSuperData() {
        // Must run before initView so that mTitle, mType and mFolderId hold the navigation extras.
        RouterHelper.inject(this)
    }

    override fun initView() {
        initTitle(mTitle)
        mBinding.toolbar.tvRight1.run {
            visibility = View.VISIBLE
            text = getString(R.string.index_edit)
        }
        mBinding.toolbar.tvRight2.run {
            visibility = View.VISIBLE
            text = getString(R.string.index_delete)
        }
        initList()
    }

    private fun initList() {
        mBinding.srlList.setOnRefreshListener(this)
        mAdapter = FolderEditNoteListAdapter(ArrayList())
        mBinding.rvList.adapter = mAdapter
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mFooterView = getFooterView()
        // The footer lets the user add notes to the folder; changeList removes it in selection
        // mode and puts it back in normal mode.
        mAdapter.addFooterView(mFooterView)
    }

    override fun initListener() {
        mBinding.toolbar.tvRight1.setOnClickListener(this)
        mBinding.toolbar.tvRight2.setOnClickListener(this)
        mBinding.toolbar.ivTitleRight.setOnClickListener(this)
        mAdapter.addChildClickViewIds(R.id.tv_use, R.id.iv_item_check)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_use -> {
                        // The adapter passed in is mAdapter, so position indexes the same list
                        // that the check branch reads.
                        val bean = adapter.data[position] as NoteListBean
                        RouterHelper
                            .build("/index/NoteDetailActivity")
                            .withInt("note_id", bean.id)
                            .withInt("folder_id", mFolderId)
                            .withInt("note_detail_type", 1)
                            .navigation()
                    }
                    R.id.iv_item_check -> {
                        val bean = mAdapter.data[position] as NoteListBean
                        // Flips only the tapped item's checked flag. The whole list is redrawn, so
                        // the all checkbox stays as it is even if every item is now checked.
                        bean.checked = !(mAdapter.data[position] as NoteListBean).checked
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
        // Overwrites every item's checked flag, so any single item toggles are lost when the
        // checkbox changes.
        mBinding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            mAdapter.data.forEach { bean ->
                bean.checked = isChecked
            }
            mAdapter.notifyDataSetChanged()
        }
        mBinding.tvAll.setOnClickListener(this)
        mBinding.tvMove.setOnClickListener(this)
        mBinding.ivMove.setOnClickListener(this)
        mBinding.ivDelete.setOnClickListener(this)
        mBinding.tvDelete.setOnClickListener(this)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.folderResult.observe(this, Observer<Result<NoteListBean>> {
            hideLoading()
            if (it.ret == 200) {
                // A missing title becomes an empty string, and only a 200 response changes the
                // title.
                val title = it.data?.title ?: ""
                initTitle(title)
            }
        })
        viewModel.noteListResult.observe(this, Observer<Result<List<NoteListBean>>> {
            hideLoading()
            viewModel.showLoading.value = false
            mBinding.srlList.isRefreshing = false
            // The refresh spinner and the load-more state are reset before ret is checked, so both
            // stop on failure too.
            mAdapter.loadMoreModule.loadMoreComplete()
            if (it.ret == 200) {
                it.data
                it.data?.let { data ->
                    val list = changeListData(data)
                    if (page == 1) {
                        mAdapter.setList(list)
                    } else {
                        mAdapter.addData(list)
                    }
                    if (data.size < 20) mAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                // A failure on page 1 clears the list; a failure on a later page keeps the items
                // already loaded.
                if (page == 1) mAdapter.setList(null)
            }
        })
        viewModel.deleteFolderResult.observe(this, Observer<Result<Any>> {
            hideLoading()
            // Closes the screen only when the folder was deleted.
            if (it.ret != 200) {
                showToast(it.msg)
                return@Observer
            }
            finish()
            EventManger.postIndexRefresh()
        })
        viewModel.editFolderResult.observe(this, Observer<Result<FolderListBean>> {
            hideLoading()
            if (it.ret == 200) {
                it.data?.let { data ->
                    data.title?.let { title ->
                        mTitle = title
                        initTitle(mTitle)
                        EventManger.postIndexRefresh()
                    }
                }
            }
        })
        viewModel.deleteNoteListResult.observe(this, Observer<Result<Any>> {
            hideLoading()
            if (it.ret == 200) {
                showToast("删除完成")
                // Reloads from page 1 because the deleted notes leave gaps in the pages loaded so
                // far.
                onRefresh()
                EventManger.postIndexRefresh()
            }
        })
        viewModel.moveNoteListResult.observe(this, Observer<Result<Any>> {
            hideLoading()
            if (it.ret == 200) {
                onRefresh()
                EventManger.postIndexRefresh()
            }
        })
        viewModel.addNoteListResult.observe(this, Observer<Result<Any>> {
            hideLoading()
            if (it.ret == 200) {
                showToast("添加完成")
                onRefresh()
                EventManger.postIndexRefresh()
            }
        })
    }

    override fun initData() {
        // In selection mode the title is not fetched again and only the notes reload.
        if (mType == 2) {
            viewModel.getFolder(mFolderId)
        }
        onRefresh()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FolderEvent) {
        when (event.type) {
            3 -> {
                // A folder id of 0 means this folder no longer exists
                mFolderId = event.folderId ?: -1
                if (mFolderId == 0) {
                    finish()
                } else {
                    initData()
                }
            }
            2 -> {
                onRefresh()
            }
        }
    }
    
    private fun getFooterView(): View {
        val view = layoutInflater.inflate(R.layout.layout_note_footer, mBinding.rvList, false)
        view.setOnClickListener {
            addNoteList()
        }
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_right_1 -> {
                changeList()
            }
            R.id.tv_right_2 -> {
                delete()
            }
            R.id.iv_title_right -> {
                editTitle()
            }
            R.id.tv_all -> {
                // Flipping the checkbox calls its change listener, which checks or unchecks every
                // item.
                mBinding.cbAll.isChecked = !mBinding.cbAll.isChecked
            }
            R.id.tv_move, R.id.iv_move -> {
                move()
            }
            R.id.tv_delete, R.id.iv_delete -> {
                deleteNoteList()
            }
        }
    }

    private fun move() {
        val dialog = FolderListDialog()
        // Passing the current folder lets the dialog mark where the notes already are.
        dialog.selectedFolderId = mFolderId
        dialog.onConfirmListener = object :FolderListDialog.OnConfirmListener {
                override fun onConfirm(folderId: Int) {
                    // The selection is checked only after the user confirms, so the dialog opens
                    // even when no note is selected.
                    if (checkList()) {
                        viewModel.moveNoteList(folderId, getCheckList())
                    }
                }
            }
        DialogHelper.show(dialog, this)
    }

    private fun deleteNoteList() {
        val dialog = CommonDialog()
        dialog.setContentText("确定删除选中台本吗？")
            .setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
                override fun onClick() {
                    // Deletes the checked notes of this folder, and does nothing when none is
                    // checked, apart from a toast.
                    if (checkList()) {
                        viewModel.deleteNoteList(mFolderId, getCheckList())
                    }
                }
            })
        DialogHelper.show(dialog, this)
    }

    private fun editTitle() {
        val dialog = TitleEditDialog(mTitle)
        dialog.onConfirmListener = object : TitleEditDialog.OnConfirmListener {
            override fun onConfirm(editContent: String) {
                viewModel.editFolder(editContent, mFolderId)
            }
        }
        DialogHelper.show(dialog, this)
    }

    // Toggles between the normal list (2) and the selection/edit mode (1)
    private fun changeList() {
        // Any value other than 2 switches to 2, so this code only ever sets mType to 1 or 2.
        mType = if (mType == 2) {
            1
        } else {
            2
        }
        when(mType) {
            1 -> {
                mBinding.toolbar.tvRight2.visibility = View.GONE
                mBinding.toolbar.tvRight1.text = getString(R.string.index_cancel)
                mBinding.toolbar.ivTitleRight.visibility = View.VISIBLE
                mAdapter.data.forEach {
                    it.isEdit = true
                }
                // In selection mode the add footer is removed so it cannot be tapped.
                mAdapter.removeFooterView(mFooterView)
                mAdapter.notifyDataSetChanged()
                mBinding.cvBottom.visibility = View.VISIBLE
            }
            2 -> {
                mBinding.toolbar.tvRight2.visibility = View.VISIBLE
                mBinding.toolbar.tvRight1.text = getString(R.string.index_edit)
                mBinding.toolbar.ivTitleRight.visibility = View.GONE
                mAdapter.data.forEach {
                    it.isEdit = false
                    it.checked = false
                }
                mAdapter.addFooterView(mFooterView)
                mAdapter.notifyDataSetChanged()
                mBinding.cvBottom.visibility = View.GONE
                // Setting this to false also runs the all checkbox listener, which clears every
                // checked flag again.
                mBinding.cbAll.isChecked = false
            }
        }
    }

    private fun changeListData(list: List<NoteListBean>): List<NoteListBean> {
        when(mType) {
            2 -> {
                list.forEach {
                    it.isEdit = false
                    it.checked = false
                }
            }
            // Items loaded in selection mode keep the checked value they arrived with.
            1 -> {
                list.forEach {
                    it.isEdit = true
                }
            }
        }
        return list
    }

    /**
     * Only reports whether any note is checked, with a toast when none is. Callers then call
     * getCheckList to build the ids.
     */
    private fun checkList(): Boolean {
        val list = ArrayList<Int>()
        mAdapter.data.forEach {
            if (it.checked) {
                list.add(it.id)
            }
        }
        if (list.size == 0) {
            showToast(getString(R.string.select_note_please))
        }
        return list.size > 0
    }

    private fun getCheckList(): String {
        val list = ArrayList<Int>()
        mAdapter.data.forEach {
            if (it.checked) {
                list.add(it.id)
            }
        }
        // Returns the ids of the checked items in adapter order, serialized by GsonUtils.toJson.
        // For example, checked items with ids 4 and 9 give a list of 4 then 9.
        return GsonUtils.toJson(list)
    }

    private fun delete() {
        val dialog = CommonDialog()
        dialog.setContentText("确定删除文件夹吗？包括文件夹内的\n台本都将删除！")
            .setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
                override fun onClick() {
                    // The delete confirmation covers the folder and all its notes. The result
                    // observer then closes this screen.
                    viewModel.deleteFolder(mFolderId)
                }
            })
        DialogHelper.show(dialog, this)
    }

    private fun addNoteList() {
        val dialog = NoteListDialog()
        dialog.setCancelText(getString(R.string.hint_create_note))
        dialog.onConfirmListener = object : NoteListDialog.OnConfirmListener {
                override fun onConfirm(noteList: ArrayList<NoteListBean>) {
                    // Sends the notes chosen in the dialog, not the adapter's checked items, so
                    // this overload reads the dialog's list.
                    viewModel.addNoteList(mFolderId, getCheckList(noteList))
                }
            }
        dialog.onCancelListener = object : NoteListDialog.OnCancelListener {
                // The cancel button, labelled with the create note hint, opens the note editor for
                // a new note in this folder.
                override fun onCancel() {
                    RouterHelper.build("/index/NoteEditActivity")
                        .withInt("note_edit_type", 2)
                        .withInt("folder_id", mFolderId)
                        .navigation()
                }
            }
        DialogHelper.show(dialog, this)
    }

    override fun onRefresh() {
        page = 1
        // A refresh always asks for page 1, and the observer then replaces the list.
        viewModel.getNoteList(mFolderId, page)
    }

    override fun onLoadMore() {
        // page is raised before the request is sent, and it is not set back when the request
        // fails.
        page++
        viewModel.getNoteList(mFolderId, page)
    }

    /**
     * Same id collection as the no-argument getCheckList, but it reads the given list.
     */
    private fun getCheckList(noteList: ArrayList<NoteListBean>): String {
        val list = ArrayList<Int>()
        noteList.forEach {
            if (it.checked) {
                list.add(it.id)
            }
        }
        return GsonUtils.toJson(list)
    }
}
