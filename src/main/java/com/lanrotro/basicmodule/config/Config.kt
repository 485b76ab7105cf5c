/*
 * Holds app-wide fixed settings in one object: a tag name, a debug flag fixed to false, a code
 * resend wait of 60 * 1000 = 60000 ms, and service ids.
 */
package com.lanrotro.basicmodule.config

object Config {
    /**
     * app标签名字
     */
    const val APP_TAG: String = "短视频提词器"

    /**
     * 是否是开发者模式
     */
    val isDebug: Boolean = false

    /**
     * 验证码重发时间(毫秒)
     */
    const val RESEND_TIME_MAX: Long = 60 * 1000L

    /**
     * 友盟统计 key
     */
    const val UMENG_ID = "YOUR_UMENG_ID"

    /**
     * Bugly 崩溃统计 key
     */
    const val BUGLY_ID = "YOUR_BUGLY_ID"

    /**
     * 微信
     */
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    /**
     * Used together with WECHAT_APP_ID; as a const it is inlined into callers at compile time.
     */
    const val WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET"

    /**
     * QQ
     */
    const val QQ_APP_ID = "YOUR_QQ_APP_ID"
    /**
     * Used together with QQ_APP_ID, in the same way as the WeChat pair.
     */
    const val QQ_APP_KEY = "YOUR_QQ_APP_KEY"
}
