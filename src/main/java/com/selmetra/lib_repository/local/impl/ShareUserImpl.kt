/*
 * Keeps the signed-in user in the "user" SharedPreferences file, where a stored id other than -1
 * means logged in. Writers are @Synchronized on this instance. Writes go through apply(), so a
 * read right after a write sees the new values in memory. Clearing removes every key, which also
 * resets the refresh time and the environment type to their defaults.
 */
package com.selmetra.lib_repository.local.impl

import android.content.Context

import com.selmetra.lib_repository.local.ShareUser
import com.selmetra.lib_repository.po.UserPO

open class ShareUserImpl (private val context: Context) : ShareUser {

    private val sp by lazy { context.getSharedPreferences("user", Context.MODE_PRIVATE)
    }

    @Synchronized
    override fun setUserInfo(user: UserPO) {
        update(user)
        // Only this full sign-in path resets the environment type to 2; refreshUserInfo leaves the
        // stored value as it is.
        sp.edit().putInt(KEY_ENV_TYPE, 2).apply()
    }

    @Synchronized
    override fun refreshUserInfo(user: UserPO) {
        update(user)
    }

    @Synchronized
    override fun getRefreshTokenTime(): Long {
        // Returns -1 when the value was never stored.
        return sp.getLong(KEY_REFRESH_TOKEN_TIME, -1)
    }

    private fun update(user: UserPO) {
        sp.edit()
            .putLong(KEY_USER_ID, user.user_id)
            .putString(KEY_TOKEN, user.token)
            .putInt(KEY_USER_TYPE, user.user_type)
            .putInt(KEY_USER_PID, user.user_pid)
            .putString(KEY_AVATAR_URL, user.avatar)
            .putString(KEY_USER_NAME, user.user_name)
            .apply()
    }

    @Synchronized
    override fun getUserId(): Long {
        return sp.getLong(KEY_USER_ID, -1)
    }

    @Synchronized
    override fun getUserInfo(userId: Long): UserPO {
        // Returns the stored fields only when an id is stored and it equals userId; otherwise,
        // including when userId is -1, it returns an empty UserPO.
        if (sp.getLong(KEY_USER_ID, -1) != -1L && sp.getLong(KEY_USER_ID, -1) == userId) {
            return UserPO().apply {
                userId?.let {
                    user_id = sp.getLong(KEY_USER_ID, -1)
                    token = sp.getString(KEY_TOKEN, "") ?: ""
                    user_type = sp.getInt(KEY_USER_TYPE, 0)
                    user_pid = sp.getInt(KEY_USER_PID, 0)
                    avatar = sp.getString(KEY_AVATAR_URL, "") ?: ""
                    user_name = sp.getString(KEY_USER_NAME, "") ?: ""
                }
            }
        } else {
            return UserPO()
        }
    }

    @Synchronized
    override fun clear() {
        sp.edit().clear().apply()
    }

    @Synchronized
    override fun clear(userId: Long) {
        // A different stored id leaves everything untouched.
        if (sp.getLong(KEY_USER_ID, -1) == userId) {
            sp.edit().clear().apply()
        }
    }

    override fun isLogin(): Boolean {
        return sp.getLong(KEY_USER_ID, -1) != -1L
    }

    override fun getEnvType(): Int {
        // When logged out this always reports 2; when logged in it reads the stored value, which
        // is also 2 if missing.
        return if (sp.getLong(KEY_USER_ID, -1) != -1L) {
            sp.getInt(KEY_ENV_TYPE, 2)
        } else {
            2
        }
    }



    companion object {
        const val KEY_USER_ID = "id"
        const val KEY_TOKEN = "token"
        const val KEY_ENV_TYPE = "env"
        const val KEY_AVATAR_URL = "avatar"
        const val KEY_USER_TYPE = "user_type"
        const val KEY_USER_PID = "user_pid"
        const val KEY_USER_NAME = "user_name"
        const val KEY_REFRESH_TOKEN_TIME = "refreshTokenTime"
    }
}
