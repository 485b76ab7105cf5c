/*
 * Forwards an interstitial express ad's events to the callback. The ad is shown over the given
 * activity only after its render succeeds, so a failed render reports onError and shows nothing.
 */
package com.lanrotro.advertisement.bytedance

import android.app.Activity
import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.lanrotro.advertisement.callback.BaseAdCallBack

/**
 * Shows the interstitial once it has rendered; render failures go to onError.
 */
class BindInsertAdListener(
    private val callBack: BaseAdCallBack,
    private val ad: TTNativeExpressAd,
    private val activity: Activity
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View?, type: Int) = callBack.onAdClicked()

    override fun onAdShow(view: View?, type: Int) = callBack.onAdShow()

    /**
     * A null SDK message becomes "onRenderFail".
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) = callBack.onError(msg ?: "onRenderFail")

    override fun onRenderSuccess(view: View, width: Float, height: Float) = ad.showInteractionExpressAd(activity)
}
