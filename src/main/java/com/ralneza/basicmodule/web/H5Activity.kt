/*
 * Shows the page at mUrl in a WebView. initSuperData closes the screen when mUrl is empty and sets
 * up the status bar. initView configures the WebView, loads mUrl and uses mTitle as the title.
 * When mTitle is empty, the loaded page's own title fills the toolbar. Back presses step through
 * the WebView history before leaving the activity.
 */
package com.ralneza.basicmodule.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.ralneza.basicmodule.base.mvvm.BaseMvvmActivity
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.utils.ScreenUtil
import com.ralneza.basicmodule.utils.statusbar.StatusBarHelper
import com.ralneza.mod_base.databinding.ActivityH5Binding
import com.ralneza.mod_base_res.R

class H5Activity : BaseMvvmActivity<ActivityH5Binding,BaseViewModel>() {

    /**
     * With an empty default, initSuperData shows an error and finishes.
     */
    @JvmField
    var mUrl = ""
    @JvmField
    var mTitle = ""
    override fun initListener() {
    }
    override fun initData() {

    }

    override fun initResponseListener() {
    }

    override fun initSuperData() {
        if (TextUtils.isEmpty(mUrl)) {
            showToast(R.string.error_unknow)
            // finish() does not return, so the status bar call below still runs.
            finish()
        }
        // Passing null means setPadding adjusts no title bar.
        StatusBarHelper.initGradientStatusBar(this, null)
    }

    override fun initView(savedInstanceState: Bundle?) {
        initWebview()
        binding.webView.loadUrl(mUrl)
        if (!TextUtils.isEmpty(mTitle)) {
            title = mTitle
        }
    }

    override fun getViewBinding(): ActivityH5Binding {
        return ActivityH5Binding.inflate(layoutInflater)
    }

    private fun initWebview() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // An explicit mTitle wins; the page title is used only when mTitle is empty.
                if (!TextUtils.isEmpty(view.title)
                    && TextUtils.isEmpty(mTitle)) mTvToolbarTitle?.text = view.title
            }

            // Returning false lets the WebView load every link itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return false
            }
        }

        binding.webView.webChromeClient =  object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                if (binding.viewProgress == null) {
                    return
                }
                // At 100 the bar is hidden. Otherwise its width tracks progress: for example, a
                // 1080 px screen at 40 gives 432 px, keeping the current height.
                if (progress == 100) {
                    binding.viewProgress.visibility = View.GONE
                } else {
                    binding.viewProgress.visibility = View.VISIBLE
                    val layoutParams = LinearLayout.LayoutParams(
                        ScreenUtil.getScreenWidth() * progress / 100,
                        binding.viewProgress.layoutParams.height
                    )
                    binding.viewProgress.layoutParams = layoutParams
                }
                super.onProgressChanged(view, progress)
            }
        }

        binding.webView.setDownloadListener (
            DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                val intent = Intent("android.intent.action.VIEW")
                val uri = Uri.parse(url)
                intent.data = uri
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showToast(R.string.error_unknow)
                }
            }
        )
        val settings: WebSettings = binding.webView.settings
        settings.allowFileAccess = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(false)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE //关闭webview中缓存
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.databasePath = getDir("databases", 0).path
        settings.setGeolocationDatabasePath(getDir("geolocation", 0).path)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        // createInstance must run before getInstance, which the sync call uses.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
    }

    override fun onBackPressed() {
        // Browser history is consumed first; the activity closes only when there is no page to go
        // back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
