/*
 * Shows the page at mUrl, which route injection fills before initSuperData, in a WebView with
 * JavaScript, DOM storage and media autoplay on. An empty mUrl shows an error toast and finishes.
 * The toolbar shows mTitle when given, otherwise the page's own title once it arrives. Back steps
 * through the WebView history before leaving. The WebView is destroyed before the base class
 * cleanup.
 */
package com.ralneza.basicmodule.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralneza.basicmodule.base.BaseActivity
import com.ralneza.mod_base.R

/**
 * H5 game centre: mUrl in a JavaScript WebView; back walks the page history.
 */
class WebGameActivity : BaseActivity() {

    @JvmField
    var mUrl = ""
    @JvmField
    var mTitle = ""

    private lateinit var webView: WebView

    override fun setViewBinding() {
        setContentView(R.layout.activity_web_game)
        webView = findViewById(R.id.web_view)
    }

    override fun initSuperData() {
        if (TextUtils.isEmpty(mUrl)) {
            showToast(com.ralneza.mod_base_res.R.string.error_unknow)
            // finish does not end onCreate, so initView still runs; its empty check keeps loadUrl
            // from being called.
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        if (!TextUtils.isEmpty(mTitle)) mTvToolbarTitle?.text = mTitle
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Lets game audio and video start without a tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) mTvToolbarTitle?.text = title
            }
        }
        if (!TextUtils.isEmpty(mUrl)) webView.loadUrl(mUrl)
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.iv_back)?.setOnClickListener { finish() }
    }

    override fun initResponseListener() {}

    override fun initData() {}

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
