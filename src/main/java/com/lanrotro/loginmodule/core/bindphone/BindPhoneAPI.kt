/*
 * Endpoint paths for the POST requests that BindPhoneService makes to bind a phone.
 */
package com.lanrotro.loginmodule.core.bindphone

object BindPhoneAPI {

    /**
     * 绑定手机号
     */
    const val BIND_PHONE="/?s=V2.Login.Bind"

    /**
     * 获取验证码
     */
    const val GET_SMS_CODE="/?s=V2.Login.SendSms"

}
