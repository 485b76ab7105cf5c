/*
 * Reads and writes selected_position rows as suspend calls; each row's videoId refers to a video
 * id.
 */
package com.norsanor.commonmodule.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface SelectedDao {
    //更新
    @Update
    suspend fun update(selected: SelectedBean): Int

    //全量更新
    @Update
    suspend fun updateAll(vararg selecteds: SelectedBean):Int


    /**
     * IGNORE makes an insert with an existing id do nothing and return -1 instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(selected: SelectedBean):Long

    @Transaction
    @Delete
    suspend fun delete(selected: SelectedBean): Int

    //获取表中默认视频的主键id
    @Query("select * from selected_position where id=:id")
    suspend fun getSelected(id: Int): SelectedBean?


}
