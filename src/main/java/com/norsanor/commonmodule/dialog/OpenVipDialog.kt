/*
 * A full-screen dialog fragment that promotes membership, showing a benefits web page in an
 * embedded WebView alongside four buttons. The buttons close the dialog, open the membership
 * screen, open an agreement page, or play a rewarded video ad. When the ad grants its reward,
 * updateVip asks the server for a trial in a coroutine. On success it stores local membership
 * flags, posts a TryVipEvent and dismisses. The binding is created in onCreateView and must exist
 * before onViewCreated configures the WebView and listeners.
 */
package com.norsanor.commonmodule.dialog

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norsanor.commonmodule.R
import com.norsanor.commonmodule.databinding.DialogOpenVipBinding
import com.norsanor.commonmodule.event.TryVipEvent
import com.norsanor.commonmodule.local.sp.SpVip
import com.norsanor.commonmodule.network.CommonService
import com.lanrotro.advertisement.AdManage
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.ralneza.basicmodule.event.EventBusHelper
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.MD5Util
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OpenVipDialog : androidx.fragment.app.DialogFragment(), View.OnClickListener {
    lateinit var mBinding: DialogOpenVipBinding
    val TAG = this::class.java.simpleName
    /**
     * Holds the trial request started by updateVip so onDestroy can cancel it; stays null until a
     * reward is granted.
     */
    var job :Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This style together with the MATCH_PARENT window layout in onStart makes the dialog
        // cover the whole screen.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because a fragment returns its root view and lets the framework
        // add it to the container.
        mBinding = DialogOpenVipBinding.inflate(LayoutInflater.from(context), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        mBinding.tvThinkAgain.setOnClickListener(this)
        mBinding.tvOpenVip.setOnClickListener(this)
        mBinding.tvVipRight.setOnClickListener(this)
        mBinding.tvTryFree.setOnClickListener(this)
    }
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        mBinding.wvVipRight.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The page stays hidden behind the progress background until loading finishes,
                // then the two swap visibility.
                view.visibility = View.VISIBLE
                mBinding.bgProgress.visibility = View.GONE
                KLog.d(TAG, "onPageFinished==")
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false keeps every navigated link inside this WebView instead of
                // passing it to another app.
                return false
            }
        }
        mBinding.wvVipRight.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                super.onProgressChanged(view, progress)
                KLog.d(TAG,"progress=="+progress)
            }
        }
        // Downloads are not handled in place: the URL goes to any app that can view it, and a
        // toast appears when none exists.
        mBinding.wvVipRight.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val uri: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showToast(R.string.error_unknow)
            }
        })
        val webSettings: WebSettings = mBinding.wvVipRight.settings
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(false)
        webSettings.setAppCacheEnabled(false)
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        // Storage paths and cookie syncing need a Context, so they are skipped when the fragment
        // has none.
        context?.let {
            val path: String = it.getDir("databases", Context.MODE_PRIVATE).path
            webSettings.databasePath = path
            webSettings.setGeolocationDatabasePath(
                it.getDir(
                    "geolocation",
                    Context.MODE_PRIVATE
                ).path
            )
            webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
            CookieSyncManager.createInstance(it)
            CookieSyncManager.getInstance().sync()
        }
        mBinding.wvVipRight.loadUrl("http://app.example//?s=V2.Pay.Enjoy")

    }

    override fun onStart() {
        super.onStart()
        //获取Dialog实例对象
        val dialog = dialog!!
        //获取窗口
        val window: Window? = dialog.window
        //设置窗口内容居中对齐
        window?.setGravity(Gravity.CENTER)
        //设置窗口宽高为充满全屏
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_think_again -> {
                dismiss()
            }
            R.id.tv_open_vip -> {
                RouterHelper.build("/my/VipActivity").navigation()
                // Closing after navigation keeps this dialog from remaining behind the membership
                // screen.
                dismiss()
            }
            R.id.tv_vip_right -> {
                // The agreement page opens without dismissing, so the user comes back to this
                // dialog.
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", "http://app.example//?s=V2.Agreement.Vip")
                    .navigation()
            }
            R.id.tv_try_free -> {
                showRewardAd()
            }
        }
    }

    private fun showRewardAd() {
        // Nothing happens if the fragment has no host activity or the ad manager is null, and ad
        // errors are ignored.
        activity?.let {
            AdManage.getInstance()?.apply {
                showRewardVideoAd(it, "", object : RewardVideoAdCallBack {
                    override fun onAdShow() {
                    }

                    override fun onAdClicked() {
                    }

                    // Only a completed reward triggers the trial request; merely showing or
                    // clicking the ad does not.
                    override fun onReward() {
                        updateVip()
                    }

                    override fun onError(errorMessage: String) {
                    }
                })
            }
        }
    }
    fun updateVip() {
        job = GlobalScope.launch {
           // An empty parameter map is signed by MD5Util.signToken before being sent to
           // receiveTrail.
           try {  val map: HashMap<String, Any> = HashMap()
            val commonService = RetrofitUtils.retrofitCoroutine.create(CommonService::class.java)
            val signMap = MD5Util.signToken(map)
            val result = commonService.receiveTrail(signMap)
            // Only ret 200 counts as success; any other value shows the server's msg, and any
            // exception, including cancellation, is swallowed.
            if (result.ret == 200) {
                // The flags are saved before TryVipEvent is posted, so subscribers that read SpVip
                // see the new values.
                SpVip.saveUserType(9)
                SpVip.saveTryVip(1)
                EventBusHelper.post(TryVipEvent())
                launch(Dispatchers.Main) {
                    ToastUtil.showToast("现在您可以免费体验会员")
                }
                dismiss()
            } else {
                ToastUtil.showToast(result.msg)
            }}catch (ignored: Exception) {

            }
        }
    }
    override fun onDestroy() {
        // Cancelling first stops a pending trial request from finishing after the dialog is gone;
        // the WebView is destroyed before the fragment.
        job?.cancel()
       mBinding.wvVipRight?.destroy()
        super.onDestroy()

    }

}
