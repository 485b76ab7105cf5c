/*
 * Binds one user id to the shared user store and to lazily built settings objects, and returns the
 * same settings instances on every call.
 */
package com.selmetra.lib_repository.local.impl

import android.content.Context

import com.selmetra.lib_repository.local.LocalUserRepository
import com.selmetra.lib_repository.local.ShareUser
import com.selmetra.lib_repository.po.UserPO
import com.selmetra.lib_repository.setting.AppSettings
import com.selmetra.lib_repository.setting.UserSettings

public class LocalUserRepositoryImpl constructor(
    val context: Context,
    val userId : Long,
    private val shareUser: ShareUser
) : LocalUserRepository {

    private val appSettingsImpl: AppSettingsImpl by lazy { AppSettingsImpl(context) }
    private val userSettingsImpl: UserSettingsImpl by lazy { UserSettingsImpl(context, userId)}


    /**
     * Asks for this repository's own userId; with ShareUserImpl, a different stored user yields an
     * empty UserPO.
     */
    override fun getUserInfo(): UserPO {
        return shareUser.getUserInfo(userId)
    }

    override fun appSettings(): AppSettings {
        return appSettingsImpl
    }

    override fun userSettings(): UserSettings {
        return userSettingsImpl
    }

    companion object
}
