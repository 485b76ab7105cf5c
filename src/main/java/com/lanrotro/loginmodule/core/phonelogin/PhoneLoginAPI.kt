/*
 * Relative endpoint paths for sending an SMS code and for logging in with it.
 */
package com.lanrotro.loginmodule.core.phonelogin

object PhoneLoginAPI {

    /**
     * 获取验证码
     * mobile : 手机号（加密过的）
     */
    const val GET_SMS_CODE = "/?s=V2.Login.SendSms"

    /**
     * 手机验证码登录
     * mobile : 手机号
     * smscode : 验证码
     */
    const val PHONE_LOGIN = "/?s=V2.Login.LoginCode"

}
