/*
 * Runs the membership purchase screen. Startup requests user info, membership benefits and prices
 * through the shared view model, and the observers fill the views from the results. A price
 * selection stores its amount and pay type. The pay button then fetches a pay config, which opens
 * a dialog whose confirm button launches the payment URL. Returning to the screen asks whether
 * payment finished and queries the status by goodsId. A success refreshes download counts and user
 * info. The fields checkedMoney, payType, goodsId and isPayBack carry state between these
 * callbacks, so a price must be chosen before the config arrives.
 */
package com.ralneza.mod_mine.vip

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.event.CloseAdEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.DpAndPx
import com.ralneza.basicmodule.utils.TimeUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import com.ralneza.basicmodule.utils.decoration.ltemDecoration
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.mod_common.ad.AdManager
import com.ralneza.mod_mine.databinding.ActivityVipPayBinding
import com.ralneza.mod_mine.mine.MineViewModel
import com.ralneza.mod_mine.pay.VipPayWayDialog
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VipPayActivity : BaseMvvmActivity<ActivityVipPayBinding, MineViewModel>() {

    private lateinit var equityAdapter: EquityAdapter
    private lateinit var vipPayItemAdapter: VipPayItemAdapter

    /**
     * Stays -1 unless set from outside; it is copied into the pay config as its movieId.
     */
    @JvmField
    var movieId = -1
    lateinit var payDialog: VipPayWayDialog
    /**
     * Set from the pay config when the user confirms, and read by the status query after
     * returning.
     */
    var goodsId = ""
    /**
     * Filled from the first price when the list loads and from each later tap, then copied into
     * the pay config along with payType.
     */
    private var checkedMoney = ""
    private var payType = 0
    /**
     * Set true just before leaving for the payment URL, then read and cleared in onResume, so the
     * prompt appears once per trip.
     */
    var isPayBack = false

    override fun getViewBinding(): ActivityVipPayBinding =
        ActivityVipPayBinding.inflate(layoutInflater)

    override fun initSuperData() {
        RouterHelper.inject(this)
    }

    override fun initData() {
        // The spinner is hidden by the price observer or by the showMsg observer.
        showLoading()
        viewModel.getUserInfo()

        viewModel.getVipEquity()

        viewModel.getVipPrice()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("购买会员")
        equityAdapter = EquityAdapter()

        vipPayItemAdapter = VipPayItemAdapter()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first start, but the flag is false then, so no prompt appears.
        if (isPayBack) {
            val versionDialog = CommonDialog()
            versionDialog.setTipsText("支付结果")
            versionDialog.setContentText("是否已经完成支付?")
            versionDialog.setPositiveText("我已支付")
            versionDialog.setNegativeText("还未支付")
            versionDialog.setOnNegativeClickListener {
                versionDialog.dismissAllowingStateLoss()
            }
            versionDialog.setOnPositiveClickListener {
                // Loading stays up until payStatusResult arrives.
                showLoading()

                viewModel.getPayStatus(goodsId)
            }

            DialogHelper.show(versionDialog, this)

            // Cleared so that later resumes, such as returning from another screen, do not prompt
            // again.
            isPayBack = false
        }
    }

    override fun initListener() {
        // Keeps exactly one item selected. For example, tapping item 2 while item 0 is selected
        // clears item 0, sets item 2, and refreshes only those two rows through the payload.
        vipPayItemAdapter.onItemClick = { i ->
            vipPayItemAdapter.data.forEachIndexed { index, vipPayItemViewBean ->
                if (vipPayItemViewBean.isSelect) {
                    vipPayItemViewBean.isSelect = false
                    vipPayItemAdapter.notifyItemChanged(index, true)
                }
            }

            vipPayItemAdapter.data[i].isSelect = true
            vipPayItemAdapter.notifyItemChanged(i, true)

            binding.tvPay.text = "${vipPayItemAdapter.data[i].symbol} ${vipPayItemAdapter.data[i].money} 立即开通"
            checkedMoney = vipPayItemAdapter.data[i].money
            payType = vipPayItemAdapter.data[i].paytype
            if (vipPayItemAdapter.data[i].differ.isNotEmpty()) {
                // The tip is shown only when the chosen price has non-empty differ text and is
                // hidden otherwise.
                binding.tvPayTip.visibility = View.VISIBLE
                binding.tvPayTip.text = vipPayItemAdapter.data[i].differ
            } else {
                binding.tvPayTip.visibility = View.GONE
            }
        }

        // ignore repeated clicks within 600 ms
        var isPaySingleClick = false
        // The flag lives outside the lambda, so every click shares it. The first click sets it,
        // and clicks in the next 600 ms return early.
        binding.tvPay.setOnClickListener {
            MainScope().launch {
                if (isPaySingleClick) return@launch
                showLoading()
                viewModel.getPayConfig()
                isPaySingleClick = true
                delay(600L)
                isPaySingleClick = false
            }
        }

        var isBackSingleClick = false
        binding.toolbar.flBack.setOnClickListener {
            MainScope().launch {
                if (isBackSingleClick) return@launch
                // Uses the same result code as the system back key in onBackPressed.
                setResult(10006)
                finish()
                isBackSingleClick = true
                delay(600L)
                isBackSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.equityResult.observe(this) {
            // The span count equals the number of privileges, with a minimum of 1, because
            // GridLayoutManager rejects a span count below 1.
            binding.rvEquity.layoutManager = GridLayoutManager(this, maxOf(it.privilege.size, 1))

            binding.rvEquity.adapter = equityAdapter

            binding.tvWarmReminderContent.text = HtmlCompat.fromHtml(it.tips, HtmlCompat.FROM_HTML_MODE_LEGACY)

            binding.tvEquityTip.text = "提示：如果充值完成没有及时生效，建议关掉APP后台进程，然后重启APP"

            equityAdapter.setList(it.privilege)
        }

        viewModel.priceResult.observe(this) {
            hideLoading()
            // All prices sit in a single row. An empty list still gets one span.
            binding.rvPrice.layoutManager = GridLayoutManager(this, maxOf(it.size, 1))

            binding.rvPrice.adapter = vipPayItemAdapter

            binding.rvPrice.addItemDecoration(ltemDecoration(DpAndPx.dp2px(5f), DpAndPx.dp2px(5f), DpAndPx.dp2px(0f), DpAndPx.dp2px(0f)))

            // The first price is preselected, matching the click handler, so pressing pay without
            // tapping uses item 0.
            if (it.isNotEmpty()) {
                it[0].isSelect = true

                binding.tvPay.text = "${it[0].symbol} ${it[0].money} 立即开通"
                checkedMoney = it[0].money
                payType = it[0].paytype
                if (it[0].differ.isNotEmpty()) {
                    binding.tvPayTip.visibility = View.VISIBLE
                    binding.tvPayTip.text = it[0].differ
                }
            }

            vipPayItemAdapter.setList(it)
        }

        viewModel.payConfigResult.observe(this) {
            hideLoading()

            // A null config means the fetch failed, so only a toast is shown and no dialog opens.
            if (it == null)  {
                ToastUtil.showToast("获取支付方式失败")
                return@observe
            }

            // Copies the current selection into the config that the dialog displays and submits.
            it.sponsor = checkedMoney
            it.movieId = movieId
            it.payType = payType

            payDialog = VipPayWayDialog(it)

            // On confirm, the code stores the goods id and sets isPayBack before launching the URL
            // with ACTION_VIEW, so onResume prompts when the user comes back.
            payDialog.onConfirmClick = {
                payDialog.dismissAllowingStateLoss()

                goodsId = it.goods_id

                isPayBack = true

                val i = Intent()
                i.action = "android.intent.action.VIEW"
                val uriUrl: Uri = Uri.parse(it.url)
                i.data = uriUrl
                startActivity(i)
            }
            DialogHelper.show(payDialog, this)
        }

        viewModel.payStatusResult.observe(this) {
            hideLoading()

            // Only status 1 triggers the refresh. The message toast is shown for every status.
            if (it.status == 1) {
                //支付成功，刷新用户状态
                EventBusHelper.post(CloseAdEvent())
                // Sets the default count to 30, then sets the remaining count to default minus
                // today's usage. For example, 30 - 12 gives 18.
                UserCenter.setDefaultDownloadCount(30, AdManager.isShow(4))
                UserCenter.setDownloadCount(UserCenter.getDefaultDownloadCount() - UserCenter.getTodayDownloadCount())

                // Reloading user info updates the VIP tag and the expiry text.
                viewModel.getUserInfo()
            }
            ToastUtil.showToast(it.msg)
        }

        viewModel.userInfoResult.observe(this) {
            binding.tvUser.text = it.user_name

            // Only user_type is copied into the stored user before it is saved.
            UserCenter.getUser().apply {
                user_type = it.user_type
            }.run {
                UserCenter.saveUser(this)
            }

            // Both a positive expiry time and a positive user_type are needed to show the VIP tag
            // and expiry date. Otherwise the tag is hidden.
            if (it.vip_expires_time > 0 && it.user_type > 0) {
                binding.ivVipTag.visibility = View.VISIBLE
                binding.tvValidityPeriod.text = "会员有效期至：${TimeUtils.getStrTime(it.vip_expires_time, "yyyy.MM.dd")}"
            } else {
                binding.ivVipTag.visibility = View.GONE
                binding.tvValidityPeriod.text = "您还未开通会员"
            }
        }

        // Any message from the view model clears the spinner, so it never stays up after an error.
        viewModel.showMsg.observe(this) {
            hideLoading()
        }
    }

    override fun onBackPressed() {
        // The back key reports the same result code as the toolbar back button.
        setResult(10006)
        super.onBackPressed()
    }
}
