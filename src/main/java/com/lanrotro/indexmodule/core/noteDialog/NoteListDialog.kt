/*
 * Shows a dialog with a transparent background that lists notes page by page, lets the user tick
 * notes, and passes the ticked notes to a confirm callback. When the view is created, it gets the
 * view model, builds the adapter, observes the result LiveData and requests page 1. Each later
 * request raises page, and the observer replaces the list on page 1 or appends to it after that.
 * Notes whose id matches an entry in selectList arrive already checked. selectList and
 * setCancelText only take effect if they are set before the data or view arrives.
 */
package com.lanrotro.indexmodule.core.noteDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.norsanor.commonmodule.bean.note.NoteListBean
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.databinding.DialogCheckListBinding
import com.lanrotro.log.KLog

class NoteListDialog : DialogFragment(), View.OnClickListener, OnLoadMoreListener {
    private var mBinding: DialogCheckListBinding? = null
    /**
     * This is the page being requested. When it is 1, the next result replaces the list; any
     * higher value appends to it.
     */
    private var page = 1
    private var mDialog: LoadingDialog? = null
    /**
     * These notes are shown as already checked. changeList matches them by id each time a page
     * arrives.
     */
    var selectList: MutableList<NoteListBean>? = null
    private lateinit var mViewModel: NoteListViewModel
    private lateinit var mAdapter: NoteListAdapter
    private var cancelText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogCheckListBinding.inflate(LayoutInflater.from(context), container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(NoteListViewModel::class.java)
        mDialog = context?.let { LoadingDialog(it) }
        initView()
        initResponseListener()
        initData()
    }

    private fun initView() {
        mBinding?.ivTop?.setImageResource(R.mipmap.ic_note_top)
        mBinding?.tvTitle?.text = getString(R.string.select_note)
        mBinding?.tvCancel?.setOnClickListener(this)
        if (null != cancelText) {
            mBinding?.tvCancel?.text = cancelText
        }
        mBinding?.tvConfirm?.setOnClickListener(this)
        mAdapter = NoteListAdapter(mutableListOf())
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mBinding?.rvList?.adapter = mAdapter
        mBinding?.rvList?.layoutManager = LinearLayoutManager(mBinding?.rvList?.context)
        // Tapping a row flips that bean's checked flag in place, then redraws the whole list.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].checked = !mAdapter.data[position].checked
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun initResponseListener() {
        mViewModel.noteListData.observe(this) {
            // Results without a 200 ret, or with null data, leave the list unchanged; a failed
            // later page is marked failed so it can be loaded again.
            if (it.ret == 200 && it.data != null) {
                it.data?.let { data ->
                    if (page == 1) {
                        mAdapter.setList(changeList(data))
                    } else {
                        mAdapter.addData(changeList(data))
                    }
                    if (data.size < 20) mAdapter.loadMoreModule.loadMoreEnd() else mAdapter.loadMoreModule.loadMoreComplete()
                }
            } else if (page > 1) {
                page--
                mAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun initData() {
        mViewModel.getNoteList(page)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
                onCancelListener?.onCancel()
            }
            R.id.tv_confirm -> {
                // Collects checked beans in list order across every loaded page, then dismisses
                // before handing them to the confirm listener.
                val list = ArrayList<NoteListBean>()
                mAdapter.data.forEach {
                    if (it.checked) list.add(it)
                }
                dismiss()
                onConfirmListener?.onConfirm(list)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding along with the view, so later mBinding?. calls do nothing.
        mBinding = null
    }

    /**
     * Moves to the next page, for example from 1 to 2, so the observer appends the notes that come
     * back.
     */
    override fun onLoadMore() {
        KLog.d("dialog", "onLoadMore")
        page += 1
        mViewModel.getNoteList(page)
    }

    var onConfirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm(folderId: ArrayList<NoteListBean>)
    }

    var onCancelListener: OnCancelListener? = null

    interface OnCancelListener {
        fun onCancel()
    }

    /**
     * Marks each incoming note checked when its id equals an id in selectList, stopping at the
     * first match. Notes are never unchecked here, and a null selectList leaves the list as it is.
     * Returns the same list instance after changing it.
     */
    private fun changeList(list: List<NoteListBean>): List<NoteListBean> {
        list.forEach {
            selectList?.let { beans ->
                for (bean in beans) {
                    if (it.id == bean.id) {
                        it.checked = true
                        break
                    }
                }
            }
        }
        return list
    }

    /**
     * Only changes the button text if it is set before initView runs.
     */
    fun setCancelText(cancelText: String?) {
        this.cancelText = cancelText
    }

    fun getCancelText(): String? = cancelText
}
