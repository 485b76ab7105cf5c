/*
 * Show, click and error events shared by the ad callbacks.
 */
package com.lanrotro.advertisement.callback

interface BaseAdCallBack {
    fun onAdShow()
    fun onAdClicked()
    fun onError(errorMessage: String)
}
