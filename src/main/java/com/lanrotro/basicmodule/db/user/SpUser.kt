/*
 * Keeps the current user as one JSON string under a single shared-preferences key. getUserInfo
 * decodes that string, saveUserInfo overwrites it and clear deletes it. Both login checks rely on
 * is_login from a fresh read, since nothing is cached in memory.
 */
package com.lanrotro.basicmodule.db.user

import android.text.TextUtils
import com.lanrotro.basicmodule.R
import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.GsonUtils
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil
import com.lanrotro.basicmodule.utils.ToastUtil

object SpUser {


    private const val USER_INFO = "USER_INFO"


    /**
     * 获取用户信息
     */
    fun getUserInfo(): UserInfoBean {
        val userInfo = SharedPreferencesUtil.getInstance().getString(USER_INFO, "")
        // An empty or missing entry gives a default UserInfoBean whose is_login is false, so
        // callers see a logged-out user.
        return if (!TextUtils.isEmpty(userInfo)) GsonUtils.fromJson(userInfo, UserInfoBean::class.java) else UserInfoBean()
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(userInfoBean: UserInfoBean) {
        // Replaces the whole stored record, with no merge of single fields.
        SharedPreferencesUtil.getInstance().setString(USER_INFO, GsonUtils.toJson(userInfoBean))
    }


    fun clear() {
        // After removal, getUserInfo falls back to the default bean, so both checks return false.
        SharedPreferencesUtil.getInstance().remove(USER_INFO)
    }

    /**
     * 检验是否登录，未登录时提示并跳转登录页
     */
    fun checkAutoLogin(): Boolean {
        if (!getUserInfo().is_login) {
            ToastUtil.showToast(R.string.please_login)
            RouterHelper.start("/login/LoginActivity")
        }
        // The result comes from a second read of preferences, made after the toast and the login
        // redirect.
        return getUserInfo().is_login
    }

    /**
     * 检验是否登录
     */
    fun checkLogin(): Boolean {
        return getUserInfo().is_login
    }

}
