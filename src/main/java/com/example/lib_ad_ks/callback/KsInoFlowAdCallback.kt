/*
 * Listener for feed ads: errors, clicks, exposure, dislike taps and the download prompt dialog.
 */
package com.example.lib_ad_ks.callback

interface KsInoFlowAdCallback {

    fun onError(code: Int, msg: String?)

    fun onAdClicked()

    fun onAdShow()

    fun onDislikeClicked()

    fun onDownloadTipsDialogShow()

    fun onDownloadTipsDialogDismiss()

}
