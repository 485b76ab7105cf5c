/*
 * Signs a user in through a third-party platform using Umeng's share API for one activity. login
 * asks the chosen platform for the user's profile and converts the reply map into a
 * ThreePlatformUserInfoEntity for the listener; errors and cancellations are passed on with no
 * details. The companion hands the WeChat app id and secret to Umeng's platform config.
 */
package com.lanrotro.umeng

import android.app.Activity
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Third-party sign-in through Umeng share: login asks the platform for the user profile and hands
 * the result to the listener.
 */
class UmThreePlatformAuthManager(private val activity: Activity) {

    companion object {
        /** The app-wide part: platform keys and release. **/
        @JvmStatic
        fun getInstance() = this

        fun initWechat(appId: String, appSecret: String) {
            PlatformConfig.setWeixin(appId, appSecret)
        }

        fun release() {
        }
    }

    val isWechatInstall: Boolean
        get() = UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)

    fun login(platform: LoginPlatform, listener: ThreePlatformAuthListener) {
        UMShareAPI.get(activity).getPlatformInfo(activity, platform.media, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}

            // Missing keys become empty strings, so a reply without "iconurl" still completes,
            // with iconUrl set to "".
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                listener.onAuthComplete(
                    ThreePlatformUserInfoEntity(data["uid"] ?: "", data["name"] ?: "", data["iconurl"] ?: "")
                )
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) = listener.onAuthError()

            override fun onCancel(platform: SHARE_MEDIA, action: Int) = listener.onAuthCancel()
        })
    }

    fun deleteWechatOauth(activity: Activity, listener: UMAuthListener?) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, listener)
    }
}
