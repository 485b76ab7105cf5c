package com.ralneza.basicmodule.config

/**
 * @describe App常用配置
 */
object Config {

    /**
     * 调试环境开关
     */
    const val isDebug = true

    /**
     * 验证码重发时长
     */
    const val RESEND_TIME_MAX: Long = 60000

    /**
     * 微信APP ID
     */
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * 微信 SECRET ID
     */
    const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"

    /**
     * QQ APP ID
     */
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"

    /**
     * QQ APP KEY
     */
    const val QQ_APP_KEY = "YOUR_QQ_APP_KEY"

    /**
     * 签名密钥
     */
    const val SIGN = "YOUR_SIGN_KEY"

    /**
     * 友盟APP_KEY
     */
    const val UMENG_ID = "YOUR_UMENG_APP_KEY"
}
