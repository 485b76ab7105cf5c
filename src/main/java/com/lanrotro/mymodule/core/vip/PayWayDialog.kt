/*
 * Bottom dialog that confirms a VIP plan and lets the user pick Alipay or WeChat Pay (Alipay
 * checked first). Pay closes the dialog and hands the choice and the plan to OnPayWayListener.
 */
package com.lanrotro.mymodule.core.vip

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanrotro.mymodule.core.entity.VipPriceBean
import com.lanrotro.mymodule.databinding.DialogPayWayBinding

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor that
 * fragment re-creation uses. An instance made that way holds the placeholder plan and an empty
 * nickname.
 */
class PayWayDialog(
    private val priceBean: VipPriceBean = VipPriceBean("", "", "", "", 0, "", 0, btn = 0),
    private val nickname: String = ""
) : DialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    private var mBinding: DialogPayWayBinding? = null

    /**
     * Optional; without a listener, Pay only dismisses the dialog.
     */
    private var onPayWayListener: OnPayWayListener? = null

    interface OnPayWayListener {
        fun onPayWay(isAlipay: Boolean, vipPriceBean: VipPriceBean)
    }

    fun setOnPayWayListener(listener: OnPayWayListener) {
        onPayWayListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogPayWayBinding.inflate(inflater, container, false)
        // Color 0 is fully transparent, so only the inflated layout is drawn and the default
        // window background is not.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setters fill the layout's variables and listeners. executePendingBindings at the end
        // applies them at once instead of on the next frame.
        mBinding?.apply {
            setVipPriceBean(priceBean)
            setNickName(nickname)
            cbAlipay.isChecked = true
            cbWechatPay.isChecked = false
            llAlipay.setOnClickListener { selectPayWay(true) }
            llWechatPay.setOnClickListener { selectPayWay(false) }
            // A CheckBox toggles itself before its click listener runs, so tapping the
            // already-checked Alipay box first unchecks it. selectPayWay(true) then checks it
            // again, keeping exactly one box checked.
            cbAlipay.setOnClickListener { selectPayWay(true) }
            cbWechatPay.setOnClickListener { selectPayWay(false) }
            setOnCloseListener { dismiss() }
            setOnPayClick {
                // The choice is copied into a local before dismiss, and the listener receives the
                // plan given to the constructor.
                val isAlipay = cbAlipay.isChecked
                dismiss()
                onPayWayListener?.onPayWay(isAlipay, priceBean)
            }
            executePendingBindings()
        }
    }

    /**
     * Sets both boxes so they stay exclusive; does nothing once the view has been destroyed.
     */
    private fun selectPayWay(isAlipay: Boolean) {
        mBinding?.cbAlipay?.isChecked = isAlipay
        mBinding?.cbWechatPay?.isChecked = !isAlipay
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Applied after super.onStart shows the dialog, so the window spans the full width and
            // sits at the bottom of the screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment no longer holds the destroyed view.
        mBinding = null
    }
}
