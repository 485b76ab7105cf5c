/*
 * Lists the sign-in platforms and the Umeng share platform each uses; only WeChat.
 */
package com.lanrotro.umeng

import com.umeng.socialize.bean.SHARE_MEDIA

enum class LoginPlatform(val media: SHARE_MEDIA) {
    WECHAT(SHARE_MEDIA.WEIXIN)
}
