/*
 * Runs Aria download callbacks inside an Android service and mirrors each task's progress into the
 * download lists kept by DownloadServiceData. onCreate registers the service with Aria, and the
 * nested proxy class forwards each task event to the matching onTask method. Each handler finds
 * stored DownloadingBean entries whose videoUrl equals the task URL, rebuilds them with fresh task
 * fields, then posts a status or progress event through EventBusHelper. On completion the entry
 * moves into the finished groups, keyed by video name, and the next waiting entry is created or
 * resumed. Registration in onCreate must come before any event, and it is undone in onDestroy.
 */
package com.ralneza.mod_mine.download.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.IBinder
import android.util.Log
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.m3u8.M3U8VodOption
import com.arialyy.aria.core.inf.IEntity
import com.arialyy.aria.core.processor.IVodTsUrlConverter
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.ralneza.basicmodule.DownloadServiceData
import com.ralneza.basicmodule.bean.DownloadFinishBean
import com.ralneza.basicmodule.bean.DownloadGroupBean
import com.ralneza.basicmodule.bean.DownloadingBean
import com.ralneza.basicmodule.event.DownloadStatusEvent
import com.ralneza.basicmodule.event.DownloadingEvent
import com.ralneza.basicmodule.event.EventBusHelper
import com.ralneza.mod_mine.download.VodTsUrlConverter
import java.io.File

class DownloadService : Service() {
    companion object {
        /**
         * One Intent shared by start and stop; stop does nothing until start has run at least once
         * in this process.
         */
        var starter: Intent? = null
        fun start(context: Context) {
            if (starter == null) {
                starter = Intent(context, DownloadService::class.java)
            }
            // Calling startService on a service that is already running only delivers another
            // start command, so onCreate and the Aria registration run once per service instance.
            context.startService(starter)
        }

        fun stop(context: Context) {
            if (starter != null) {
                context.stopService(starter)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        //注册下载监听
        Aria.download(this).register()
        //设置最大下载数量
        Aria.get(this).downloadConfig.setMaxTaskNum(3)
    }


    override fun onBind(intent: Intent?): IBinder? {
        // Binding clients receive whatever DownloadBinder().getInstance() returns, cast to
        // IBinder.
        return DownloadBinder().getInstance() as IBinder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.e("LOG", "下载service onUnbind")
        return super.onUnbind(intent)
    }

    override fun onDestroy() {
        Log.e("LOG", "下载service onDestroy")
        // Pairs with register in onCreate so Aria stops sending callbacks to a destroyed service.
        Aria.download(this).unRegister()
        super.onDestroy()
    }

    /**
     * @param task 任务信息
     */
    fun onTaskStart(task: DownloadTask) {
        // Each stored entry with this URL is rebuilt with Aria's task id, so later lookups by
        // taskId reach this task and onTaskComplete no longer treats the entry as never created
        // (taskId -1). Bytes done, state and percent come from the task; the other fields keep
        // their stored values.
        val downloadInfo = DownloadServiceData.readDownloadInfo()
        if (downloadInfo.isNotEmpty()) {
            downloadInfo.filter { it.videoUrl == task.downloadEntity.url }.forEach {
                DownloadServiceData.setDownloadInfo(
                    DownloadingBean(
                        it.videoId,
                        task.downloadEntity.id,
                        it.videoName,
                        it.videoUrl,
                        it.videoImg,
                        it.videoType,
                        it.downloadSpeed,
                        task.currentProgress,
                        task.entity.state,
                        task.percent,
                        it.childIndex
                    )
                )
            }
        }
        // Posted even when no stored entry matched the URL, so listeners hear about every Aria
        // task start.
        EventBusHelper.post(DownloadStatusEvent(task.downloadEntity.id, task.state,task.downloadEntity.url))
    }

    fun onTaskStop(task: DownloadTask) {
        Log.e("LOG", "停止下载")
        val downloadInfo = DownloadServiceData.readDownloadInfo()
        if (downloadInfo.isNotEmpty()) {
            downloadInfo.forEach {
                if (it.videoUrl == task.downloadEntity.url) {
                    // Unlike onTaskStart, the stored downloadSize is kept here rather than
                    // task.currentProgress, while state and percent come from the task.
                    DownloadServiceData.setDownloadInfo(
                        DownloadingBean(
                            it.videoId,
                            task.downloadEntity.id,
                            it.videoName,
                            it.videoUrl,
                            it.videoImg,
                            it.videoType,
                            it.downloadSpeed,
                            it.downloadSize,
                            task.entity.state,
                            task.percent,
                            it.childIndex
                        )
                    )
                    Log.e("log", "已存的：" + it.progress)
                    Log.e("Log", "task的：" + task.percent)
                    // it is the entry read before the save above, so this loads the Aria task by
                    // the previously stored taskId and overwrites its entity percent with the
                    // previously stored progress.
                    Aria.download(this).load(it.taskId).entity.percent = it.progress
                }
            }
        }
        EventBusHelper.post(DownloadStatusEvent(task.downloadEntity.id, task.state,task.downloadEntity.url))
    }

    fun onTaskCancel(task: DownloadTask) {
        Log.e("LOG", "取消下载")
        // Cancel drops the stored entry by URL and writes no finished record.
        DownloadServiceData.removeDownloadInfo(task.downloadEntity.url)
        EventBusHelper.post(DownloadStatusEvent(task.downloadEntity.id, task.state,task.downloadEntity.url))
    }

    /**
     * @param task 任务信息
     * @param e 任务异常，可空
     */
    fun onTaskFail(
        task: DownloadTask,
        e: Exception?
    ) {
        // e may be null, so the first log shows only whether an exception was given and the second
        // logs its message through a safe call.
        Log.e("LOG", "下载失败 原因=>" + (e == null))
        Log.e("LOG", "下载失败 原因=>" + (e?.message))
        val downloadInfo = DownloadServiceData.readDownloadInfo()
        if (downloadInfo.isNotEmpty()) {
            downloadInfo.forEach {
                if (it.videoUrl == task.downloadEntity.url) {
                    // Only state is taken from the task; taskId, downloadSize and progress keep
                    // their stored values, so a failed download still shows its last saved
                    // progress.
                    DownloadServiceData.setDownloadInfo(
                        DownloadingBean(
                            it.videoId,
                            it.taskId,
                            it.videoName,
                            it.videoUrl,
                            it.videoImg,
                            it.videoType,
                            it.downloadSpeed,
                            it.downloadSize,
                            task.entity.state,
                            it.progress,
                            it.childIndex
                        )
                    )
                }
            }
        }

        EventBusHelper.post(DownloadStatusEvent(task.downloadEntity.id, task.state,task.downloadEntity.url))
    }

    fun onTaskComplete(task: DownloadTask) {
        val downloadInfo = DownloadServiceData.readDownloadInfo()
        if (downloadInfo.isNotEmpty()) {
            downloadInfo.forEach {
                if (it.videoUrl == task.downloadEntity.url) {

                    Log.e("Log", "下载完成=>" + it.videoType)

                    // Finished downloads are grouped by videoName: a group whose title equals the
                    // name gets this episode appended; otherwise a new DownloadGroupBean holding
                    // one item is added.
                    val downloadFinish = DownloadServiceData.readDownloadFinish()
                    if (downloadFinish.isNotEmpty()) {
                        var isSameVideo = false
                        for (finish in downloadFinish) {
                            if (it.videoName == finish.title) {
                                val downloadFinishData = DownloadFinishBean(
                                    it.videoId,
                                    it.videoName,
                                    it.childIndex,
                                    it.downloadSize,
                                    it.videoImg,
                                    it.videoUrl,
                                    it.videoType,
                                    filePath = task.filePath
                                )
                                finish.array.add(downloadFinishData)
                                // Adds the new item's cache to the group total.
                                finish.cache = finish.cache + downloadFinishData.cache
                                if (finish.array.size > 1) {
                                    // Keeps episodes ordered by childIndex, e.g. items stored as 3
                                    // then 1 become 1, 3.
                                    finish.array.sortBy { sortedFinish ->
                                        return@sortBy sortedFinish.childIndex
                                    }
                                }

                                DownloadServiceData.setDownloadFinish(finish.id, finish)
                                isSameVideo = true
                                // Stops at the first group with a matching title, so when titles
                                // repeat only the first such group grows.
                                break
                            }
                        }
                        if (!isSameVideo) {
                            val array: MutableList<DownloadFinishBean> = mutableListOf()
                            val downloadFinishData = DownloadFinishBean(
                                it.videoId,
                                it.videoName,
                                it.childIndex,
                                it.downloadSize,
                                it.videoImg,
                                it.videoUrl,
                                it.videoType,
                                filePath = task.filePath
                            )
                            array.add(downloadFinishData)
                            val downloadGroup = DownloadGroupBean(
                                it.videoId,
                                it.videoName,
                                it.childIndex,
                                it.downloadSize,
                                it.videoImg,
                                it.videoUrl,
                                array,
                                "/Movies"
                            )
                            DownloadServiceData.addDownloadFinish(downloadGroup)
                        }
                    } else {
                        // No finished groups exist yet, so a new group is built exactly as in the
                        // no-match case above.
                        val array: MutableList<DownloadFinishBean> = mutableListOf()
                        val downloadFinishData = DownloadFinishBean(
                            it.videoId,
                            it.videoName,
                            it.childIndex,
                            it.downloadSize,
                            it.videoImg,
                            it.videoUrl,
                            it.videoType,
                            filePath = task.filePath
                        )
                        array.add(downloadFinishData)
                        val downloadGroup = DownloadGroupBean(
                            it.videoId,
                            it.videoName,
                            it.childIndex,
                            it.downloadSize,
                            it.videoImg,
                            it.videoUrl,
                            array,
                            "/Movies"
                        )
                        DownloadServiceData.addDownloadFinish(downloadGroup)
                    }

                }
            }
        }
        // Runs whether or not an entry matched, so the finished URL is gone from the list before
        // the next waiting entry is picked below.
        DownloadServiceData.removeDownloadInfo(task.downloadEntity.url)
        EventBusHelper.post(DownloadStatusEvent(task.downloadEntity.id, task.state,task.downloadEntity.url))

        // 继续下一个等待中的任务：未创建过的任务（taskId 为 -1）新建，否则恢复
        val downloadInfoNew = DownloadServiceData.readDownloadInfo().filter {
            // Entries whose loaded task has a null entity give a null state and are not picked as
            // waiting.
            it.taskId == -1L || Aria.download(this).load(it.taskId).entity?.state == IEntity.STATE_WAIT
        }
            if (downloadInfoNew.isNotEmpty()) {
                // The last stored entry that is still waiting is the next one. A taskId of -1 means Aria never created
                // it, so it is created with the m3u8 option; otherwise the existing task is
                // resumed.
                if (downloadInfoNew[downloadInfoNew.size - 1].taskId == -1L) {
                    //m3u8参数信息
                    val option = M3U8VodOption()
                    //设置ts url的转换器
                    option.setVodTsUrlConvert(VodTsUrlConverter as IVodTsUrlConverter)
                    // Film name plus episode title, e.g. "<external storage>/Movies/Film第2集.mp4", so
                    // episodes of one film do not overwrite each other.
                    val mFilePath =
                        Environment.getExternalStorageDirectory().path + "/Movies" + File.separator + downloadInfoNew[downloadInfoNew.size - 1].videoName + downloadInfoNew[downloadInfoNew.size - 1].videoType + ".mp4"
                    // create() starts a new Aria task for this URL; its onTaskStart callback then
                    // saves the real task id over the -1.
                    Aria.download(this).load(downloadInfoNew[downloadInfoNew.size - 1].videoUrl) // 视频的url
                        .setFilePath(mFilePath) // 视频的保存地址
                        .m3u8VodOption(option).create()
                } else {
                    // The entry already has an Aria task in the waiting state, so it is resumed by
                    // id instead of created again.
                    Aria.download(this).load(downloadInfoNew[downloadInfoNew.size - 1].taskId).resume()
                }
            }
        // After the next task has been queued, the finished task is cancelled by its entity id if
        // Aria still lists a task for its URL.
        val exists = Aria.download(this@DownloadService).taskExists(task.downloadEntity.url)
        Log.e("Log","下载完成之后任务存在？$exists")
        if(exists){
            Aria.download(this@DownloadService)
                .load(task.downloadEntity.id)
                .cancel(false)
        }

    }


    /**
     * @param task 任务信息
     * 在这个方法里面，你可以获取更新进度，下载速度，以及task状态
     */
    fun onTaskRunning(task: DownloadTask) {
        // Stores task.currentProgress as downloadSize and the entity percent as progress, keeping
        // the stored taskId.
        val downloadInfo = DownloadServiceData.readDownloadInfo()
        if (downloadInfo.isNotEmpty()) {
            downloadInfo.forEach {
                if (it.videoUrl == task.downloadEntity.url) {
                    DownloadServiceData.setDownloadInfo(
                        DownloadingBean(
                            it.videoId,
                            it.taskId,
                            it.videoName,
                            it.videoUrl,
                            it.videoImg,
                            it.videoType,
                            it.downloadSpeed,
                            task.currentProgress,
                            task.entity.state,
                            task.downloadEntity.percent,
                            it.childIndex
                        )
                    )
                }
            }
        }
        // Carries speed and bytes done along with percent, so listeners can show live progress
        // without reading the stored list.
        EventBusHelper.post(
            DownloadingEvent(
                task.downloadEntity.id,task.state,task.percent,task.downloadEntity.speed,task.currentProgress,task.downloadEntity.url
            )
        )
    }

    // Aria 按类名 "DownloadService$$DownloadListenerProxy" 查找该监听代理
    class `$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask?>() {
        /**
         * Set by setListener before callbacks arrive; any onTask override called before that
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var obj: DownloadService

        override fun onTaskCancel(task: DownloadTask?) {
            // task!! throws NullPointerException if Aria passes a null task; the same holds in
            // each override below.
            obj.onTaskCancel(task!!)
        }

        override fun onTaskStart(task: DownloadTask?) {
            obj.onTaskStart(task!!)
        }

        override fun onTaskStop(task: DownloadTask?) {
            obj.onTaskStop(task!!)
        }

        override fun onTaskComplete(task: DownloadTask?) {
            obj.onTaskComplete(task!!)
        }

        override fun onTaskRunning(task: DownloadTask?) {
            obj.onTaskRunning(task!!)
        }

        override fun onTaskFail(
            task: DownloadTask?,
            e: Exception?
        ) {
            // The exception stays nullable and is passed on unchanged.
            obj.onTaskFail(task!!, e)
        }

        override fun setListener(o: Any?) {
            // Any listener object that is not a DownloadService makes this cast throw
            // ClassCastException.
            obj = o as DownloadService
        }
    }
}
