/*
 * Shows a paged, single-choice folder list in a dialog and reports the chosen folder id to
 * onConfirmListener. Each request goes through the view model, whose LiveData result lands in the
 * observer. The observer marks the preselected or first folder, then replaces or appends rows
 * depending on page. Row clicks move the single check. Confirm scans the rows for the checked one,
 * dismisses, and passes its id, or -1 if none is checked.
 */
package com.lanrotro.indexmodule.core.folderDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lanrotro.basicmodule.http.Result
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.core.entity.FolderListBean
import com.lanrotro.indexmodule.databinding.DialogCheckListBinding
import com.lanrotro.log.KLog

class FolderListDialog : DialogFragment(), View.OnClickListener, OnLoadMoreListener {
    private var mBinding: DialogCheckListBinding? = null

    private lateinit var mViewModel: FolderListViewModel

    private var mDialog: LoadingDialog? = null

    private lateinit var mAdapter: FolderListAdapter

    private var page = 1

    /**
     * -1 means no preselection; set it before the first page arrives so findSelectedList can check
     * the matching folder.
     */
    public var selectedFolderId = -1

    public interface OnConfirmListener {
        fun onConfirm(folderId: Int)
    }

    /**
     * 确定时回调
     */
    public var onConfirmListener: OnConfirmListener? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogCheckListBinding.inflate(LayoutInflater.from(context), container, false)
        // A transparent window background lets only the layout's own drawn background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this dialog fragment, so it survives configuration changes
        // with it.
        mViewModel = ViewModelProvider(this).get(FolderListViewModel::class.java)
        mDialog = context?.let { LoadingDialog(it) }

        // initView must run first because the observer uses the lateinit mAdapter, and the
        // observer is registered before initData requests page 1.
        initView()
        initResponseListener()
        initData()
    }

    private fun initView() {
        mBinding?.tvTitle?.text = getString(R.string.select_folder)
        mBinding?.tvCancel?.setOnClickListener(this)
        mBinding?.tvConfirm?.setOnClickListener(this)

        mAdapter = FolderListAdapter(mutableListOf())
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mBinding?.rvList?.let {
            it.adapter = mAdapter
            val layoutManager = LinearLayoutManager(it.context)
            it.layoutManager = layoutManager
        }

        // Single choice by position: tapping position 2 of four rows leaves only the third row
        // checked.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var index = 0
            mAdapter.data.forEach {
                it.checked = position == index
                index++
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initResponseListener() {
        mViewModel.folderListData.observe(
            this,
            Observer<Result<List<FolderListBean>>> { result ->
                if (result.ret == 200 && result.data != null) {
                    result.data?.let {
                        // Page 1 replaces all rows; later pages are appended after the existing
                        // ones.
                        if (page == 1) {
                            mAdapter.setList(findSelectedList(it))
                        } else {
                            mAdapter.addData(findSelectedList(it))
                        }
                        if (it.size < 20) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else if (page > 1) {
                    page--
                    mAdapter.loadMoreModule.loadMoreFail()
                }

            })
    }

    private fun initData() {
        mViewModel.getFolderList(page)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps the destroyed view hierarchy from being held by this
        // fragment.
        mBinding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                // Stays -1 when no row is checked, and that value is passed to the listener.
                var checkId = -1
                for (bean in mAdapter.data) {
                    if (bean.checked) {
                        checkId = bean.id
                        break
                    }
                }
                // The dialog is dismissed before the listener runs.
                dismiss()
                onConfirmListener?.onConfirm(checkId)
            }
        }
    }

    override fun onLoadMore() {
        KLog.d("dialog", "onLoadMore")
        // page is raised before the request, so the observer sees a value above 1 and appends.
        page++
        mViewModel.getFolderList(page)
    }

    /**
     * 找出当前选中的文件夹
     */
    private fun findSelectedList(list: List<FolderListBean>): List<FolderListBean> {
        val newList = mutableListOf<FolderListBean>()
        list.forEach {
            // Every item is kept in order; only the one matching selectedFolderId gets checked,
            // and the others keep their incoming flag.
            if (selectedFolderId > -1) {
                if (it.id == selectedFolderId) {
                    it.checked = true
                    newList.add(it)
                } else {
                    newList.add(it)
                }
            } else {
                newList.add(it)
            }

        }
        // With no preselection, the first row of page 1 is checked, so [A, B] leaves A checked.
        if (page == 1 && selectedFolderId == -1) {
            newList.firstOrNull()?.checked = true
        }
        return newList
    }

}
