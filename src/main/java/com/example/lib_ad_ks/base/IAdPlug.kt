/*
 * Contract for a pluggable ad provider: one init with a Context, then one show method per ad
 * format. Each format reports through its own callback interface. Feed and splash ads render into
 * a caller-supplied ViewGroup; rewarded, lower-value rewarded and interstitial ads are shown on an
 * Activity.
 */
package com.example.lib_ad_ks.base

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.example.lib_ad_ks.callback.KsInoFlowAdCallback
import com.example.lib_ad_ks.callback.KsInsertAdCallback
import com.example.lib_ad_ks.callback.KsRewordVideoAdCallback
import com.example.lib_ad_ks.callback.KsSplashAdCallback

interface IAdPlug {

    fun init(context: Context)

    /**
     * 信息流广告
     */
    fun showInfoFlowAd(
        context: Context,
        adContainer: ViewGroup,
        width: Int,
        height: Int,
        callback: KsInoFlowAdCallback
    )

    /**
     * 激励广告
     */
    fun showRewordVideoAd(context: Context, activity: Activity, callback: KsRewordVideoAdCallback)

    /**
     * 低价值激励广告
     */
    fun showCheapRewordVideo(
        context: Context,
        activity: Activity,
        callback: KsRewordVideoAdCallback
    )

    /**
     * 插屏广告
     */
    fun showInsertAd(context: Context, activity: Activity, callback: KsInsertAdCallback)

    /**
     * 闪屏广告
     */
    fun showSplashAd(context: Context, adContainer: ViewGroup, callback: KsSplashAdCallback)
}
