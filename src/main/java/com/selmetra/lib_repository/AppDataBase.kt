package com.selmetra.lib_repository

import androidx.room.RoomDatabase

import com.selmetra.lib_repository.dao.VipCacheDao

/**
 * Room generates the implementation of this abstract class and its DAO accessor.
 */
abstract class AppDataBase : RoomDatabase() {
    abstract fun vipCacheDao(): VipCacheDao
}
