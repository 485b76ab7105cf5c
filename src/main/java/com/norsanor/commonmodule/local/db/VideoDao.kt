/*
 * Stores and looks up video rows as suspend calls: by id, by MD5, by MD5 and path, by the
 * fileSelected flag, or by name or path.
 */
package com.norsanor.commonmodule.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

/**
 * Update returns the number of rows changed, which is 0 when no row has the given primary key.
 */
@Dao
interface VideoDao {
    //增加
    @Transaction
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(video: VideoBean):Long

    //删除
    @Transaction
    @Delete
    suspend fun delete(video: VideoBean): Int

    //更新
    @Update
    suspend fun update(video: VideoBean): Int

    //全量更新
    @Update
    suspend fun updateAll(vararg videos: VideoBean):Int

    //获取所有视频
    @Query("select * from 'video'")
    suspend fun getAllVideos():List<VideoBean>

    //区分主键
    @Query("select * from 'video' where id = :id")
    suspend fun getVideoById(id: Int):VideoBean?

    //区分Md5
    @Query("select * from 'video' where fileMd5 =:fileMD5")
    suspend fun getVideoByMD5(fileMD5: String):VideoBean?

    //区分绝对路径和Md5
    @Query("select * from 'video' where fileMd5 = :fileMD5 and filePath = :filePath")
    suspend fun getVideoByFilthPathAndMD5(filePath: String, fileMD5: String):VideoBean?

    //获取表中默认视频
    @Query("select * from 'video' where fileSelected == 1")
    suspend fun getSelectedVideo(): VideoBean?

    /**
     * Either column matching is enough, so a row with the same name but another path is returned
     * too; with several matches only the first row comes back.
     */
    @Query("select * from video where name = :name or filePath = :filePath")
    suspend fun getVideo(name: String,filePath:String):VideoBean?


}
