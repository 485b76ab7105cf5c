/*
 * Shows a dialog whose confirm button dismisses it and then runs the callback set through
 * setOnConfirmListener. The binding exists only from onCreateView to onDestroyView, so each access
 * uses safe calls and does nothing outside that span.
 */
package com.norsanor.commonmodule.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.norsanor.commonmodule.R
import com.norsanor.commonmodule.databinding.DialogFloatPermissionBinding

class FloatPermissionDialog : DialogFragment(), View.OnClickListener {

    interface OnConfirmListener {
        abstract fun onConfirm()
    }

    private var mBinding: DialogFloatPermissionBinding? = null

    interface OnCancelListener {
        abstract fun onCancel()
    }

    private var mOnConfirmListener: OnConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment attaches the returned root itself;
        // the transparent window background leaves only the layout's own drawing visible.
        mBinding = DialogFloatPermissionBinding.inflate(LayoutInflater.from(context), container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initView() {
        mBinding?.tvConfirm?.setOnClickListener(this)
    }

    private fun initData() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> {
                // The callback runs after dismiss is requested; with no listener set, a confirm
                // tap only closes the dialog.
                dismiss()
                mOnConfirmListener?.onConfirm()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed views.
        mBinding = null
    }

    /**
     * Wraps the lambda in an OnConfirmListener; a later call replaces the earlier one.
     */
    fun setOnConfirmListener(l: () -> Unit) {
        mOnConfirmListener = object : OnConfirmListener {
            override fun onConfirm() {
                l.invoke()
            }
        }
    }
}
