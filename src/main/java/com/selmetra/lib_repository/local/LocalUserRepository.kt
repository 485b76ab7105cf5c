/*
 * Gives one user's stored profile along with the app-wide and per-user settings stores.
 */
package com.selmetra.lib_repository.local

import com.selmetra.lib_repository.po.UserPO
import com.selmetra.lib_repository.setting.AppSettings
import com.selmetra.lib_repository.setting.UserSettings

interface LocalUserRepository {
    fun getUserInfo() : UserPO
    fun appSettings(): AppSettings
    fun userSettings(): UserSettings
}
