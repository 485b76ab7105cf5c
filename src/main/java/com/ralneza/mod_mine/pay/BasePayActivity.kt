/*
 * Drives a payment screen: initData shows loading and requests the pay config, and its observer
 * fills the button, tip and HTML content. A tap on the button requests a payment URL, and that
 * observer opens the URL with ACTION_VIEW. When the user comes back, onResume asks whether they
 * paid and, if they confirm, queries the pay status for the stored goods id. isPayBack and goodsId
 * carry state between the URL response and the next resume. A status of 1 upgrades the saved user
 * and resets the download counts.
 */
package com.ralneza.mod_mine.pay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.ralneza.basicmodule.UserCenter
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.bean.PayBean
import com.ralneza.basicmodule.event.CloseAdEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.basicmodule.widgets.dialog.common.CommonDialog
import com.ralneza.mod_common.ad.AdManager
import com.ralneza.mod_mine.databinding.ActivityBasePayBinding
import com.ralneza.mod_mine.mine.MineViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BasePayActivity : BaseMvvmActivity<ActivityBasePayBinding, MineViewModel>() {

    /**
     * Set when the payment URL is opened and cleared in onResume, so the confirmation dialog shows
     * once per return.
     */
    private var isPayBack: Boolean = false
    /**
     * Set from the last payment URL response and used for the status query; stays empty until a
     * URL arrives.
     */
    private var goodsId: String = ""

    override fun initSuperData() {
    }

    override fun getViewBinding(): ActivityBasePayBinding {
        return ActivityBasePayBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun initData() {
        // Loading is hidden by the basePayConfigResult observer or by the showMsg observer.
        showLoading()
        viewModel.getBasePayConfig()
    }

    override fun onResume() {
        super.onResume()

        // False on the first resume after creation, so the dialog appears only after a URL was
        // launched.
        if (isPayBack) {
            val commonDialog = CommonDialog()
            commonDialog.setTipsText("支付结果")
            commonDialog.setContentText("是否已经完成支付?")
            commonDialog.setPositiveText("我已支付")
            commonDialog.setNegativeText("还未支付")
            commonDialog.setOnNegativeClickListener { commonDialog.dismissAllowingStateLoss() }
            commonDialog.setOnPositiveClickListener {
                showLoading()
                // The result is handled by the payStatusResult observer.
                viewModel.getPayStatus(goodsId)
            }
            DialogHelper.show(commonDialog, this)
            // Reset right after showing, so later resumes don't prompt again until another URL is
            // opened.
            isPayBack = false
        }
    }

    override fun initListener() {
        val tvClick = binding.tvClick
        // Ignore repeated clicks within 600 ms
        var isSingleClick = false
        tvClick.setOnClickListener {
            MainScope().launch {
                if (isSingleClick) return@launch
                showLoading()
                viewModel.getBasePayUrl()
                isSingleClick = true
                delay(600L)
                isSingleClick = false
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.basePayConfigResult.observe(this) {
            hideLoading()
            binding.tvClick.text = it.btn
            binding.tvTip.text = it.desc
            // tips is parsed as HTML in legacy mode.
            binding.tvContent.text = HtmlCompat.fromHtml(it.tips, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        viewModel.basePayUrlResult.observe(this) {
            hideLoading()
            // Stored before launching the URL so the query started from the onResume dialog has an
            // id.
            goodsId = it.goods_id
            isPayBack = true
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it.url))
            startActivity(intent)
        }

        viewModel.payStatusResult.observe(this) {
            hideLoading()
            // Any other status only hides loading and leaves the user unchanged.
            if (it.status == 1) {
                val user = UserCenter.getUser()
                user.user_type = 1
                UserCenter.saveUser(user)
                EventBusHelper.post(CloseAdEvent())
                UserCenter.setDefaultDownloadCount(30, AdManager.isShow(4))
                // Remaining count equals the default minus today's count: with a default of 30 and
                // 12 used today, it becomes 18.
                UserCenter.setDownloadCount(UserCenter.getDefaultDownloadCount() - UserCenter.getTodayDownloadCount())
            }
        }

        viewModel.showMsg.observe(this) {
            // Any message from the view model ends loading, so a failed request doesn't leave it
            // showing.
            hideLoading()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both codes must be 10003, and this query runs without showing loading.
        if (requestCode == 10003 && resultCode == 10003) {
            viewModel.getPayStatus(goodsId)
        }
    }
}
