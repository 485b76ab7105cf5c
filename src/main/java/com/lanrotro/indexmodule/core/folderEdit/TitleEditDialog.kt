/*
 * Shows a dialog for editing a folder title, preloaded with the constructor's title and watched by
 * MaxNumTextWatcher with a maximum of 10, whose overflow callback shows a toast naming the
 * maximum. Confirm reads the text, dismisses the dialog and passes the text to onConfirmListener,
 * while cancel only dismisses it.
 */
package com.lanrotro.indexmodule.core.folderEdit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.MaxNumTextWatcher
import com.lanrotro.indexmodule.R
import com.lanrotro.indexmodule.databinding.DialogFolderEditBinding

/**
 * 笔记目录编辑名称弹窗
 */
class TitleEditDialog(private var title: String? = null) : DialogFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView, and all access is null-safe, so calls
     * outside that span do nothing.
     */
    private var mBinding: DialogFolderEditBinding? = null
    var onConfirmListener: OnConfirmListener? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogFolderEditBinding.inflate(LayoutInflater.from(context), container, false)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT))
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initResponseListener()
        initData()
    }

    private fun initView() {
        mBinding?.tvCancel?.setOnClickListener(this)
        mBinding?.tvConfirm?.setOnClickListener(this)
        // The title is applied here, after inflation, because the EditText does not exist before
        // onCreateView.
        title?.let { setContent(it) }
        mBinding?.etFolderTitle?.let {
            it.addTextChangedListener(MaxNumTextWatcher(it, 10, object : MaxNumTextWatcher.OnInputNumListener {
                override fun onInputNum(num: Int, maxNum: Int) {

                }

                override fun onInputNumOut(maxNum: Int) {
                    ToastUtil.showToast("最大字数为${maxNum}个")
                }
            }))
        }
    }

    private fun initResponseListener() {

    }

    private fun initData() {

    }

    override fun onStart() {
        super.onStart()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the full width and fits
        // its content height once its window exists in onStart.
        dialog!!.window?.setLayout(-1, -2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {
                dismiss()
            }

            R.id.tv_confirm ->{
                // The text is read before dismiss so it is taken while the binding is still set,
                // since onDestroyView later clears it.
                val editContent = mBinding?.etFolderTitle?.text.toString()
                dismiss()
                onConfirmListener?.onConfirm(editContent)
            }
        }
    }

    fun setContent(content: String) {
        mBinding?.etFolderTitle?.setText(content)
    }


    interface OnConfirmListener{
        fun onConfirm(editContent: String)
    }

}
