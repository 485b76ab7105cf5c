/*
 * Forwards a banner express ad's click, show and render-failure events to the callback, and on
 * render success swaps the rendered view into the container in place of its old children.
 */
package com.lanrotro.advertisement.bytedance

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.lanrotro.advertisement.callback.BaseAdCallBack

/**
 * Adds the rendered banner to the container; render failures go to onError.
 */
class BindBannerAdListener(
    private val callBack: BaseAdCallBack,
    private val container: ViewGroup
) : TTNativeExpressAd.ExpressAdInteractionListener {

    override fun onAdClicked(view: View?, type: Int) = callBack.onAdClicked()

    override fun onAdShow(view: View?, type: Int) = callBack.onAdShow()

    /**
     * A null SDK message becomes "onRenderFail", so onError always gets a non-null string.
     */
    override fun onRenderFail(view: View?, msg: String?, code: Int) = callBack.onError(msg ?: "onRenderFail")

    override fun onRenderSuccess(view: View, width: Float, height: Float) {
        container.removeAllViews()
        container.addView(view)
    }
}
