/*
 * Keeps two download lists as JSON in SharedPreferences: in-progress DownloadingBean entries under
 * DOWNLOAD and finished DownloadGroupBean groups under DOWNLOAD_FINISH. Each mutator reads the
 * whole list, changes it in memory and writes the whole list back. The status constants give 0 for
 * default, 1 for downloading and 2 for finished.
 */
package com.ralneza.basicmodule

import android.util.Log
import com.ralneza.basicmodule.bean.DownloadGroupBean
import com.ralneza.basicmodule.bean.DownloadingBean
import com.lanrotro.basicmodule.utils.GsonUtils
import com.lanrotro.basicmodule.utils.SharedPreferencesUtil

object DownloadServiceData {

    private const val DOWNLOAD_KEY = "DOWNLOAD"

    private const val DOWNLOAD_FINISH_KEY = "DOWNLOAD_FINISH"

    /**
     * 默认文件存储地址
     */
    const val DOWNLOAD_DIR_PATH = "/Movies"

    /**
     * 默认任务id
     */
    const val DOWNLOAD_DEFAULT_TASK_ID = -1L

    /**
     * 默认进度
     */
    const val DOWNLOAD_DEFAULT_PROGRESS = 0

    /**
     * 默认速度
     */
    const val DOWNLOAD_DEFAULT_SPEED = 0L

    /**
     * 默认文件大小
     */
    const val DOWNLOAD_DEFAULT_SIZE = 0L

    /**
     * 下载中
     */
    const val DOWNLOAD_STATUS_DOWNLOADING = 1

    /**
     * 默认状态  正常展示 箭头点击
     */
    const val DOWNLOAD_STATUS_DEFAULT = 0
    const val DOWNLOAD_DEFAULT_DEFAULT = 3

    /**
     * 完成
     */
    const val DOWNLOAD_STATUS_FINISH = 2


    /**
     *
     * 缓存 正在下载的列表视频
     */
    fun saveDownloadInfo(bean: DownloadingBean){
        // An empty or missing entry yields an empty list, so the first save stores a list of one.
        val list = readDownloadInfo()
        // No videoUrl check is made, so saving the same URL twice keeps both entries.
        list.add(bean)
        SharedPreferencesUtil.getInstance().setString(DOWNLOAD_KEY, GsonUtils.toJson(list))
    }

    fun setDownloadInfo(bean: DownloadingBean){
        val list = GsonUtils.fromJsonArray(SharedPreferencesUtil.getInstance().getString(DOWNLOAD_KEY),DownloadingBean::class.java)
        // Nothing is written when the stored list is empty, so a bean that was never saved is not
        // added.
        if (list.isEmpty())return
        for (index in list.indices){
            // There is no break here, so every entry with this URL is replaced.
            if (list[index].videoUrl == bean.videoUrl){
                list[index] = bean
            }
        }
        SharedPreferencesUtil.getInstance().setString(DOWNLOAD_KEY, GsonUtils.toJson(list))
    }

    fun removeDownloadInfo(downUrl:String){
        val data:String = SharedPreferencesUtil.getInstance().getString(DOWNLOAD_KEY)
        if (data.isEmpty())return
        val dataList = GsonUtils.fromJsonArray(data,DownloadingBean::class.java)
        for (index in dataList.indices){
            if (dataList[index].videoUrl == downUrl){
                // Only the first match is removed; the break keeps the index loop from running
                // past the shortened list.
                dataList.removeAt(index)
                break
            }
        }
        // The log and the write run even when no entry matched.
        Log.e("LOG", "缓存删除成功")
        SharedPreferencesUtil.getInstance().setString(DOWNLOAD_KEY,GsonUtils.toJson(dataList))
    }

    fun readDownloadInfo():MutableList<DownloadingBean>{
        val data:String = SharedPreferencesUtil.getInstance().getString(DOWNLOAD_KEY)
        if (data.isEmpty())return mutableListOf()
        return GsonUtils.fromJsonArray(data,DownloadingBean::class.java)
    }

    /**
     * This only updates existing groups in place; if no id matches, the list is rewritten
     * unchanged and nothing is added.
     */
    fun setDownloadFinish(id:Int,bean: DownloadGroupBean){
        val data = readDownloadFinish()
        for (item in data) {
            if(item.id == id){
                item.array = bean.array
                item.cache = bean.cache
            }
        }
        SharedPreferencesUtil.getInstance().setString(DOWNLOAD_FINISH_KEY, GsonUtils.toJson(data))
    }

    fun addDownloadFinish(bean: DownloadGroupBean){
        val list = readDownloadFinish()
        list.add(bean)
        SharedPreferencesUtil.getInstance().setString(DOWNLOAD_FINISH_KEY, GsonUtils.toJson(list))
    }

    fun deleteDownloadFinish(filePath:String){
        val list = readDownloadFinish()
        if (list.isEmpty())return
        // Walking backwards lets removeAt drop a group without shifting the indices still to be
        // visited.
        for (index in list.size-1 downTo 0){
            val array = list[index].array
            // Every item with this path is removed from every group. For example, groups A with 2
            // items and B with 1 matching item leave A intact and empty B.
            for (i in array.size-1 downTo 0){
                if (filePath == array[i].filePath){
                    array.removeAt(i)
                    list[index].array = array
                }
            }
            // An emptied group, like B above, is dropped, and so is any group that was already
            // empty.
            if (array.isEmpty()){
                list.removeAt(index)
            }
        }
        SharedPreferencesUtil.getInstance().setString(DOWNLOAD_FINISH_KEY,GsonUtils.toJson(list))
    }

    fun readDownloadFinish():MutableList<DownloadGroupBean>{
        val data:String = SharedPreferencesUtil.getInstance().getString(DOWNLOAD_FINISH_KEY)
        if (data.isEmpty()) return mutableListOf()
        return GsonUtils.fromJsonArray(data,DownloadGroupBean::class.java)
    }

    fun clearDownloadInfo(){
        // This writes the JSON of an empty list instead of removing the key, so readDownloadInfo
        // parses it rather than taking its empty-string branch. The finished list is left
        // untouched.
        SharedPreferencesUtil.getInstance().setString(DOWNLOAD_KEY, GsonUtils.toJson(mutableListOf<DownloadingBean>()))
    }

}
