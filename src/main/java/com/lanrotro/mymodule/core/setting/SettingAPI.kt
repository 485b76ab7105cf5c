/*
 * Holds the request path used to cancel the user's account.
 */
package com.lanrotro.mymodule.core.setting

object SettingAPI {

    /**
     * 注销账号
     */
    const val CANCEL_ACCOUNT = "/?s=V2.User.Cancellation"

}
