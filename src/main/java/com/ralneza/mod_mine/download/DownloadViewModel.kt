/*
 * Backs a download screen by reading in-progress and finished download records from
 * DownloadServiceData and publishing them through LiveData fields that the view observes. Cancel
 * and delete requests start one async job per item on the IO dispatcher inside coroutineScope, so
 * a failing job cancels its siblings and reaches the calling method's catch. Background work
 * publishes with postValue, while code on the main thread sets value directly. Finished groups get
 * their cache total summed from their child records before they are published.
 */
package com.ralneza.mod_mine.download

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralneza.basicmodule.DownloadServiceData
import com.ralneza.basicmodule.base.mvvm.BaseViewModel
import com.ralneza.basicmodule.bean.DownloadFinishBean
import com.ralneza.basicmodule.bean.DownloadGroupBean
import com.ralneza.basicmodule.bean.DownloadingBean
import com.ralneza.basicmodule.utils.FilesUtil
import com.ralneza.mod_mine.bean.NoticeBean
import com.ralneza.mod_mine.download.service.DownloadBinder
import com.ralneza.mod_mine.http.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 *@desc: 下载页
 */
class DownloadViewModel: BaseViewModel() {
    /**
     * The view observes these instances, so reassigning a field would leave existing observers on
     * the old object.
     */
    var noticeListResult = MutableLiveData<List<NoticeBean>>()
    var downloadListResult = MutableLiveData<List<DownloadingBean>>()
    var downloadFinishGroupResult = MutableLiveData<List<DownloadGroupBean>>()
    var downloadFinishChildResult = MutableLiveData<List<DownloadFinishBean>>()
    var deleteFileGroupResult = MutableLiveData<Boolean>()
    var deleteFileChildResult = MutableLiveData<Boolean>()
    var cancelTaskResult = MutableLiveData<Boolean>()
    var fileSizeResult = MutableLiveData<Long>()

    /**
     * Obtained on first use, which only getUrlFileSize triggers.
     */
    private val repository by lazy { MineRepository.getInstance() }

    /**
     * Reads synchronously and sets value, so it must be called on the main thread.
     */
    fun getDownloadList() {
        val list = DownloadServiceData.readDownloadInfo()
        downloadListResult.value = list
    }

    fun cancelDownloadingTask(items: List<DownloadingBean>, binder: DownloadBinder) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // Items with an empty videoUrl are skipped; in each job the binder removal
                    // runs before the stored record is removed.
                    items.filter { it.videoUrl.isNotEmpty() }.map {
                        async(Dispatchers.IO) {
                            binder.removeDownload(it.videoUrl)
                            DownloadServiceData.removeDownloadInfo(it.videoUrl)
                        }
                    }.awaitAll()
                }
                // Posted only after every job finishes; on failure nothing is posted and the error
                // is only logged.
                cancelTaskResult.postValue(true)
            } catch (e: Exception) {
                Log.e("log", "delete file error: ${e.message}")
            }
        }
    }

    fun getDownloadFinishGroupList() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val list = DownloadServiceData.readDownloadFinish()
                list.forEach {
                    // Children with caches 100 and 250 give the group 350; an empty array gives 0.
                    var cacheLong = 0L
                    it.array.forEach { v ->
                        cacheLong += v.cache
                    }
                    // Writes into the beans returned by readDownloadFinish before they are posted.
                    it.cache = cacheLong
                }
                downloadFinishGroupResult.postValue(list)
            }
        }
    }

    fun getDownloadFinishChildList(id: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The first group with a matching id wins, and its children are posted.
                DownloadServiceData.readDownloadFinish().forEach {
                    if (it.id == id) {
                        downloadFinishChildResult.postValue(it.array)
                        return@withContext
                    }
                }
                // Reached when no id matches, so the observer still receives an empty list.
                downloadFinishChildResult.postValue(ArrayList())
            }
        }
    }

    fun deleteDownloadGroupFile(items: List<DownloadGroupBean>) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    items.map {
                        async(Dispatchers.IO) {
                            // The group's deletes run here, so a failure reaches the catch below;
                            // deleteFileChildResult is posted for each group when its deletes end.
                            deleteFiles(it.array)
                            deleteFileChildResult.postValue(true)
                            // The jobs run concurrently, so these pauses overlap, and the group
                            // result is posted at least a second after the slowest group's deletes
                            // end.
                            delay(1000)
                        }
                    }.awaitAll()
                }
                deleteFileGroupResult.postValue(true)
            } catch (e: Exception) {
                Log.e("log", "delete file error: ${e.message}")
                deleteFileGroupResult.postValue(false)
            }
        }
    }

    fun deleteDownloadChildFile(items: List<DownloadFinishBean>) {
        viewModelScope.launch {
            try {
                deleteFiles(items)
                deleteFileChildResult.postValue(true)
            } catch (e: Exception) {
                // Unlike the group delete, a failure here posts no false.
                Log.e("log", "delete file error: ${e.message}")
            }
        }
    }

    private suspend fun deleteFiles(items: List<DownloadFinishBean>) = coroutineScope {
        // Paths that are empty or missing on disk are skipped, so their finished records stay in
        // DownloadServiceData.
        items.filter { it.filePath.isNotEmpty() && File(it.filePath).exists() }.map {
            async(Dispatchers.IO) {
                // If deleteDir throws, the record removal below does not run for that item.
                FilesUtil.deleteDir(File(it.filePath))
                DownloadServiceData.deleteDownloadFinish(it.filePath)
            }
        }.awaitAll()
    }

    fun getUrlFileSize() {
        viewModelScope.launch {
            // Setting value is allowed here because viewModelScope resumes on the main dispatcher.
            fileSizeResult.value = repository.getM3U8VideoFilesSize("https://media.example/video/playlist.m3u8")
        }
    }
}
