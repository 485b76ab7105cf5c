/*
 * Routes ad requests to one of two provider plugins, BytedanceAdPlug or TencentAdPlug, through a
 * single lazily created AdManage instance. Each show method reads shared switches before
 * forwarding. AdConfig.OPEN_AD gates splash and new-insert ads. IS_BYTEDANCE picks the provider
 * for insert ads and is the only check for banner, info-flow and reward video ads, which have no
 * Tencent path. Splash ads take the provider choice as a parameter instead, and init and release
 * reach only the Bytedance plugin.
 */
package com.lanrotro.advertisement

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.lanrotro.advertisement.bytedance.BytedanceAdPlug
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.advertisement.tencent.TencentAdPlug
import kotlin.jvm.JvmStatic

/**
 * ad manage
 *  广告管理类
 */
class AdManage {
    /**
     * Process-wide state shared by every caller: the single instance and the IS_BYTEDANCE provider
     * switch that most show methods read.
     */
    companion object {
        private var sInstance: AdManage? = null

        @get:JvmName("instanceOrCreate")
        val instance: AdManage? get() = getInstance()

        // 是否展示穿山甲
        var IS_BYTEDANCE = true

        @JvmStatic
        fun getInstance(): AdManage? {
            if (sInstance == null) {
                synchronized(AdManage::class.java) {
                    if (sInstance == null)
                        sInstance = AdManage()
                }
            }
            return sInstance
        }
    }

    fun init(context: Context) {
        BytedanceAdPlug.getInstance()?.init(context)
    }

    /**
     * 展示开屏广告
     * @param isBytedance 是否穿山甲
     * @param context 广告所在 activity
     * @param container 承载广告的容器
     * @param callBack 回调
     * @param width 默认 1080
     * @param height 默认 1920
     */
    fun showSplashAd(
        isBytedance: Boolean,
        context: Context,
        container: ViewGroup,
        callBack: SplashAdCallBack,
        width: Float = 1080F,
        height: Float = 1920F
    ) {
        // With ads switched off the callback still receives onAdDismissed, so a caller waiting for
        // the splash to end carries on as if an ad had been shown and closed.
        if (AdConfig.OPEN_AD) {
            if (isBytedance) {
                // The width and height default to 1080 by 1920 and go only to the Bytedance call;
                // the Tencent branch does not use them.
                BytedanceAdPlug.getInstance()?.showSplashAdHW(
                    context,
                    container,
                    callBack,
                    width,
                    height
                )
            } else {
                TencentAdPlug.getInstance()?.showSplashAd(context, container, callBack)
            }
        } else {
            callBack.onAdDismissed()
        }
    }

    /**
     * 显示插入广告
     */
    fun showInsertAd(context: Activity, adPosId: String, callBack: BaseAdCallBack) {
        // Unlike showNewInsertAd, this path does not read AdConfig.OPEN_AD; IS_BYTEDANCE alone
        // chooses the provider.
        if (IS_BYTEDANCE) {
            BytedanceAdPlug.getInstance()?.showInsertAd(context, adPosId, callBack)
        } else {
            TencentAdPlug.getInstance()?.showInsertAd(context, adPosId, callBack)
        }
    }

    /**
     * 显示插入广告 new
     */
    fun showNewInsertAd(context: Activity, adPosId: String, callBack: BaseAdCallBack) {
        if (AdConfig.OPEN_AD) {
            if (IS_BYTEDANCE) {
                BytedanceAdPlug.getInstance()?.showNewInsertAd(context, adPosId, callBack)
            } else {
                // The Tencent side has no separate new-insert call here, so it uses the same
                // showInsertAd as the older method.
                TencentAdPlug.getInstance()?.showInsertAd(context, adPosId, callBack)
            }
        }
    }

    /**
     * 展示 banner 广告
     */
    fun showBannerAd(
        context: Activity,
        adPosId: String,
        container: ViewGroup,
        callBack: BaseAdCallBack
    ) {
        // When IS_BYTEDANCE is false nothing is shown and callBack is never called, which also
        // holds for the info-flow and reward video methods below.
        if (IS_BYTEDANCE) {
            BytedanceAdPlug.getInstance()?.showBannerAd(context, adPosId, container, callBack)
        }
    }

    /**
     * 展示信息流广告
     * @param adPosId 信息流广告id
     * @param callBack 信息流回调
     * @param width 广告的期望宽度（单位dp）
     * @param height 广告的期望高度（单位dp）
     *
     */
    fun showInfoFlowAd(
        context: Context,
        adPosId: String,
        callBack: InfoFlowAdCallBack,
        width: Int,
        height: Int
    ) {
        if (IS_BYTEDANCE) {
            BytedanceAdPlug.getInstance()?.showInfoFlowAd(
                context,
                adPosId,
                callBack,
                width,
                height
            )
        }
    }


    /**
     * 展示激励视频广告
     */
    fun showRewardVideoAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack,
    ) {
        if (IS_BYTEDANCE) {
            BytedanceAdPlug.getInstance()?.showRewardVideoAd(context, adPosId, callBack)
        }
    }

    fun release() {
        BytedanceAdPlug.getInstance()?.release()
    }
}
