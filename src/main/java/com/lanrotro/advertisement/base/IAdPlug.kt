package com.lanrotro.advertisement.base

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.lanrotro.advertisement.callback.BaseAdCallBack
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack
import com.lanrotro.advertisement.callback.RewardVideoAdCallBack
import com.lanrotro.advertisement.callback.SplashAdCallBack

/**
 * interface of ad operation
 *   广告操作 接口
 */
interface IAdPlug {
    /**
     * initialize the Ad SDK
     * 初始化 Ad SDK
     */
    fun init(context: Context)

    /**
     * show splash ad
     * 显示 广告显示 开屏广告
     */
    fun showSplashAd(
        context: Context,
        adContainer: ViewGroup,
        callBack: SplashAdCallBack
    )

    /**
     * show banner ad
     * 显示 banner 广告
     */
    fun showBannerAd(
        context: Activity,
        adPosId: String,
        container: ViewGroup,
        callBack: BaseAdCallBack
    )

    /**
     * load Info flow ad
     * 加载 信息流 广告
     */
    fun loadInfoFlowAd(
        context: Context,
        adPosId: String,
        adCount: Int = 3,
        width: Int = 300,
        height: Int = 180
    )


    /**
     * show info flow ad
     * 显示 信息流 广告
     */
    fun showInfoFlowAd(
        context: Context,
        adPosId: String,
        callBack: InfoFlowAdCallBack,
        width: Int = 300,
        height: Int = 180
    )


    /**
     * show insert ad
     * 显示 插入 广告
     */
    fun showInsertAd(
        context: Activity,
        adPosId: String,
        callBack: BaseAdCallBack,
    )

    /**
     * show rewardView ad
     * 显示激励视频广告
     */
    fun showRewardVideoAd(
        context: Activity,
        adPosId: String,
        callBack: RewardVideoAdCallBack
    )

    /**
     * release splash ad from memory
     * 从内存中 释放 开屏广告
     */
    fun release()

    /**
     * release banner ad from memory
     * 从内存中 释放 横幅广告
     */
    fun releaseBannerAd()

    /**
     * release info flow ad from memory
     * 从内存中 释放 信息流广告
     */
    fun releaseInfoFlowAd()


    /**
     * release insert ad from memory
     * 从内存中 释放 插入广告
     */
    fun releaseInsertAd()

    /**
     * release reward video ad from memory
     * 从内存中 释放 激励视频广告
     */
    fun releaseRewardVideoAd()

}
