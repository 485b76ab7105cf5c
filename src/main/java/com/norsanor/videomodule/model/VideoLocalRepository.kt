/*
 * Ties a per-tag selection to stored videos through two Room DAOs. saveVideo reuses or inserts a
 * video matched by file path and MD5, then points the tag's selection row at it. getSelectedVideo
 * follows that row to its video, and deleteVideo removes the selected video and resets the row's
 * id to -1. One shared instance comes from getInstance.
 */
package com.norsanor.videomodule.model

import com.norsanor.commonmodule.local.db.AutocueRoomDatabase
import com.norsanor.commonmodule.local.db.SelectedBean
import com.norsanor.commonmodule.local.db.VideoBean
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.log.KLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoLocalRepository {
    companion object {
        @Volatile
        private var localRepository: VideoLocalRepository? = null

        fun getInstance() = localRepository ?: synchronized(this) {
            localRepository ?: VideoLocalRepository().also { localRepository = it }
        }
    }


    /**
     * Resolved on first use, so the database is reached only when a repository method runs.
     */
    private val mVideoDao by lazy {
        AutocueRoomDatabase.getDatabase().videoDao()
    }
    private val mSelectedDao by lazy {
        AutocueRoomDatabase.getDatabase().selectedDao()
    }
    private val TAG = javaClass.simpleName

    suspend fun getSelectedVideo(tag: Int): VideoBean? = withContext(Dispatchers.IO) {
        // Falls back to id -1 when the tag has no selection row or the row's videoId is null.
        val vId = mSelectedDao.getSelected(tag)?.videoId ?: -1
        return@withContext mVideoDao.getVideoById(vId)
    }

    suspend fun getAllVideos() = mVideoDao.getAllVideos()

    suspend fun saveVideo(name: String, filePath: String, md5: String, tag: Int) =
        withContext(Dispatchers.IO) {
            val video = mVideoDao.getVideoByFilthPathAndMD5(filePath, md5)
            KLog.d(TAG, "getVideo==${video}")
            var id = video?.id
            // Insert a new record only when no video with this path and MD5 exists yet
            if (video == null) {
                val newVideo = VideoBean(name = name, filePath = filePath, fileMd5 = md5)
                val rowId = AutocueRoomDatabase.getDatabase().videoDao().insert(newVideo)
                ToastUtil.showToast("insert==${rowId}")
                KLog.d(TAG, "insert==${rowId}")
                // The Long row id from insert is narrowed to Int to match the selection row's
                // videoId.
                id = rowId.toInt()
            }
            // Reuses the tag's existing selection row if there is one, otherwise inserts a new row
            // for the tag.
            var selected = mSelectedDao.getSelected(tag)
            if (selected != null) {
                selected.videoId = id
                mSelectedDao.update(selected)
            } else {
                selected = SelectedBean(tag, id)
                mSelectedDao.insert(selected)
            }
            val vId = selected?.videoId ?: -1
            return@withContext mVideoDao.getVideoById(vId)
        }

    suspend fun update(video: VideoBean) = mVideoDao.update(video)

    /**
     * Returns -1 if the tag has no selection row or its video is missing, otherwise the delete
     * count. The selection row is kept but reset to -1.
     */
    suspend fun deleteVideo(tag: Int) = withContext(Dispatchers.IO) {
        val selected = mSelectedDao.getSelected(tag) ?: return@withContext -1
        val videoId = selected.videoId ?: -1
        val video = mVideoDao.getVideoById(videoId)
        val count = video?.let { mVideoDao.delete(it) } ?: -1
        selected.videoId = -1
        mSelectedDao.update(selected)
        return@withContext count
    }
}
