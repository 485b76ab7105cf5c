/*
 * Adds a dismissal event, raised on skip or at countdown end.
 */
package com.lanrotro.advertisement.callback

interface SplashAdCallBack : BaseAdCallBack {
    /** 跳过或倒计时结束 **/
    fun onAdDismissed()
}
