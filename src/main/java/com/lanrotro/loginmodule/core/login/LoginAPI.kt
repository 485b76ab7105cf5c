/*
 * Holds the relative request paths used by LoginService's POST annotations.
 */
package com.lanrotro.loginmodule.core.login

/**
 *
 * @Description: 登录相关 API
 */
object LoginAPI {

    const val LOGIN = "/?s=V2.Login.LoginPwd"

    /**
     * 微信登录
     */
    const val WECHAT_LOGIN = "/?s=V2.Login.WxLogin"

}
