/*
 * Adapts the Tencent GDT ad SDK to the IAdPlug interface by turning each ad request into an SDK
 * object whose listener forwards exposure, click, reward, dismissal and error events to the
 * caller's callback. init must run before any show method, because it registers the Gdt app id
 * from AdConfigManager with GDTADManager. Banner, interstitial and reward video objects are kept
 * in fields so their own listeners and the matching release methods can reach them, while splash
 * and info flow objects are not kept. The lazily created companion singleton means every caller of
 * getInstance shares those fields.
 */
package com.lanrotro.advertisement.tencent

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.util.AdError
import com.lanrotro.advertisement.base.IAdPlug
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack
import com.lanrotro.advertisement.config.AdConfigManager
import com.lanrotro.log.KLog

/**
 * 腾讯AD插件
 */
class TencentAdPlug : IAdPlug {

    /**
     * Prefix for error log lines; the trailing newline puts the SDK message on its own line.
     */
    private val TAG_ERROR = "TencentAdPlug ERROR\n"

    /**
     * Most recent banner view created by showBannerAd; releaseBannerAd destroys it and clears the
     * field.
     */
    var banner: UnifiedBannerView? = null
    /**
     * Most recent interstitial; its own listener shows the ad through this field, so it is
     * assigned before loadAD starts the request.
     */
    var insert: UnifiedInterstitialAD? = null

    override fun init(context: Context) {
        // The SDK is initialised with the Gdt app id, while the splash slot below also reads its
        // Gdt id from AdConfigManager; other ad types take adPosId from the caller.
        GDTADManager.getInstance().initWith(context, AdConfigManager.getInstance().appIdGdt)
    }

    /**
     * 显示开屏广告
     */
    override fun showSplashAd(
        context: Context,
        adContainer: ViewGroup,
        callback: SplashAdCallBack
    ) {

        //展示开屏广告
        SplashAD(context, AdConfigManager.getInstance().splashGdt, object : SplashADListener {
            override fun onADDismissed() {
                callback.onAdDismissed()
            }

            // Falls back to a fixed message when the SDK passes no error or an empty message, so
            // the callback always receives a non-empty string.
            override fun onNoAD(adError: AdError?) {
                KLog.e("$TAG_ERROR${adError?.errorMsg}")
                callback.onError(
                    if (adError != null && !TextUtils.isEmpty(adError.errorMsg)) adError.errorMsg
                    else "tencent splash ad error"
                )
            }

            // Present, tick and load events are ignored; only dismissal, click, exposure and
            // failure reach the callback.
            override fun onADPresent() {
            }

            override fun onADClicked() {
                callback.onAdClicked()
            }

            override fun onADTick(p0: Long) {
            }

            override fun onADExposure() {
                // Exposure, not presentation, is what the caller sees as the ad being shown.
                callback.onAdShow()
            }

            override fun onADLoaded(p0: Long) {
            }

        }, 3000).let {
            // preLoad is called first, then fetchAndShowIn both fetches the splash and shows it
            // inside adContainer.
            it.preLoad()
            it.fetchAndShowIn(adContainer)//显示广告
        }
    }

    /**
     * 显示Banner广告
     */
    override fun showBannerAd(
        context: Activity,
        adPosId: String,
        container: ViewGroup,
        callBack: BaseAdCallBack
    ) {
        // Replaces the stored banner with a new view for adPosId; the listener maps only failure,
        // exposure and click to the callback.
        banner = UnifiedBannerView(context, adPosId, object : UnifiedBannerADListener {
            override fun onADCloseOverlay() {
            }

            override fun onADClosed() {
            }

            override fun onADLeftApplication() {
            }

            override fun onNoAD(adError: AdError?) {
                KLog.e("$TAG_ERROR${adError?.errorMsg}")
                // Same fallback rule as the splash path when the SDK message is missing or empty.
                callBack.onError(
                    if (adError != null && !TextUtils.isEmpty(adError.errorMsg)) adError.errorMsg
                    else "tencent splash ad error"
                )
            }

            override fun onADOpenOverlay() {
            }

            override fun onADReceive() {
            }

            override fun onADExposure() {
                callBack.onAdShow()
            }

            override fun onADClicked() {
                callBack.onAdClicked()
            }

        })
        // Sets the SDK refresh interval to 30 seconds so the banner rotates while attached.
        banner?.setRefresh(30)

        if (banner != null) {//展示广告
            // Old content is removed first, so the container holds only this banner.
            container.removeAllViews()
            container.addView(banner, getUnifiedBannerLayoutParams(context))
            container.visibility = View.VISIBLE
        } else {
            container.visibility = View.GONE
        }

        // Loading starts only after the view is attached, so the ad can appear in place as soon as
        // it arrives.
        banner?.loadAD()
    }

    /**
     * Sizes the banner to the full display width with height width / 6.4; for a 1080-pixel-wide
     * display that is 168.75, rounded to 169 pixels.
     */
    private fun getUnifiedBannerLayoutParams(context: Activity): FrameLayout.LayoutParams {
        val screenSize = Point()
        context.windowManager.defaultDisplay.getSize(screenSize)
        return FrameLayout.LayoutParams(
            screenSize.x,
            Math.round(screenSize.x / 6.4F) //按屏幕宽度与 6.4:1 的宽高比计算广告高度
        )
    }

    /**
     * 显示激励视频式广告
     */
    override fun showRewardVideoAd(
        context: Activity,
        adPosId: String,
        callback: RewardVideoAdCallBack
    ) {
        // The listener shows the video from onADLoad through this field, so showing depends on the
        // assignment finishing before the SDK calls back; loadAD below starts that request.
        rewardVideoAD = RewardVideoAD(
            context,
            adPosId,
            object : RewardVideoADListener {
                override fun onADLoad() {
                    rewardVideoAD?.showAD()
                }


                override fun onError(error: AdError?) {
                    callback.onError(
                        if (error != null && !TextUtils.isEmpty(error.errorMsg)) error.errorMsg
                        else "onError"
                    )
                }

                // The reward payload map is ignored; the callback only learns that a reward was
                // earned.
                override fun onReward(p0: MutableMap<String, Any>?) {
                    callback.onReward()
                }

                override fun onADShow() {
                    // onADShow, not onADExpose, is what drives the caller's show event for reward
                    // videos.
                    callback.onAdShow()
                }

                override fun onVideoComplete() {
                }

                override fun onVideoCached() {
                }

                override fun onADClick() {
                    callback.onAdClicked()
                }

                override fun onADExpose() {
                }

                override fun onADClose() {
                }

            }
        )
        rewardVideoAD?.loadAD()
    }

    /**
     * Declared below its first use, which Kotlin allows for class properties; releaseRewardVideoAd
     * only clears it.
     */
    var rewardVideoAD: RewardVideoAD? = null

    /**
     * 显示信息流广告
     */
    override fun showInfoFlowAd(
        context: Context,
        adPosId: String,
        callBack: InfoFlowAdCallBack,
        width: Int,
        height: Int
    ) {
        // Requests template ads sized to the given width, with ADSize.AUTO_HEIGHT letting the SDK
        // choose the height.
        NativeExpressAD(
            context,
            ADSize(width, ADSize.AUTO_HEIGHT),
            adPosId,
            object : NativeExpressAD.NativeExpressADListener {
                // Logged, then reported with a fixed fallback message when the SDK gives no usable
                // text.
                override fun onNoAD(error: AdError?) {
                    KLog.e("$TAG_ERROR${error?.errorMsg}")
                    callBack.onError(
                        if (error != null && !TextUtils.isEmpty(error.errorMsg)) error.errorMsg
                        else "tencent info folw ad error"
                    )
                }

                override fun onADLoaded(adList: MutableList<NativeExpressADView>?) {
                    // Only the first ad in the list is used; a null or empty list is reported as
                    // an error.
                    if (adList?.isNotEmpty() == true) {
                        val adView = adList[0]
                        // render is started before the view is handed to the callback and its
                        // result is not awaited; a later onRenderFail still reports an error to
                        // the same callback.
                        adView?.render()//最后别忘了调用render方法渲染广告
                        callBack.onRenderSuccess(adView)
                    } else {
                        callBack.onError("ad empty")
                    }
                }

                override fun onRenderFail(adView: NativeExpressADView?) {
                    callBack.onError("onRenderFail")
                }

                override fun onADLeftApplication(adView: NativeExpressADView?) {
                }

                override fun onADClosed(adView: NativeExpressADView?) {
                }

                override fun onADExposure(adView: NativeExpressADView?) {
                    callBack.onAdShow()
                }

                override fun onADOpenOverlay(adView: NativeExpressADView?) {
                }

                override fun onADCloseOverlay(adView: NativeExpressADView?) {
                }

                override fun onADClicked(adView: NativeExpressADView?) {
                    callBack.onAdClicked()
                }

                // Render success is not forwarded, since onRenderSuccess on the callback was
                // already sent from onADLoaded.
                override fun onRenderSuccess(adView: NativeExpressADView?) {
                }

            }).apply {
            //设置广告视频自动播放的网络策略
            setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayPolicy(0)
                    .setAutoPlayMuted(true)
                    .build()
            )
            //设置广告视频播放策略，自动播放或者手动播放
            setVideoPlayPolicy(1)
            // Video options are set before loading; loadAD(1) asks for one ad to match the single
            // view used in onADLoaded.
            loadAD(1)
        }
    }

    /**
     * 显示插页广告
     */
    override fun showInsertAd(
        context: Activity,
        adPosId: String,
        callBack: BaseAdCallBack
    ) {
        // Kept in a field because onADReceive shows the interstitial through it once the ad
        // arrives.
        insert = UnifiedInterstitialAD(
            context,
            adPosId,
            object : UnifiedInterstitialADListener {

                override fun onADReceive() {
                    insert?.show()
                }

                override fun onVideoCached() {
                }

                override fun onNoAD(error: AdError?) {
                    callBack.onError(
                        if (error != null && !TextUtils.isEmpty(error.errorMsg)) error.errorMsg
                        else "onError"
                    )
                }

                override fun onADOpened() {
                }

                override fun onADExposure() {
                    callBack.onAdShow()
                }

                override fun onADClicked() {
                    callBack.onAdClicked()
                }

                override fun onADLeftApplication() {
                }

                override fun onADClosed() {
                }

            })
        // Play policy and video options are applied after construction but before loadAD, so they
        // take effect for this request.
        insert?.setVideoPlayPolicy(1)
        insert?.setVideoOption(
            VideoOption.Builder()
                .setAutoPlayPolicy(1)//设置自动播放策略
                .setAutoPlayMuted(true)//设置自动播放时是否静音
                .setDetailPageMuted(false)//设置在点开视频详情页后是否静音
                .build()
        )
        insert?.loadAD()
    }

    /**
     * Does nothing; cleanup is done per ad type in the methods below.
     */
    override fun release() {
    }

    override fun releaseBannerAd() {
        // Destroys the stored banner and clears the field, so a second call finds null and does
        // nothing.
        if (banner != null) {
            banner?.destroy()
            banner = null
        }
    }

    override fun releaseInsertAd() {
        // Destroys the stored interstitial and clears the field, so repeated calls are harmless.
        if (insert != null) {
            insert?.destroy()
            insert = null
        }
    }

    /**
     * Info flow views are not stored here, so there is nothing to release.
     */
    override fun releaseInfoFlowAd() {
    }

    override fun releaseRewardVideoAd() {
        // Only drops the reference; no destroy call is made on RewardVideoAD.
        if (rewardVideoAD != null) {
            rewardVideoAD = null
        }
    }

    /**
     * Does nothing; showInfoFlowAd loads its ad on demand instead.
     */
    override fun loadInfoFlowAd(context: Context, adPosId: String, adCount: Int,
                                width: Int, height: Int) {
        //信息流预加载[非必须]
    }

    companion object {
        private var instance: TencentAdPlug? = null

        @JvmStatic
        fun getInstance(): TencentAdPlug? {
            // Double-checked creation: the outer check skips locking once an instance exists, and
            // the inner check inside the lock stops two threads from both creating one.
            if (instance == null) {
                synchronized(TencentAdPlug::class.java) {
                    if (instance == null) {
                        instance = TencentAdPlug()
                    }
                }
            }
            return instance
        }
    }

}
