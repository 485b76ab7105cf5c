/*
 * Declares the Room database holding VipCachePO rows, versioned by DBVersion.LOCAL_BASE, with
 * VipCacheDao as its only access point.
 */
package com.selmetra.lib_repository

import androidx.room.Database
import androidx.room.RoomDatabase

import com.selmetra.lib_repository.dao.VipCacheDao
import com.selmetra.lib_repository.po.VipCachePO

@Database(entities = [VipCachePO::class], version = DBVersion.LOCAL_BASE, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {
    abstract fun vipCacheDao(): VipCacheDao
}
