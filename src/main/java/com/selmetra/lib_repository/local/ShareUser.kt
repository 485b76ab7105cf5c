/*
 * Contract for storing the signed-in user's profile and token, reporting login state and
 * environment type, and clearing the stored data; ShareUserImpl backs it with SharedPreferences.
 */
package com.selmetra.lib_repository.local

import com.selmetra.lib_repository.po.UserPO

interface ShareUser {
    fun getRefreshTokenTime(): Long

    // 刷新用户信息，如果登录了则刷新，如果没登录进行登录
    fun setUserInfo(user: UserPO)

    // 刷新用户信息
    fun refreshUserInfo(user: UserPO)

    fun getUserId(): Long

    fun getUserInfo(userId: Long): UserPO

    // 清除用户所有信息
    fun clear()

    // 用户匹配时清除用户所有信息
    fun clear(userId: Long)

    fun isLogin(): Boolean

    fun getEnvType(): Int
}
