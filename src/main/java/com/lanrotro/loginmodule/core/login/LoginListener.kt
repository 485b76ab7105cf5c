/*
 * Dispatches clicks by view id. The WeChat and phone rows call back into LoginActivity, which
 * applies the checkbox gate. The two agreement labels open the H5Activity route with a url extra.
 * A null view or an unmatched id does nothing.
 */
package com.lanrotro.loginmodule.core.login

import android.view.View

import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.loginmodule.R

/**
 *
 * @Description: 登录点击事件
 */
class LoginListener(val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ll_wechat_login -> {
                activity.wechatLogin()
            }

            R.id.ll_phone_login -> {
                activity.phoneLogin()
            }

            R.id.tv_user_agreement -> {
                // Both agreement links use the same route and the same "url" key. Only the url
                // value differs.
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", "http://api.example//?s=V2.Agreement.User")
                    .navigation()
            }

            R.id.tv_privacy_agreement -> {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", "http://api.example//?s=V2.Agreement.Privacy")
                    .navigation()
            }
        }
    }
}
