/*
 * Room data access for the vip_cache table: inserts that either fail or overwrite on conflict, an
 * update, and reads and deletes that filter on purchaseToken.
 */
package com.selmetra.lib_repository.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selmetra.lib_repository.po.VipCachePO

@Dao
abstract class VipCacheDao {

    /**
     * ABORT makes a conflicting row throw rather than overwrite it; insertOrUpdateBook is the
     * variant that overwrites.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertBook(book: VipCachePO)

    @Update
    abstract fun updateBook(book: VipCachePO)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateBook(book: VipCachePO)

    /**
     * Returns null when no row has this purchaseToken.
     */
    @Query("SELECT * FROM vip_cache WHERE purchaseToken = :purchaseToken")
    abstract fun getVipCache(purchaseToken: String): VipCachePO?

    @Query("SELECT * FROM vip_cache")
    abstract fun getAllVipCache(): List<VipCachePO>

    @Query("DELETE FROM vip_cache WHERE purchaseToken = :purchaseToken")
    abstract fun deleteVipCache(purchaseToken: String)

    /**
     * Despite the parameter name, the list holds purchaseToken values; an empty list deletes
     * nothing.
     */
    @Query("DELETE FROM vip_cache WHERE purchaseToken in (:uidList)")
    abstract fun deleteAllInList(uidList: ArrayList<String>)
}
