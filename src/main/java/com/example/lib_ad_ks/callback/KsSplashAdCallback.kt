/*
 * Listener for splash ads: load and show errors, show start and end, skips, clicks and download
 * prompt dialog events.
 */
package com.example.lib_ad_ks.callback

interface KsSplashAdCallback {

    fun onError(code: Int, msg: String?)

    fun onAdClicked()

    fun onAdShowError(code: Int, extra: String?)

    fun onAdShowStart()

    fun onAdShowEnd()

    fun onSkippedAd()  //跳过

    fun onDownloadTipsDialogShow()  //下载提示框展示

    fun onDownloadTipsDialogDismiss() //下载提示框关闭

    fun onDownloadTipsDialogCancel() //下载提示框点击继续

}
