/*
 * Keeps one user's settings in memory, reading them lazily from a JSON file in that user's file
 * directory and writing changes back on a background thread. getUserSettingsCache loads the file
 * on first use and keeps the result in userSettings, which every other method goes through. The
 * VIP cache methods edit the cached list and then call update, which serializes a clone and saves
 * it. reload reads the file again on the executor and replaces the cached object.
 */
package com.selmetra.lib_repository.local.impl

import android.content.Context
import com.google.gson.Gson
import com.selmetra.lib_repository.AppFileManager
import com.selmetra.lib_repository.file.ConfigFile
import com.selmetra.lib_repository.po.UserSettingsPO
import com.selmetra.lib_repository.po.VipCachePO
import com.selmetra.lib_repository.setting.UserSettings
import java.io.InputStreamReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UserSettingsImpl(
    val context: Context,
    val userId: Long
) : UserSettings {
    private val gson = Gson()
    private var userSettings: UserSettingsPO? = null
    /**
     * A single thread runs queued reloads and saves one at a time, in the order they were
     * submitted.
     */
    private val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun getUserSettings(): UserSettingsPO {
        // Hands out a clone so callers cannot reassign fields of the cached object; Object.clone
        // is shallow, so the copy's vipCacheList is the cached list itself.
        return getUserSettingsCache().clone()
    }

    override fun reload() {
        backgroundExecutor.execute {
            // The new object is assigned on the executor thread, so reads made before this task
            // runs still see the old value.
            userSettings = loadSettings()
        }
    }

    override fun getVipCacheList(): ArrayList<VipCachePO> {
        // Returns the live cached list, not a copy; direct edits to it are written to disk only
        // when a later add or remove calls update.
        return getUserSettingsCache().vipCacheList
    }

    override fun addVipCache(vipCachePO: VipCachePO) {
        getUserSettingsCache().vipCacheList.add(vipCachePO)
        update()
    }

    override fun removeVipCache(vipCachePO: VipCachePO) {
        getUserSettingsCache().vipCacheList.remove(vipCachePO)
        update()
    }

    private fun getUserSettingsCache(): UserSettingsPO {
        var userSettings = this.userSettings
        if (userSettings == null) {
            // A missing file yields empty defaults, so the cache is always filled after the first
            // call.
            userSettings = loadSettings()
            this.userSettings = userSettings
        }
        return userSettings
    }

    private fun loadSettings(): UserSettingsPO {
        val inputStream = ConfigFile.getInputStream(
            AppFileManager.getUserFileDir(context, userId),
            "userSettings.json"
        )
        // A null stream from ConfigFile means no saved settings, giving a fresh object with an
        // empty VIP list.
        return if (inputStream == null) {
            UserSettingsPO()
        } else InputStreamReader(inputStream).use {
            gson.fromJson(it, UserSettingsPO::class.java)
        }
    }

    // Persists a snapshot of the cached settings; does nothing if nothing has been loaded yet.
    private fun update() {
        backgroundExecutor.execute {
            val userSettings = this.userSettings
            if (userSettings != null) {
                // Serializes a clone of the cached object rather than the cached object itself.
                val userSettingsJsonStr = gson.toJson(userSettings.clone())
                ConfigFile.save(
                    AppFileManager.getUserFileDir(context, userId),
                    "userSettings.json",
                    userSettingsJsonStr
                )
            }
        }
    }
}
