/*
 * Listener for interstitial ads: load errors, video playback start, end and error, clicks, show,
 * close and skip.
 */
package com.example.lib_ad_ks.callback

interface KsInsertAdCallback {

    fun onError(code: Int, msg: String?)

    fun onVideoPlayStart()

    fun onVideoPlayEnd()

    fun onVideoPlayError(what: Int, extra: Int)

    fun onAdClicked()

    fun onAdShow()

    fun onAdClosed()

    fun onPageDismiss()

    fun onSkippedAd()

}
