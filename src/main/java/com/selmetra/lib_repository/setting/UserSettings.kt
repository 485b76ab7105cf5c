/*
 * Contract for per-user settings: read a settings copy, reload them, and read, add or remove VIP
 * cache entries.
 */
package com.selmetra.lib_repository.setting

import com.selmetra.lib_repository.po.UserSettingsPO
import com.selmetra.lib_repository.po.VipCachePO

interface UserSettings {
    fun getUserSettings(): UserSettingsPO
    fun reload()
    fun getVipCacheList(): ArrayList<VipCachePO>
    fun addVipCache(vipCachePO: VipCachePO)
    fun removeVipCache(vipCachePO: VipCachePO)
}
