/*
 * Declares a class whose two methods carry the JavascriptInterface annotation; getBrowserHandlers
 * returns immediately when url is empty.
 */
package com.ralneza.basicmodule.web

import android.text.TextUtils
import android.webkit.JavascriptInterface

class JsGameInterface {

    @JavascriptInterface
    private fun getTourl(url: String) {

    }

    @JavascriptInterface
    private fun getBrowserHandlers(type: Int, url: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
    }
}
