/*
 * Wraps the Aria download manager for a bound service. It starts or resumes a task per URL, stops
 * a task by ID, and cancels, queries or checks a task by URL. Each lookup by URL goes through the
 * first download entity Aria holds for that URL, so the URL acts as the task key.
 */
package com.ralneza.mod_mine.download.service

import android.os.Binder
import android.os.Environment
import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.m3u8.M3U8VodOption
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.processor.IVodTsUrlConverter
import com.arialyy.aria.util.FileUtil
import com.ralneza.basicmodule.event.DownloadStatusEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.mod_mine.download.VodTsUrlConverter
import java.io.File

class DownloadBinder : Binder() {

    private var binder: DownloadBinder? = null

    /**
     * Creates the cached binder on the first call and returns it afterward.
     */
    fun getInstance(): DownloadBinder? {
        if (binder == null) {
            binder = DownloadBinder()
        }
        return binder
    }

    fun startDownload(bean: DownloadBean) {
        // The bean path is appended straight to the external storage root, so a path of /Movies
        // gives root/Movies. The folder is created if it is missing.
        val filePath =
            Environment.getExternalStorageDirectory().path + "${bean.path}"
        if (!File(filePath).exists()) {
            FileUtil.createDir(filePath)
        }
        // Names the file from the bean with an .mp4 extension, so the name a gives dir/a.mp4.
        val file = filePath + File.separator + "${bean.name}.mp4"

        // Started and resumed tasks both use the shared converter for M3U8 segment URLs.
        val oldVodTsUrlConverter: IVodTsUrlConverter = VodTsUrlConverter
        val oldOption = M3U8VodOption()
        oldOption.setVodTsUrlConvert(oldVodTsUrlConverter)

        // An existing task for the URL is resumed rather than duplicated. Only a newly created
        // task posts a status event carrying its ID and URL.
        if (Aria.download(this).taskExists(bean.url)) {
            Log.e("log", "任务存在")
            val firstDownloadEntity = Aria.download(this).getFirstDownloadEntity(bean.url)
            Aria.download(this).load(firstDownloadEntity.id)
                .m3u8VodOption(oldOption)
                .resume(true)
        } else {
            Log.e("log", "任务不存在")
            val task = Aria.download(this)
                .load(bean.url)
                .setFilePath(file)   //下载路径
                .m3u8VodOption(oldOption)
                .create()
            val event = DownloadStatusEvent(task, 0x003, bean.url)
            EventBusHelper.post(event)
        }
    }

    fun pauseDownload(taskId: Long) {
        val oldVodTsUrlConverter: IVodTsUrlConverter = VodTsUrlConverter
        val oldOption = M3U8VodOption()
        oldOption.setVodTsUrlConvert(oldVodTsUrlConverter)
        Aria.download(this).load(taskId).stop()
    }

    fun resumeDownload(url: String) {
        val firstDownloadEntity = Aria.download(this).getFirstDownloadEntity(url) ?: return
        val id = firstDownloadEntity.id
        Aria.download(this).load(id).resume()
    }

    fun removeDownload(url: String) {
        // An unknown URL returns quietly here, as in resumeDownload; getDownloadStatus reports it as waiting.
        val firstDownloadEntity = Aria.download(this).getFirstDownloadEntity(url) ?: return
        Aria.download(this).load(firstDownloadEntity.id).cancel(true)
    }

    fun getDownloadStatus(url: String): Int {
        // A URL with no task reports the waiting state instead of failing.
        val firstDownloadEntity = Aria.download(this).getFirstDownloadEntity(url) ?: return IEntity.STATE_WAIT
        return Aria.download(this).load(firstDownloadEntity.id).taskState
    }

    fun checkDownloadExists(url: String): Boolean {
        return Aria.download(this).taskExists(url)
    }

}
