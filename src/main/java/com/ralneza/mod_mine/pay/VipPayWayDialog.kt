/*
 * Shows a bottom dialog that lists the payment methods in a PayConfigBean, lets the user pick one,
 * and asks MineViewModel for a pay order. initView keeps only the items with show == 1 and selects
 * the first one. Adapter clicks then move the selection and update payType and payPosition, which
 * the pay button reads. The view model's clPayPathResult and showMsg close the loading dialog, and
 * a result with a non-empty url goes to onConfirmClick.
 */
package com.ralneza.mod_mine.pay

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralneza.basicmodule.bean.PayBean
import com.ralneza.basicmodule.bean.PayClass
import com.ralneza.basicmodule.bean.PayConfigBean
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.dialog.LoadingDialog
import com.ralneza.mod_mine.R
import com.ralneza.mod_mine.databinding.DialogVipPayWayBinding
import com.ralneza.mod_mine.mine.MineViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With the default empty payConfig, no methods are shown and the pay button takes the "not
 * enabled" look and label.
 */
class VipPayWayDialog(var payConfig: PayConfigBean = PayConfigBean(mutableListOf(), "")) : DialogFragment() {
    private lateinit var binding: DialogVipPayWayBinding
    var onConfirmClick: ((PayBean) -> Unit)? = null
    private var goodsId: String = ""
    var payType: String = ""
    lateinit var viewModel: MineViewModel
    /**
     * Turned false only by initView when no item has show == 1; after that the pay button does
     * nothing but its click throttle.
     */
    private var isCanPay = true
    lateinit var payConfigAdapter: PayConfigAdapter
    /**
     * Indexes the adapter's filtered list, not payConfig.items, so it lines up with the rows on
     * screen; it stays 0, the preselected row, until a row is clicked.
     */
    var payPosition = 0
    var loadingDialog: LoadingDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVipPayWayBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the results observed below belong to this dialog instance.
        viewModel = ViewModelProvider(this).get(MineViewModel::class.java)
        binding.tvJy.text = ""
        binding.tvMoney.text = payConfig.sponsor
        binding.tvPay.text = "确认支付"
        // When there is no dialog, loadingDialog stays null and the later show and cancel calls on
        // it are skipped.
        if (dialog != null) {
            loadingDialog = LoadingDialog(dialog!!.context)
        }
        // initView must come first because initListener sets onItemClick on the lateinit
        // payConfigAdapter that initView creates.
        initView()
        initListener()
        initResponseListener()
    }

    private fun initView() {
        payConfigAdapter = PayConfigAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = payConfigAdapter
        val payList = ArrayList<PayClass>()
        payConfig.items.forEach {
            // For example, items with show values 1, 0, 1 give two rows, and the first of them
            // starts selected.
            if (it.show == 1) {
                payList.add(it)
            }
        }
        if (payList.isEmpty()) {
            isCanPay = false
            binding.tvPay.setBackgroundResource(com.ralneza.mod_base_res.R.drawable.shape_corner_deep_gray_21)
            binding.tvPay.text = "支付尚未开通"
        } else {
            payList[0].isSelect = true
            payType = payList[0].type
            payConfigAdapter.setList(payList)
        }
    }

    private fun initResponseListener() {
        viewModel.clPayPathResult.observe(this) {
            loadingDialog?.cancel()
            // An empty url only closes the loading dialog, without calling onConfirmClick.
            if (it.url.isNotEmpty()) {
                onConfirmClick?.invoke(it)
            }
        }
        viewModel.showMsg.observe(this) {
            loadingDialog?.cancel()
            ToastUtil.showToast(it)
        }
    }

    private fun initListener() {
        // The argument is the clicked row position; clearing every flag before setting one leaves
        // exactly one row selected, and the range notify with a payload redraws all rows.
        payConfigAdapter.onItemClick = {
            payConfigAdapter.data.forEach {
                it.isSelect = false
            }
            payConfigAdapter.data[it].isSelect = true
            payConfigAdapter.notifyItemRangeChanged(0, payConfigAdapter.data.size, true)
            payType = payConfigAdapter.data[it].type
            payPosition = it
        }
        // Each button ignores further clicks for 600 ms after one is handled
        var isCloseSingleClick = false
        binding.ivClose.setOnClickListener {
            // The throttle flag is a local captured by this listener, so it is shared by clicks on
            // this button alone.
            MainScope().launch {
                if (isCloseSingleClick) {
                    return@launch
                }
                dismiss()
                isCloseSingleClick = true
                delay(600)
                isCloseSingleClick = false
            }

        }
        var isPaySingleClick = false
        binding.tvPay.setOnClickListener {
            MainScope().launch {
                if (isPaySingleClick) {
                    return@launch
                }

                // The throttle below runs whether or not a payment can be made.
                if (isCanPay) {
                    // Only the "url" pay type requests an order, and only then does the loading
                    // dialog show; clPayPathResult or showMsg cancels it.
                    if (payType == "url") {
                        loadingDialog?.show()
                        // Sends the config's payType and movieId with the method of the row at
                        // payPosition.
                        viewModel.getPayOrder(
                            payConfig.payType, payConfigAdapter.data[payPosition].method,
                            payConfig.movieId
                        )
                    }
                }
                isPaySingleClick = true
                delay(600)
                isPaySingleClick = false
            }

        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start: the window is anchored to the bottom, spans the full width and
        // wraps its height.
        val window = dialog!!.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.DialogBottomAnim)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }
}
