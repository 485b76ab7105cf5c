/*
 * Shows VIP price plans, a rights page in a WebView and the user's membership status, and starts
 * paid or trial upgrades. initData asks the VipViewModel for prices, rights and personal info, and
 * the observers set up in initResponseListener fill the price grid, the header and the bottom
 * button from those results. A purchase runs from the pay button through PayWayDialog to pay().
 * The Alipay or WeChat order response stores goodsId and hands the order to PayHelper, and the
 * payment event that follows queries the order status with that goodsId. A Timer ticks the price
 * adapter's countdown every second, and a trial is requested after a rewarded video calls
 * onReward.
 */
package com.lanrotro.mymodule.core.vip

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.norsanor.commonmodule.event.PaySuccessEvent
import com.norsanor.commonmodule.event.TryVipEvent
import com.norsanor.commonmodule.event.VipPriceEvent
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.commonmodule.network.ad.AdManager
import com.norsanor.commonmodule.network.ad.AdViewModel
import com.norsanor.pay.AlipayEvent
import com.norsanor.pay.PayHelper
import com.norsanor.pay.WechatPayEvent
import com.norsanor.pay.WechatPayRequest
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.basicmodule.base.mvvm.BaseViewMvvmActivity
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.ralneza.basicmodule.utils.FastClickUtils
import com.lanrotro.basicmodule.utils.TimeUtils
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.image.ImageLoaderUtils
import com.lanrotro.basicmodule.utils.statusbar.StatusBarHelper
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.log.KLog
import com.lanrotro.mymodule.R
import com.lanrotro.mymodule.core.entity.VipPriceBean
import com.lanrotro.mymodule.core.entity.VipRightBean
import com.lanrotro.mymodule.databinding.ActivityVipBinding
import com.lanrotro.umeng.UmThreePlatformAuthManager

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipActivity : BaseViewMvvmActivity<ActivityVipBinding, VipViewModel>(),
    View.OnClickListener {

    lateinit var mVipPriceAdapter: VipPriceAdapter
    lateinit var mVipRightAdapter: VipRightAdapter

    /**
     * Holds the goods id of the last order returned by alipay or wechatPay. The payment event
     * handlers query the order status with it, so it stays empty until an order response with ret
     * 200 and data arrives.
     */
    var goodsId = ""

    private var mAdViewModel: AdViewModel? = null

    override fun getLayout(): Int
        = R.layout.activity_vip

    override fun initSuperData() {
        StatusBarHelper.initWhiteStatusBar(this, getToolBar())
    }

    override fun setupPresenterOrViewModel() {
        super.setupPresenterOrViewModel()
        mAdViewModel = ViewModelProvider(this).get(AdViewModel::class.java)
    }

    override fun initView() {
        val vipTitle = getString(R.string.my_vip)
        initTitle(vipTitle)

        // The price adapter starts with an empty list, three plans per row, and is filled by the
        // vipPriceData observer.
        mVipPriceAdapter = VipPriceAdapter(ArrayList<VipPriceBean>())
        mBinding.rvVipPrice.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvVipPrice.adapter = mVipPriceAdapter

        mVipRightAdapter = VipRightAdapter(ArrayList<VipRightBean>())
        mBinding.rvVipRight.layoutManager = GridLayoutManager(this, 3)
        mBinding.rvVipRight.adapter = mVipRightAdapter

        initWebview()
    }

    private fun initWebview() {
        mBinding.wvVipRight.webViewClient = object : WebViewClient() {}
        mBinding.wvVipRight.webChromeClient = object : WebChromeClient() {}
        // A download started inside the page is handed to any app that can view its URL. If no
        // such app exists, startActivity throws ActivityNotFoundException and a toast is shown
        // instead.
        mBinding.wvVipRight.setDownloadListener { url, _, _, _, _ ->
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showToast(R.string.error_unknow)
            }
        }

        val webSettings = mBinding.wvVipRight.settings
        webSettings.allowFileAccess = true //设置可以访问文件
        webSettings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局
        webSettings.setSupportZoom(true) //支持缩放
        webSettings.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.useWideViewPort = true //扩大比例的缩放
        webSettings.setSupportMultipleWindows(false) //多窗口
        // With both caches off, every loadUrl fetches the rights page from the network.
        webSettings.setAppCacheEnabled(false) //是否使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //关闭webview中缓存
        webSettings.domStorageEnabled = true //开启 DOM storage API 功能
        webSettings.javaScriptEnabled = true   //开启 JavaScript 支持
        webSettings.setGeolocationEnabled(true) //启用定位
        // Database and geolocation storage use app-private directories created by getDir.
        webSettings.databasePath = getDir("databases", Context.MODE_PRIVATE).path
        webSettings.setGeolocationDatabasePath(
            getDir(
                "geolocation",
                Context.MODE_PRIVATE
            ).path
        )
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)

        // createInstance must run before getInstance, which throws otherwise. sync then writes the
        // current cookies to storage.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }

    override fun initListener() {
        // Selecting a plan also refreshes the pay button text, the limit-time tag and the bottom
        // price.
        mVipPriceAdapter.setOnItemClickListener { _, _, position ->
            mVipPriceAdapter.select(position)
            switchBtn()
        }

        mBinding.tvPay.setOnClickListener(this)
        mBinding.tvVipAgreement.setOnClickListener(this)
        mBinding.tvTryVip.setOnClickListener(this)
    }

    /**
     * Maps the selected plan's btn code onto the pay button: 1 means open now, 2 pay again, 3
     * upgrade, and any other value falls back to the text for 1, so btn 2 shows pay_again. With no
     * selection getSelect returns null and all views keep their old contents. A remainTime of 0 or
     * less hides the limit-time image.
     */
    private fun switchBtn() {
        val selectBean = mVipPriceAdapter.getSelect()
        var text = ""
        selectBean?.let {
            text = when (it.btn) {
                1 -> getString(R.string.open_vip_right_now)
                2 -> getString(R.string.pay_again)
                3 -> getString(R.string.vip_update)
                else -> getString(R.string.open_vip_right_now)
            }

            mBinding.tvPay.text = text
            if (it.remainTime <= 0) {
                mBinding.ivLimitTime.visibility = View.GONE
            } else {
                mBinding.ivLimitTime.visibility = View.VISIBLE
            }
            mBinding.tvPrice.text = it.money
            mBinding.tvPriceType.text = "/" + it.title
        }
    }

    /**
     * Drives the once-a-second countdown and is null when no countdown is running.
     */
    var timer: Timer? = null

    /**
     * Counts the seconds since the current price list was shown. cancelCountdown resets it to 0,
     * and every tick passes the whole value to the adapter.
     */
    var countdown = 0

    /**
     * Restarts the ticking: the first tick comes after 1000 ms and then one every 1000 ms, so
     * after three seconds the adapter has received 1, 2 and 3. Timer runs on its own thread, so
     * the increment and the adapter call are posted to the UI thread.
     */
    private fun countdown() {
        // Cancelling first keeps a single Timer alive when the price list is reloaded.
        cancelCountdown()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    countdown++
                    mVipPriceAdapter.countdown(countdown)
                }
            }
        }, 1000, 1000)
    }

    private fun cancelCountdown() {
        timer?.cancel()
        // Because of this reset, the next countdown() starts counting again from 1.
        countdown = 0
        timer = null
    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.vipPriceData.observe(this, { t ->
            t?.data?.let {
                // The first plan is preselected before setList so that switchBtn has a selection.
                // An empty list leaves nothing selected, but the countdown still restarts.
                if (it.isNotEmpty()) it[0].isSelect = true
                mVipPriceAdapter.setList(it)

                switchBtn()
                countdown()
            }
        })

        viewModel.vipRightData.observe(this, {
            // The rights result is not read. Any emission loads the rights page into the WebView.
            mBinding.wvVipRight.loadUrl("http://api.vipapp.example//?s=V2.Pay.Privilege")
        })

        viewModel.personalInfoData.observe(this, {
            // initData shows a single loading indicator for all three requests. It is hidden here
            // when personal info arrives, and also by the payment observers.
            hideLoading()
            it?.data?.let { userProfileBean ->
                userProfileBean.profile?.let { profile ->
                    SpVip.saveUserType(profile.user_type)

                    ImageLoaderUtils.loadRoundImage(
                        mBinding.ivHead,
                        profile.avatar,
                        R.mipmap.ic_head_default,
                        R.mipmap.ic_head_default
                    )

                    // Falls back to username when nickname is null or empty.
                    val nickname =
                        if (profile.nickname.isNullOrEmpty()) profile.username else profile.nickname
                    mBinding.tvNickname.text = nickname

                    // user_type 0 is the regular case and 11 to 13 the higher tier. Every other
                    // value, including 4, which onClick treats as permanent, takes the basic-tier
                    // branch.
                    when (profile.user_type) {
                        0 -> {//普通会员
                            mBinding.ivTagVip.setImageResource(R.mipmap.ic_tag_no_vip)
                            val vipExpireTime = getString(R.string.open_vip_enjoy_right_now)
                            mBinding.tvVipExpiresTime.text = vipExpireTime
                        }
                        11, 12, 13 -> {//高级会员
                            mBinding.ivTagVip.setImageResource(R.mipmap.ic_tag_vip_higher)
                            // The separate basic expiry line is hidden when both expiry times are
                            // equal and shown otherwise.
                            if (profile.vip_expires_time == profile.expires_time) {
                                mBinding.tvExpiresTime.visibility = View.GONE
                            } else {
                                val expiresTime =
                                    "基础会员到期时间：" + TimeUtils.getStrTime(
                                        profile.expires_time,
                                        "yyyy年MM月dd日"
                                    )
                                mBinding.tvExpiresTime.text = expiresTime
                                mBinding.tvExpiresTime.visibility = View.VISIBLE
                            }

                            val expireTime = "高级会员到期时间：" + TimeUtils.getStrTime(
                                profile.vip_expires_time,
                                "yyyy年MM月dd日"
                            )
                            mBinding.tvVipExpiresTime.text = expireTime
                        }
                        else -> {
                            mBinding.ivTagVip.setImageResource(R.mipmap.ic_tag_vip)
                            mBinding.tvExpiresTime.visibility = View.GONE
                            val expireTime = "基础会员到期时间：" + TimeUtils.getStrTime(
                                profile.vip_expires_time,
                                "yyyy年MM月dd日"
                            )
                            mBinding.tvVipExpiresTime.text = expireTime
                        }
                    }

                    // The trial layout appears only for a regular user with on_trial 0 while
                    // AdManager.isShow(3) is true. It shows the trial button, hides the price
                    // block and turns the pay text gold.
                    if (profile.user_type == 0 && profile.on_trial == 0 && AdManager.isShow(3)) {
                        mBinding.ivBottomBtn.setImageResource(R.mipmap.bg_btn_vip_try)
                        mBinding.tvTryVip.visibility = View.VISIBLE
                        mBinding.clPrice.visibility = View.GONE
                        mBinding.tvPay.setTextColor(ContextCompat.getColor(this, R.color.gold_f7c8b0))
                    } else {
                        mBinding.ivBottomBtn.setImageResource(R.mipmap.bg_btn_vip_default)
                        mBinding.tvTryVip.visibility = View.GONE
                        mBinding.clPrice.visibility = View.VISIBLE
                        mBinding.tvPay.setTextColor(ContextCompat.getColor(this, R.color.white))
                    }
                }
            }

        })

        viewModel.alipayResult.observe(this, {
            hideLoading()
            it?.let { data ->
                if (data.ret == 200) {
                    data.data?.let {
                        // Saved before launching payment, because the later AlipayEvent handler
                        // queries this id.
                        goodsId = it.goods_id
                        PayHelper.alipay(this, it.paystring)
                    }
                } else if (data.ret == 201) {
                    EventBusHelper.post(PaySuccessEvent())
                    initData()
                    ToastUtil.showToast("升级成功")
                } else {
                    ToastUtil.showToast(data.msg)
                }
            }
        })

        viewModel.wechatPayResult.observe(this, {
            hideLoading()
            it?.let { data ->
                if (data.ret == 200) {
                    data.data?.let { wechatPayBean ->
                        goodsId = wechatPayBean.goods_id
                        // Payment starts only when WeChat is installed; otherwise a toast asks the
                        // user to install it, although goodsId has already been updated.
                        if (UmThreePlatformAuthManager(this).isWechatInstall) {
                            val payArrayBean = wechatPayBean.pay_array
                            // Copies the server's pay_array fields into the request that PayHelper
                            // sends.
                            val bean = WechatPayRequest(
                                payArrayBean.appid,
                                payArrayBean.partnerid,
                                payArrayBean.prepayid,
                                payArrayBean.timestamp,
                                payArrayBean.noncestr,
                                payArrayBean.packageName,
                                payArrayBean.sign
                            )
                            PayHelper.wechatPay(this, bean)
                        } else {
                            ToastUtil.showToast("您没有安装微信，请先安装！")
                        }
                    }
                } else if (data.ret == 201) {
                    EventBusHelper.post(PaySuccessEvent())
                    initData()
                    ToastUtil.showToast("升级成功")
                } else {
                    ToastUtil.showToast(data.msg)
                }
            }
        })

        viewModel.queryOrderStatusResult.observe(this, {
            hideLoading()
            it?.let { data ->
                if (data.ret == 200) {
                    data.data?.let {
                        // Status 1 means paid: success is broadcast, data is reloaded, and the
                        // handler returns without a toast. Any other status shows data.msg, or the
                        // outer msg when that is null.
                        if (it.status == 1) {
                            EventBusHelper.post(PaySuccessEvent())
                            initData()
                            return@observe
                        }
                    }
                    ToastUtil.showToast(data.data?.msg ?: data.msg)
                } else {
                    ToastUtil.showToast(data.msg)
                }
            }
        })

        viewModel.receiveTrailResult.observe(this, { isSuccess ->
            if (isSuccess) {
                SpVip.saveUserType(9)
                SpVip.saveTryVip(1)
                showToast("现在您可以免费体验会员")
                EventBusHelper.post(TryVipEvent())
                initData()
            }
        })
    }

    /**
     * 订阅主线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatPayEvent(wechatPayEvent: WechatPayEvent) {
        // The event's own content is ignored, and the server decides the outcome: the order for
        // goodsId is queried and queryOrderStatusResult handles the answer.
        viewModel.queryOrderStatus(goodsId)
    }

    /**
     * 订阅主线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAlipayEvent(alipayEvent: AlipayEvent) {
        // Runs the same server check as the WeChat handler, using the same goodsId.
        viewModel.queryOrderStatus(goodsId)
    }

    /**
     * 价格更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipPriceEvent(vipPriceEvent: VipPriceEvent) {
        KLog.d(TAG, "onVipPriceEvent")
        KLog.d(TAG, "onVipPriceEvent=synchronized")
        // FastClickUtils throttles bursts of price events. An accepted event stops the countdown
        // and reloads everything, and the new price list restarts the countdown.
        if (FastClickUtils.isNormalClick()) {
            cancelCountdown()
            initData()
            KLog.d(TAG, "onVipPriceEvent=initData")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_vip_agreement -> {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", "http://api.vipapp.example//?s=V2.Agreement.Vip")
                    .navigation()
            }
            R.id.tv_try_vip -> {
                showRewardAd()
            }
            R.id.tv_pay -> {
                // A purchase needs both a selected plan and a loaded profile; without a profile
                // nothing happens. user_type 4 blocks the purchase with a permanent-member toast.
                val vipPriceBean = mVipPriceAdapter.getSelect()
                val value = viewModel.personalInfoData.value
                val userType = value?.data?.profile?.user_type
                if (vipPriceBean != null) {
                    viewModel.personalInfoData.value?.data?.profile?.let { profile ->
                        if (profile.user_type == 4) {
                            showToast("您已是永久会员")
                        } else {
                            val nickname =
                                if (profile.nickname.isNullOrEmpty()) profile.username else profile.nickname
                            // The dialog gets the plan and the display name. Its callback returns
                            // the confirmed plan along with the chosen payment way.
                            val payWayDialog = PayWayDialog(vipPriceBean, nickname)
                            payWayDialog.setOnPayWayListener(object : PayWayDialog.OnPayWayListener {
                                override fun onPayWay(isAlipay: Boolean, vipPriceBean: VipPriceBean) {
                                    pay(isAlipay, vipPriceBean)
                                }
                            })
                            DialogHelper.show(payWayDialog, this)
                        }
                    }
                } else {
                    showToast("请先选择会员套餐")
                }
            }
        }
    }

    /**
     * Both payment ways send the plan's payType. The answer arrives in alipayResult or
     * wechatPayResult.
     */
    private fun pay(
        alipay: Boolean,
        vipPriceBean: VipPriceBean
    ) {
        if (alipay)
            viewModel.alipay(vipPriceBean.payType)
        else
            viewModel.wechatPay(vipPriceBean.payType)
    }

    /**
     * Loading stays visible until the ad shows or fails. onReward asks the server for the trial,
     * and receiveTrailResult applies it.
     */
    private fun showRewardAd() {
        showLoading()
        AdManage.getInstance()?.showRewardVideoAd(this, "",
            object : RewardVideoAdCallBack {
                override fun onReward() {
                    viewModel.receiveTrail()
                }

                override fun onAdShow() {
                    hideLoading()
                }

                override fun onAdClicked() {
                }

                override fun onError(errorMessage: String) {
                    hideLoading()
                }
            })
    }

    /**
     * Fires all three requests together. Each result arrives through its own observer, in no order
     * this code controls, and payment success paths call this again to refresh the screen.
     */
    override fun initData() {
        showLoading()
        viewModel.getVipPrice()
        viewModel.getVipRight()
        viewModel.getPersonalInfo()
    }

    /**
     * The WebView is destroyed and the timer cancelled before the base class tears down, so no
     * further ticks are scheduled.
     */
    override fun onDestroy() {
        mBinding.wvVipRight.destroy()
        timer?.cancel()
        super.onDestroy()
    }

    override fun useEventBus(): Boolean {
        return true
    }

}
