/*
 * Forwards an info-flow express ad's events to the callback. It adds no view itself: the rendered
 * view goes to onRenderSuccess for the receiver to place.
 */
package com.lanrotro.advertisement.bytedance

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.lanrotro.advertisement.callback.InfoFlowAdCallBack

/**
 * Hands the rendered info-flow ad view to the callback; render failures go to onError.
 */
class BindInfoAdListener(
    private val callBack: InfoFlowAdCallBack
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View?, type: Int) = callBack.onAdClicked()

    override fun onAdShow(view: View?, type: Int) = callBack.onAdShow()

    /**
     * A null SDK message becomes "onRenderFail".
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) = callBack.onError(msg ?: "onRenderFail")

    override fun onRenderSuccess(view: View, width: Float, height: Float) = callBack.onRenderSuccess(view)
}
