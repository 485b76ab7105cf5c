/*
 * Adapts the ByteDance open ad SDK to the app's IAdPlug interface, as a lazily created singleton.
 * init stores a TTAdManager from TTAdManagerHolder once setup succeeds. Every show method then
 * builds an AdSlot, asks that manager for a TTAdNative, loads one ad format and turns the SDK's
 * listener events into calls on the app's callback types. Banner, info-flow and insert ads are
 * kept in fields so the matching release method can destroy the last one loaded. Show methods
 * other than the splash ones dereference ttAdManager with !!, so they throw if called before init
 * has succeeded.
 */
package com.lanrotro.advertisement.bytedance

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.lanrotro.advertisement.base.IAdPlug
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.log.KLog

class BytedanceAdPlug : IAdPlug {

    /**
     * Assigned only in init's success lambda, so it stays null until TTAdManagerHolder reports
     * success; showSplashAd turns that null into an error callback.
     */
    private var ttAdManager: TTAdManager? = null

    /**
     * Set in init's failure lambda.
     */
    private var initFail: Boolean = false

    /**
     * Prefix for KLog error messages; the trailing newline puts the SDK's message on its own line.
     */
    val TAG_ERROR = "BytedanceAdPlug ERROR\n"

    /**
     * Each of these three fields holds the last ad of its kind. A new load overwrites the field
     * without destroying the previous ad, and the release methods destroy only what the field
     * holds at that moment.
     */
    var mBannerTTAd: TTNativeExpressAd? = null
    var mInfoFlowTTAd: TTNativeExpressAd? = null
    var mInsertTTAd: TTNativeExpressAd? = null

    companion object {

        /**
         * Volatile so that a thread that reads a non-null instance outside the lock also sees a
         * fully constructed object.
         */
        @Volatile
        private var instance: BytedanceAdPlug? = null

        @JvmStatic
        fun getInstance(): BytedanceAdPlug {
            // Double-checked locking. The outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both passed the outer one from creating two
            // instances.
            if (instance == null) {
                synchronized(BytedanceAdPlug::class.java) {
                    if (instance == null) {
                        instance = BytedanceAdPlug()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 初始化
     */
    override fun init(context: Context) {
        // TTAdManagerHolder.init takes a success lambda and a failure lambda, and ttAdManager is
        // filled only by the first. An exception thrown synchronously is printed and swallowed,
        // which leaves ttAdManager null.
        try {
            TTAdManagerHolder.init(context, {
                ttAdManager = TTAdManagerHolder.get()
            }, {
                initFail = true
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 开屏广告 宽*高 px：1080*1920 */
    override fun showSplashAd(
        context: Context,
        adContainer: ViewGroup,
        callback: SplashAdCallBack
    ) {
        // The slot uses the splash code id from AdConfigManager and a 1080 by 1920 image size. It
        // is built before the null check, so it is simply discarded when init has not finished.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(AdConfigManager.getInstance().splash)
            .setSupportDeepLink(true)
            .setImageAcceptedSize(1080, 1920)
            .build()
        if (ttAdManager == null) {
            callback.onError("未初始化")
            return
        }
        val ttAdNative = ttAdManager?.createAdNative(context)
        // 3500 is the load timeout handed to the SDK. Display is delegated to
        // ShowSplashAdListener, which receives both the callback and the container.
        ttAdNative?.loadSplashAd(adSlot, ShowSplashAdListener(callback, adContainer), 3500)
    }

    /** 开屏广告 默认宽*高：1080*1920 */
    fun showSplashAdHW(
        context: Context,
        adContainer: ViewGroup,
        callback: SplashAdCallBack,
        width: Float = 1080f,
        height: Float = 1920f
    ) {
        // Unlike showSplashAd, this requests an express view size from width and height (default
        // 1080 by 1920) instead of an image size.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(AdConfigManager.getInstance().splash)
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(width, height)
            .build()
        val ttAdNative = ttAdManager?.createAdNative(context)
        // When the manager is null the callback gets an error and the safe call below skips
        // loading, so no listener is registered.
        if (ttAdNative == null) {
            callback.onError("ttAdNative==null")
        }
        ttAdNative?.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(i: Int, s: String) {
                KLog.e(TAG_ERROR + s)
                callback.onError(s)
            }

            override fun onTimeout() {
                callback.onError("timeout")
            }

            // A loaded splash view replaces whatever the container held. A null view is reported
            // as an error and nothing is added.
            override fun onSplashAdLoad(ttSplashAd: TTSplashAd) {
                val view = ttSplashAd.splashView
                if (view == null) {
                    callback.onError("splashView is null")
                    return
                }
                //把SplashView 添加到ViewGroup中
                adContainer.removeAllViews()
                adContainer.addView(view)
                ttSplashAd.setSplashInteractionListener(object :
                    TTSplashAd.AdInteractionListener {
                    override fun onAdClicked(view: View, type: Int) {
                        callback.onAdClicked()
                    }

                    override fun onAdShow(view: View?, type: Int) {
                        callback.onAdShow()
                    }

                    // Skipping and the countdown ending both map to onAdDismissed, so the caller
                    // cannot tell them apart.
                    override fun onAdSkip() {
                        callback.onAdDismissed()
                    }

                    override fun onAdTimeOver() {
                        callback.onAdDismissed()

                    }
                })
            }
        }, 3500)
    }


    /** 激励视频广告 */
    override fun showRewardVideoAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack
    ) {
        // Captured by the listener below. onRewardVerify or onRewardArrived writes it and
        // onAdClose reads it, so onReward fires only on close and only after the SDK confirmed the
        // reward. Example: a verify with b=true and then a close gives onReward, while a close
        // with no verify gives nothing.
        var isReward = false
        val adSlot: AdSlot =
            AdSlot.Builder().setCodeId(AdConfigManager.getInstance().rewardVideo)
                .setImageAcceptedSize(
                    1080,
                    1920
                )
                .setOrientation(1)
                .build()
        val mTTAdNative = ttAdManager!!.createAdNative(context)
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String?) {
                // A null or empty SDK message is replaced by "onError", so the callback always
                // receives some text.
                val error = if (message == null || TextUtils.isEmpty(message)) {
                    "onError"
                } else {
                    message
                }
                callBack.onError(error)

            }
            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd?) {
            }

            override fun onRewardVideoCached() {
            }

            // The ad is shown from the cached callback, not from onRewardVideoAdLoad. The
            // interaction listener is set before showRewardVideoAd so that no show or click event
            // is missed.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                //在获取到广告后展示
                ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        callBack.onAdShow()
                    }

                    override fun onAdVideoBarClick() {
                        callBack.onAdClicked()
                    }

                    override fun onAdClose() {
                        if (isReward) {
                            callBack.onReward()
                        }
                    }

                    override fun onVideoComplete() {
                    }

                    // A playback failure after the ad has already been shown is still reported
                    // through onError.
                    override fun onVideoError() {
                        KLog.e("$TAG_ERROR RewardVideoError")
                        callBack.onError("onVideoError")
                    }

                    override fun onRewardVerify(
                        b: Boolean,
                        i: Int,
                        s: String?,
                        i1: Int,
                        s1: String?
                    ) {
                        isReward = b
                    }

                    // Both verification callbacks write the same flag, so whichever arrives last
                    // decides whether onAdClose grants the reward.
                    override fun onRewardArrived(
                        b: Boolean,
                        i: Int,
                        bundle: Bundle?
                    ) {
                        isReward = b
                    }

                    override fun onSkippedVideo() {}
                })
                ad?.showRewardVideoAd(context)
            }
        })
    }

    /** 插入式轮播图 */
    override fun showBannerAd(
        context: Activity,
        adPosId: String,
        container: ViewGroup,
        callBack: BaseAdCallBack
    ) {
        // Two ads are requested but only the first is used; 700 by 200 dp is the express view size
        // and 600 by 300 the image size.
        val adSlot = AdSlot.Builder().setCodeId(adPosId)
            .setAdCount(2)
            .setExpressViewAcceptedSize(700f, 200f) //期望模板广告view的size,单位dp
            .setImageAcceptedSize(600, 300)
            .build()
        val mTTAdNative = ttAdManager!!.createAdNative(context)
        mTTAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                KLog.e(TAG_ERROR + message)
                callBack.onError(message)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    callBack.onError("ad empty")
                    return
                }
                mBannerTTAd = ads[0]
                // The slide interval and the interaction listener are set before render, so
                // BindBannerAdListener is in place to receive the render result together with the
                // container.
                mBannerTTAd!!.setSlideIntervalTime(10000)
                bindBannerAdListener(mBannerTTAd!!, container, callBack)
                mBannerTTAd!!.render()
            }
        })
    }

    /**
     * Wraps the callback and container in BindBannerAdListener and registers it on the ad. It must
     * run before render.
     */
    private fun bindBannerAdListener(
        ad: TTNativeExpressAd,
        container: ViewGroup,
        callBack: BaseAdCallBack
    ) {
        ad.setExpressInteractionListener(BindBannerAdListener(callBack, container))
    }

    /** 信息流广告 */
    override fun showInfoFlowAd(
        context: Context,
        adPosId: String,
        callBack: InfoFlowAdCallBack,
        width: Int,
        height: Int
    ) {
        // A single ad is requested, using the caller's adPosId as the code id.
        val adSlot = AdSlot.Builder().setCodeId(adPosId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width.toFloat(), height.toFloat())
            .build()
        val mTTAdNative = ttAdManager!!.createAdNative(context)
        mTTAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                callBack.onError(message)
            }

            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    callBack.onError("ad empty")
                    return
                }
                // Stored so that releaseInfoFlowAd can destroy it later.
                mInfoFlowTTAd = ads[0]
                bindInfoAdListener(mInfoFlowTTAd!!, callBack)
                mInfoFlowTTAd?.render()
            }
        })
    }

    /**
     * Registers BindInfoAdListener. It must run before render, so the listener is in place for the
     * render outcome.
     */
    private fun bindInfoAdListener(ad: TTNativeExpressAd, callBack: InfoFlowAdCallBack) {
        ad.setExpressInteractionListener(BindInfoAdListener(callBack))
    }

    /** 插屏广告 */
    override fun showInsertAd(
        context: Activity,
        adPosId: String,
        callBack: BaseAdCallBack
    ) {
        // Uses the insert code id from AdConfigManager and requests one ad with a 300 by 400
        // express size and a 600 by 900 image size.
        val mTTAdNative = ttAdManager!!.createAdNative(context)
        val codeId = AdConfigManager.getInstance().insert
        val adSlot: AdSlot = AdSlot.Builder().setCodeId(codeId)
            .setAdCount(1)
            .setExpressViewAcceptedSize(300f, 400f)
            .setImageAcceptedSize(600, 900)
            .build()
        mTTAdNative.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                if (ads.isEmpty()) {
                    callBack.onError("ad empty")
                    return
                }
                mInsertTTAd = ads[0]
                // The activity is bound into the listener before render, so the rendered ad has a
                // screen to be shown on.
                bindInsertAdListener(context, mInsertTTAd!!, callBack)
                mInsertTTAd?.render()
            }

            override fun onError(code: Int, message: String) {
                callBack.onError(message)
            }
        })
    }

    /**
     * BindInsertAdListener receives the ad and the activity as well as the callback.
     */
    private fun bindInsertAdListener(activity: Activity, ad: TTNativeExpressAd, callBack: BaseAdCallBack) {
        ad.setExpressInteractionListener(BindInsertAdListener(callBack, ad, activity))
    }

    /** 新插屏视频广告 */
    fun showNewInsertAd(
        context: Activity,
        adPosId: String,
        callBack: BaseAdCallBack
    ) {
        // Full-screen video variant of the insert ad; it shares the insert code id from
        // AdConfigManager.
        val mTTAdNative = ttAdManager!!.createAdNative(context)
        val codeId = AdConfigManager.getInstance().insert //该广告的代码位ID
        //创建广告请求参数AdSlot
        val adSlot: AdSlot =
            AdSlot.Builder().setCodeId(codeId)
                .setExpressViewAcceptedSize(500f, 500f)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
        mTTAdNative.loadFullScreenVideoAd(
            adSlot,
            object : TTAdNative.FullScreenVideoAdListener {
                override fun onError(p0: Int, p1: String?) {
                    callBack.onError(p1 ?: "")
                }

                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {}
                override fun onFullScreenVideoCached() {
                }

                //视频缓存到本地的回调
                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    if (ad == null) {
                        callBack.onError("ad empty")
                        return
                    }
                    bindInsertNewAdListener(context, ad, callBack)
                    ad.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null)
                }
            })
    }

    /**
     * Only show and click reach the callback; close, completion and skip produce no callback at
     * all.
     */
    private fun bindInsertNewAdListener(activity: Activity, ad: TTFullScreenVideoAd, callBack: BaseAdCallBack) {
        ad.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                callBack.onAdShow()
            }

            override fun onAdVideoBarClick() {
                callBack.onAdClicked()
            }

            override fun onAdClose() {
            }

            override fun onVideoComplete() {
            }

            override fun onSkippedVideo() {
            }
        })
    }

    override fun release() {
        if (ttAdManager != null) {

        }
    }

    /**
     * Null-checked, so calling this before any info-flow load does nothing.
     */
    override fun releaseInfoFlowAd() {
        if (mInfoFlowTTAd != null) {
            mInfoFlowTTAd?.destroy()
        }
    }

    /**
     * Destroys only the banner currently held in mBannerTTAd.
     */
    override fun releaseBannerAd() {
        if (mBannerTTAd != null) {
            mBannerTTAd?.destroy()
        }
    }

    /**
     * Destroys only the insert ad currently held in mInsertTTAd.
     */
    override fun releaseInsertAd() {
        if (mInsertTTAd != null) {
            mInsertTTAd?.destroy()
        }
    }

    override fun releaseRewardVideoAd() {

    }

    override fun loadInfoFlowAd(
        context: Context,
        adPosId: String,
        adCount: Int,
        width: Int,
        height: Int
    ) {

    }


}
