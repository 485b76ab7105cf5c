/*
 * Loads mUrl, which route injection fills before initSuperData, in a WebView with JavaScript and
 * DOM storage for payment. The toolbar shows mTitle when it is not empty. Back walks the WebView
 * history first. The WebView is destroyed in onDestroy before the base class cleanup.
 */
package com.ralneza.basicmodule.web

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralneza.basicmodule.base.BaseActivity
import com.ralneza.mod_base.R

/**
 * Web payment page: mUrl in a WebView. Links that are not http(s) (payment apps) are handed to the
 * system; with no app to take them the page stays.
 */
class WebPayActivity : BaseActivity() {

    @JvmField
    var mUrl = ""
    @JvmField
    var mTitle = ""

    private lateinit var webView: WebView

    override fun setViewBinding() {
        setContentView(R.layout.activity_web_pay)
        webView = findViewById(R.id.web_view)
    }

    override fun initSuperData() {
        if (TextUtils.isEmpty(mUrl)) {
            // finish does not end onCreate; initView still runs, and its empty check skips
            // loadUrl.
            showToast(com.ralneza.mod_base_res.R.string.error_unknow)
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        if (!TextUtils.isEmpty(mTitle)) mTvToolbarTitle?.text = mTitle
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Returning false lets the WebView load http and https pages itself.
                if (url.startsWith("http://") || url.startsWith("https://")) return false
                try {
                    // Any other scheme, such as a payment app's own scheme, goes to whichever
                    // activity handles ACTION_VIEW for that URI.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    showToast(com.ralneza.mod_base_res.R.string.error_unknow)
                }
                // Both branches return true, so the WebView never tries to load a scheme it cannot
                // show, even when no app took it.
                return true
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
