/*
 * Wraps the KsAdSDK ad library behind IAdPlug so callers can show splash, interstitial, rewarded
 * video and feed ads through their own callback types. One lazily created instance is shared
 * through the companion object. init hands the app id from AdConfig to KsAdSDK.init, and each show
 * method then builds a KsScene from an AdConfig position id and asks KsAdSDK.getLoadManager() to
 * load an ad. Loading is asynchronous: results arrive in SDK listeners, which take the first ad,
 * attach a listener that forwards each SDK event to the caller's callback unchanged, and then show
 * or render the ad. Nothing is returned, so every outcome reaches the caller only through its
 * callback.
 */
package com.example.lib_ad_ks.ks

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.example.lib_ad_ks.base.IAdPlug
import com.example.lib_ad_ks.callback.KsInoFlowAdCallback
import com.example.lib_ad_ks.callback.KsInsertAdCallback
import com.example.lib_ad_ks.callback.KsRewordVideoAdCallback
import com.example.lib_ad_ks.callback.KsSplashAdCallback
import com.example.lib_ad_ks.config.AdConfig
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.SdkConfig
import com.kwad.sdk.api.model.SplashAdExtraData

class KsAdPlug : IAdPlug {

    companion object {
        /**
         * Holds the shared instance and is filled on the first getInstance call. Once a call
         * returns it is never null again, even though the type is nullable.
         */
        private var sInstance: KsAdPlug? = null

        /**
         * Lets Kotlin code read KsAdPlug.instance. The getter is renamed on the JVM because its
         * default name, getInstance, would clash with the static function below.
         */
        @get:JvmName("instanceOrCreate")
        val instance: KsAdPlug? get() = getInstance()

        /**
         * Marked JvmStatic so Java code can call KsAdPlug.getInstance() without going through
         * Companion. It returns the same object on every call.
         */
        @JvmStatic
        fun getInstance(): KsAdPlug? {
            // The first check skips the lock once the sInstance exists. The second check, inside
            // the lock, makes two racing first callers create only one KsAdPlug.
            if (sInstance == null) {
                synchronized(KsAdPlug::class.java) {
                    if (sInstance == null) {
                        sInstance = KsAdPlug()
                    }
                }
            }
            return sInstance
        }
    }


    /**
     * 初始化
     */
    override fun init(context: Context) {
        // A new AdConfig is created here only to read appId. Debug mode is switched on
        // unconditionally for every build that calls init.
        val sdkConfig = SdkConfig.Builder()
            .appId(AdConfig().appId)
            .showNotification(true) //可选提示展示下载进度的通知栏
            .debug(true)
            .build()
        // The context is passed to the SDK as given; this method does not convert it to the
        // application context.
        KsAdSDK.init(context, sdkConfig)
    }

    /**
     * 应用启动开屏广告
     */
    override fun showSplashAd(
        context: Context, adContainer: ViewGroup, callback: KsSplashAdCallback
    ) {

        // The extra data sets disableShakeStatus to true and is attached to the scene before
        // loading, so it applies to this splash request.
        val splashAdExtraData = SplashAdExtraData()
        splashAdExtraData.disableShakeStatus = true


        // Each ad type reads its own position id from a new AdConfig. The splash scene sets no
        // size.
        val scene = KsScene.Builder(AdConfig().splash).build()
        scene.splashExtraData = splashAdExtraData
        // showSplashAd is the only method that checks for a null load manager. When it is null,
        // the method returns without calling back, so the caller receives no event at all.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager()
                .loadSplashScreenAd(scene, object : KsLoadManager.SplashScreenAdListener {
                    override fun onError(code: Int, msg: String?) {
                        callback.onError(code, msg)
                    }

                    // The requested ad count is ignored; only the load and error events reach the
                    // caller.
                    override fun onRequestResult(adNumber: Int) {

                    }

                    // The splash view is appended to adContainer without first clearing it, unlike
                    // showInfoFlowAd, so repeated calls add more views to the same container. The
                    // listener passed to getView forwards each interaction event, one to one, to
                    // the callback.
                    override fun onSplashScreenAdLoad(ksSplashScreenAd: KsSplashScreenAd?) {
                        adContainer.addView(
                            ksSplashScreenAd?.getView(
                                context, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                                    override fun onAdClicked() {
                                        callback.onAdClicked()
                                    }

                                    override fun onAdShowError(code: Int, extra: String?) {
                                        callback.onAdShowError(code, extra)
                                    }

                                    override fun onAdShowEnd() {
                                        callback.onAdShowEnd()
                                    }

                                    override fun onAdShowStart() {
                                        callback.onAdShowStart()
                                    }

                                    override fun onSkippedAd() {
                                        callback.onSkippedAd()
                                    }

                                    override fun onDownloadTipsDialogShow() {
                                        callback.onDownloadTipsDialogShow()
                                    }

                                    override fun onDownloadTipsDialogDismiss() {
                                        callback.onDownloadTipsDialogDismiss()
                                    }

                                    override fun onDownloadTipsDialogCancel() {
                                        callback.onDownloadTipsDialogCancel()
                                    }
                                }
                            )
                        )
                    }
                })
        }
    }

    /**
     * 插屏广告
     */
    override fun showInsertAd(context: Context, activity: Activity, callback: KsInsertAdCallback) {
        // Interstitial requests use AdConfig().insert and the SDK's default scene settings.
        val scene = KsScene.Builder(AdConfig().insert)
            .build()
        // Filled only when the load succeeds. It is local to this call, so nothing about the ad
        // outlives the listener.
        var ksAd: KsInterstitialAd? = null
        // 获取 loadManager 对象
        val loadManager = KsAdSDK.getLoadManager()
        // There is no null check on the load manager here, unlike showSplashAd.
        loadManager.loadInterstitialAd(scene, object : KsLoadManager.InterstitialAdListener {

            override fun onRequestResult(adNumber: Int) {
            }

            override fun onError(code: Int, msg: String?) {
                callback.onError(code, msg)

            }


            // A null or empty list ends the request silently: the callback gets neither onError
            // nor any show event.
            override fun onInterstitialAdLoad(adList: List<KsInterstitialAd>?) {
                if (adList.isNullOrEmpty()) {
                    return
                }
                // Only the first ad is used, however many the SDK returns.
                ksAd = adList[0]
                val videoPlayConfig = KsVideoPlayConfig.Builder().build()
                // The listener is attached before showInterstitialAd runs, so events fired as soon
                // as display starts still reach the callback.
                ksAd?.setAdInteractionListener(object : KsInterstitialAd.AdInteractionListener {
                    override fun onAdClicked() {
                        callback.onAdClicked()
                    }

                    override fun onAdShow() {
                        callback.onAdShow()
                    }

                    override fun onAdClosed() {
                        callback.onAdClosed()
                    }

                    override fun onPageDismiss() {
                        callback.onPageDismiss()
                    }

                    override fun onVideoPlayError(code: Int, extra: Int) {
                        callback.onVideoPlayError(code, extra)

                    }

                    override fun onVideoPlayEnd() {
                        callback.onVideoPlayEnd()

                    }

                    override fun onVideoPlayStart() {
                        callback.onVideoPlayStart()

                    }

                    override fun onSkippedAd() {
                        callback.onSkippedAd()

                    }
                })
                // The ad is shown on the given activity with a default KsVideoPlayConfig.
                ksAd?.showInterstitialAd(activity, videoPlayConfig)

            }
        })
    }

    /**
     * 激励视频
     */
    override fun showRewordVideoAd(
        context: Context, activity: Activity, callback: KsRewordVideoAdCallback
    ) {
        // Uses the rewordVideo position. showCheapRewordVideo repeats this flow with rewordVideo2,
        // so a change to one method usually belongs in both.
        val scene = KsScene.Builder(AdConfig().rewordVideo)
            .build()
        var rewordVideoAd: KsRewardVideoAd? = null
        // The play config is built before the request, and the load listener captures it.
        val videoPlayConfig = KsVideoPlayConfig.Builder().build()
        KsAdSDK.getLoadManager()
            .loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                    // Load failures are also logged under the tag "log" after the callback has
                    // been told.
                    Log.e("log", "快手激励视频目标价获取失败 code:${code} msg:${msg}")
                }

                // This result event is ignored; the flow continues only from onRewardVideoAdLoad.
                override fun onRewardVideoResult(adList: List<KsRewardVideoAd>?) {
                }

                override fun onRewardVideoAdLoad(adList: List<KsRewardVideoAd>?) {
                    // A null or empty list returns silently, with no error reported to the
                    // callback.
                    if (adList.isNullOrEmpty()) {
                        return
                    }
                    rewordVideoAd = adList[0]
                    // 仅在广告可用时展示
                    val isAdEnable = rewordVideoAd?.isAdEnable
                    // The != true test treats both false and null as unavailable. For example, if
                    // an ad loads but isAdEnable is false, the callback receives onError(-1, ...)
                    // and nothing is shown. The -1 code is produced locally, not by the SDK.
                    if (isAdEnable != true) {
                        callback.onError(-1, "暂无可用激励视频广告，请等待缓存加载或者重新刷新")

                        return
                    }
                    // Every reward and playback event is forwarded with its arguments unchanged,
                    // including the step and extra reward values.
                    rewordVideoAd?.setRewardAdInteractionListener(object :
                        KsRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdClicked() {
                            callback.onAdClicked()
                        }

                        override fun onPageDismiss() {
                            callback.onPageDismiss()

                        }

                        override fun onVideoPlayError(code: Int, extra: Int) {
                            callback.onVideoPlayError(code, extra)

                        }

                        override fun onVideoPlayEnd() {
                            callback.onVideoPlayEnd()

                        }

                        override fun onVideoSkipToEnd(skipTimeMills: Long) {
                            callback.onVideoSkipToEnd(skipTimeMills)

                        }

                        override fun onVideoPlayStart() {
                            callback.onVideoPlayStart()

                        }

                        override fun onRewardVerify() {
                            callback.onRewardVerify()
                        }

                        override fun onRewardStepVerify(taskType: Int, currentTaskStepNum: Int) {
                            callback.onRewardStepVerify(taskType, currentTaskStepNum)

                        }

                        override fun onExtraRewardVerify(extraRewardType: Int) {
                            callback.onExtraRewardVerify(extraRewardType)

                        }
                    })
                    // The ad is shown only after the availability check and the listener setup
                    // have both passed.
                    rewordVideoAd?.showRewardVideoAd(activity, videoPlayConfig)
                }
            })
    }

    /**
     * 激励视频竞价
     */
    override fun showCheapRewordVideo(
        context: Context, activity: Activity, callback: KsRewordVideoAdCallback
    ) {
        // This method is the same as showRewordVideoAd except that it uses the rewordVideo2
        // position and logs a different message on failure.
        val scene = KsScene.Builder(AdConfig().rewordVideo2)
            .build()
        var rewordVideoAd: KsRewardVideoAd? = null
        val videoPlayConfig = KsVideoPlayConfig.Builder().build()
        KsAdSDK.getLoadManager()
            .loadRewardVideoAd(scene, object : KsLoadManager.RewardVideoAdListener {
                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                    // The log text here differs from showRewordVideoAd, which lets the two
                    // positions be told apart in the log.
                    Log.e("log", "快手激励视频竞价获取失败 code:${code} msg:${msg}")
                }

                override fun onRewardVideoResult(adList: List<KsRewardVideoAd>?) {
                }

                override fun onRewardVideoAdLoad(adList: List<KsRewardVideoAd>?) {
                    // A null or empty list is dropped silently here, as in showRewordVideoAd.
                    if (adList.isNullOrEmpty()) {
                        return
                    }
                    rewordVideoAd = adList[0]
                    // 仅在广告可用时展示
                    val isAdEnable = rewordVideoAd?.isAdEnable
                    // The same availability rule applies: false or null gives onError(-1, ...) and
                    // no display.
                    if (isAdEnable != true) {
                        callback.onError(-1, "暂无可用激励视频广告，请等待缓存加载或者重新刷新")
                        return
                    }
                    rewordVideoAd?.setRewardAdInteractionListener(object :
                        KsRewardVideoAd.RewardAdInteractionListener {
                        override fun onAdClicked() {
                            callback.onAdClicked()
                        }

                        override fun onPageDismiss() {
                            callback.onPageDismiss()
                        }

                        override fun onVideoPlayError(code: Int, extra: Int) {
                            callback.onVideoPlayError(code, extra)
                        }

                        override fun onVideoPlayEnd() {
                            callback.onVideoPlayEnd()
                        }

                        override fun onVideoSkipToEnd(skipTimeMills: Long) {
                            callback.onVideoSkipToEnd(skipTimeMills)
                        }

                        override fun onVideoPlayStart() {
                            callback.onVideoPlayStart()
                        }

                        override fun onRewardVerify() {
                            callback.onRewardVerify()
                        }

                        override fun onRewardStepVerify(taskType: Int, currentTaskStepNum: Int) {
                            callback.onRewardStepVerify(taskType, currentTaskStepNum)
                        }

                        override fun onExtraRewardVerify(extraRewardType: Int) {
                            callback.onExtraRewardVerify(extraRewardType)
                        }
                    })
                    // Display starts after the interaction listener is attached, so the first
                    // playback events are not lost.
                    rewordVideoAd?.showRewardVideoAd(activity, videoPlayConfig)
                }
            })
    }

    /**
     * 信息流广告
     */
    override fun showInfoFlowAd(
        context: Context,
        adContainer: ViewGroup,
        width: Int,
        height: Int,
        callback: KsInoFlowAdCallback
    ) {

        // The caller's width and height go into the scene, and adNum(1) asks for a single ad.
        val scene = KsScene.Builder(AdConfig().infoFlow)
            .width(width)
            .height(height)
            .adNum(1)
            .build()
        // The feed ad is loaded through loadConfigFeedAd, and the returned ad is rendered here
        // rather than shown by the SDK.
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, object : KsLoadManager.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                callback.onError(code, msg)
            }

            override fun onFeedAdLoad(adList: List<KsFeedAd>?) {
                // A null or empty list returns without notifying the callback.
                if(adList.isNullOrEmpty()){
                    return
                }
                // Only the first ad in the list is rendered.
                val ksFeedAd: KsFeedAd = adList[0]
                ksFeedAd.setAdInteractionListener(object : KsFeedAd.AdInteractionListener {
                    override fun onAdClicked() {
                        callback.onAdClicked()
                    }

                    override fun onAdShow() {
                        callback.onAdShow()
                    }

                    override fun onDislikeClicked() {
                        callback.onDislikeClicked()
                    }

                    override fun onDownloadTipsDialogShow() {
                        callback.onDownloadTipsDialogShow()
                    }

                    override fun onDownloadTipsDialogDismiss() {
                        callback.onDownloadTipsDialogDismiss()
                    }

                })
                // The autoplay type is fixed at the SDK value 2 for every feed ad this method
                // loads.
                ksFeedAd.setVideoPlayConfig(
                    KsAdVideoPlayConfig.Builder()
                        .videoAutoPlayType(2)
                        .build()
                )
                //渲染广告
                ksFeedAd.render(object : KsFeedAd.AdRenderListener {
                    // The container is cleared first, so after a successful render it holds only
                    // this ad's view. This differs from the splash path, which appends without
                    // clearing.
                    override fun onAdRenderSuccess(view: View) {
                        //广告渲染成功时回调，返回广告View
                        adContainer.removeAllViews()
                        adContainer.addView(view)
                    }

                    // Render failures go to the same onError as load failures, so the caller can
                    // tell them apart only by code and message.
                    override fun onAdRenderFailed(code: Int, msg: String?) {
                        //广告渲染失败时回调
                        callback.onError(code, msg)
                    }
                })
            }
        })
    }
}
