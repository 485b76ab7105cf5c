/*
 * Listener for rewarded video: errors, playback events, reward verification including step-based
 * tasks, extra rewards, clicks, dismissal and skipping to the end.
 */
package com.example.lib_ad_ks.callback

interface KsRewordVideoAdCallback {

    fun onError(code: Int, msg: String?)

    fun onVideoPlayStart()

    fun onVideoPlayEnd()

    fun onVideoPlayError(what: Int, extra: Int)

    fun onRewardVerify()

    fun onAdClicked()

    fun onPageDismiss()

    fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int)

    fun onExtraRewardVerify(rewardType: Int) //激励任务结束后 弹窗曝光后回调

    fun onVideoSkipToEnd(paySecond: Long)

}
