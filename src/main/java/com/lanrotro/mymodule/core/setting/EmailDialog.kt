/*
 * Shows a full-width dialog with an email field, optionally prefilled, plus Cancel and Confirm
 * buttons. Confirm closes the dialog and passes the raw entered text to onConfirmListener without
 * checking it. The layout is inflated through view binding in onCreateView, and the buttons and
 * prefill are wired in onViewCreated, so setContent only reaches the field once the view exists.
 */
package com.lanrotro.mymodule.core.setting

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.databinding.DialogEmailBinding

class EmailDialog : DialogFragment, View.OnClickListener {

    private var mBinding: DialogEmailBinding? = null

    /**
     * Text that initView prefills into the email field; it is not shown as a heading.
     */
    private var title: String? = null
    var etEmail: EditText? = null
    var tvCancel: TextView? = null
    var tvConfirm: TextView? = null
    var rootView: View? = null

    /**
     * Fragments are recreated through the no-argument constructor, and that path leaves title
     * null, so no text is prefilled.
     */
    constructor() : this(null)

    constructor(title: String?) {
        this.title = title
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogEmailBinding.inflate(LayoutInflater.from(context), container, false)
        // A fully transparent window background means only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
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
        title?.let { setContent(it) }
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog!!.window
        if (window != null) {
            // Set in onStart, once the dialog window exists, so the dialog spans the full screen
            // width and is only as tall as its content.
            window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_confirm -> {
                // The text is read before dismiss() so it is captured while the view is still
                // live; an empty field yields an empty string.
                val editText = mBinding?.etEmail?.text.toString()
                dismiss()
                onConfirmListener?.onConfirm(editText)
            }
            else -> {}
        }
    }

    fun setContent(content: String) {
        (etEmail ?: mBinding?.etEmail)?.setText(content)
    }


    var onConfirmListener: OnConfirmListener? = null

    interface OnConfirmListener {
        fun onConfirm(editContent: String)
    }

    private fun initResponseListener() {

    }

    private fun initData() {

    }

}
