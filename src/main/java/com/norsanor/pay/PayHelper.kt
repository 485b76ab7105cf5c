/*
 * Starts an Alipay or WeChat Pay payment and reports its outcome as AlipayEvent / WechatPayEvent,
 * after which the VIP screen asks the server for the order status. No payment SDK is in the build,
 * so, as payment stand-in, every payment ends unpaid: Alipay answers "6001" (cancelled by the
 * user), WeChat Pay errCode -2 (cancelled). The answer arrives on the main thread after the call
 * returns, as the SDKs' callbacks do.
 */
package com.norsanor.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.ralneza.basicmodule.event.EventBusHelper

object PayHelper {

    /** Alipay resultStatus for a payment the user left unpaid. */
    const val ALIPAY_CANCELED = "6001"

    /** WeChat Pay errCode for a payment the user left unpaid. */
    const val WECHAT_CANCELED = -2

    private val mainHandler = Handler(Looper.getMainLooper())

    fun alipay(activity: Activity, orderInfo: String) {
        mainHandler.post { EventBusHelper.post(AlipayEvent(ALIPAY_CANCELED)) }
    }

    fun wechatPay(activity: Activity, request: WechatPayRequest) {
        mainHandler.post { EventBusHelper.post(WechatPayEvent(WECHAT_CANCELED)) }
    }
}
