/*
 * Receives the splash load result. Errors and timeouts reach the callback's onError. A loaded ad's
 * view replaces the container's children, and a listener is attached that forwards show and click
 * events and reports both skip and countdown end as onAdDismissed.
 */
package com.lanrotro.advertisement.bytedance

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.lanrotro.advertisement.callback.SplashAdCallBack

/**
 * Puts a loaded splash ad into the container and forwards its events; load errors and timeouts
 * go to onError.
 */
class ShowSplashAdListener(
    private val callback: SplashAdCallBack,
    private val adContainer: ViewGroup
) : TTAdNative.SplashAdListener {

    override fun onError(code: Int, message: String?) {
        callback.onError(message ?: "onError")
    }

    override fun onTimeout() {
        callback.onError("timeout")
    }

    override fun onSplashAdLoad(ad: TTSplashAd) {
        val view = ad.splashView
        // A loaded ad with no view is reported as an error, and the container is left untouched.
        if (view == null) {
            callback.onError("splashView is null")
            return
        }
        adContainer.removeAllViews()
        adContainer.addView(view)
        ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
            override fun onAdClicked(view: View?, type: Int) = callback.onAdClicked()

            override fun onAdShow(view: View?, type: Int) = callback.onAdShow()

            override fun onAdSkip() = callback.onAdDismissed()

            override fun onAdTimeOver() = callback.onAdDismissed()
        })
    }
}
