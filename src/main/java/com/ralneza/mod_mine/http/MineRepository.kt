/*
 * Groups this module's server calls behind one shared instance: nearly every suspend method hands
 * its parameter map straight to the matching MineService call and returns the BaseResult
 * unchanged, with no caching or retry. The Retrofit proxy is made on first use, and callers are
 * expected to call from a coroutine. Two helpers skip Retrofit and open an HttpURLConnection on
 * the IO dispatcher: one reads a remote file's advertised length, the other reads a playlist.
 */
package com.ralneza.mod_mine.http

import com.ralneza.basicmodule.bean.BaseConfigBean
import com.ralneza.basicmodule.bean.PayBean
import com.ralneza.basicmodule.bean.PayConfigBean
import com.ralneza.basicmodule.entity.VideoBean
import com.ralneza.basicmodule.http.BaseResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.basicmodule.update.UpdateAppBean
import com.ralneza.mod_mine.bean.BaseListBean
import com.ralneza.mod_mine.bean.BasePayConfig
import com.ralneza.mod_mine.bean.EquityGroupBean
import com.ralneza.mod_mine.bean.NoticeBean
import com.ralneza.mod_mine.bean.NoticeCountBean
import com.ralneza.mod_mine.bean.PayStatusBean
import com.ralneza.mod_mine.bean.UserInfoGroupBean
import com.ralneza.mod_mine.bean.VipPriceGroupBean

import java.net.HttpURLConnection
import java.net.URL
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Callers reach this through getInstance so the lazily built service proxy is shared. The
 * constructor is public, though, so a second instance with its own proxy is possible.
 */
class MineRepository {

    /**
     * Kotlin's default lazy is synchronized, so RetrofitUtils builds the proxy once, on the first
     * request from any thread.
     */
    private val mService: MineService by lazy {
        RetrofitUtils.getServiceCoroutine(
            MineService::class.java
        )
    }

    companion object {
        /**
         * Volatile lets the unlocked first read in getInstance see an instance another thread has
         * fully built and stored.
         */
        @Volatile
        private var netWorkRepository: MineRepository? = null

        fun getInstance(): MineRepository {
            // This is double-checked locking. When two threads both find null, the second one
            // inside the lock finds the stored instance and returns it, so only one MineRepository
            // is made.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: MineRepository().also {
                    netWorkRepository = it
                }
            }
        }
    }

    suspend fun getNoticeList(map: HashMap<String, Any>): BaseResult<BaseListBean<NoticeBean>> {
        return mService.noticeList(map)
    }

    suspend fun getNoticeDetails(map: HashMap<String, Any>): BaseResult<NoticeBean> {
        return mService.noticeDetails(map)
    }

    suspend fun deleteNotice(map: HashMap<String, Any>): BaseResult<Any> {
        return mService.deleteNotice(map)
    }

    suspend fun getNoticeStatus(map: HashMap<String, Any>): BaseResult<NoticeCountBean> {
        return mService.noticeStatus(map)
    }

    suspend fun updateFeedback(map: HashMap<String, Any>): BaseResult<Any> {
        return mService.updateFeedback(map)
    }

    suspend fun getCollectList(map: HashMap<String, Any>): BaseResult<BaseListBean<VideoBean>> {
        return mService.getCollectList(map)
    }

    suspend fun deleteCollect(map: HashMap<String, Any>): BaseResult<Any> {
        return mService.deleteCollect(map)
    }

    suspend fun getPayConfig(map: HashMap<String, Any>): BaseResult<PayConfigBean> {
        return mService.getPayConfig(map)
    }


    /**
     * The path and query fill MineService's {path} placeholder and its s parameter. Because the
     * path is marked encoded, any slashes in it are sent as given.
     */
    suspend fun getBasePayOrder(
        path: String,
        query: String,
        map: HashMap<String, Any>
    ): BaseResult<PayBean> {
        return mService.getBasePayOrder(path, query, map)
    }

    suspend fun getOrderStatus(map: HashMap<String, Any>): BaseResult<PayStatusBean> {
        return mService.getOrderStatus(map)
    }


    suspend fun getVersionInfo(map: HashMap<String, Any>): BaseResult<UpdateAppBean> {
        return mService.getVersionInfo(map)
    }

    suspend fun getUserInfo(map: HashMap<String, Any>): BaseResult<UserInfoGroupBean> {
        return mService.getUserInfo(map)
    }

    suspend fun getVipEquity(map: HashMap<String, Any>): BaseResult<EquityGroupBean> {
        return mService.getVipEquity(map)
    }

    suspend fun getVipPrice(map: HashMap<String, Any>): BaseResult<VipPriceGroupBean> {
        return mService.getVipPrice(map)
    }

    suspend fun getPayStatus(map: HashMap<String, Any>): BaseResult<PayStatusBean> {
        return mService.getPayStatus(map)
    }

    suspend fun getPayWay(map: HashMap<String, Any>): BaseResult<BaseConfigBean> {
        return mService.getPayWay(map)
    }


    suspend fun getBasePayConfig(map: HashMap<String, Any>): BaseResult<BasePayConfig> {
        return mService.getBasePayConfig(map)
    }

    suspend fun getBasePayUrl(map: HashMap<String, Any>): BaseResult<PayBean> {
        return mService.getBasePayUrl(map)
    }


    /**
     * Fetches only the headers and no body, so the size is known without downloading the file.
     */
    suspend fun getFileSize(urlString: String): Long = withContext(Dispatchers.IO) {
        var fileSize: Long = 0
        try {
            val url = URL(urlString)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "HEAD"
                connection.connect()
                // HttpURLConnection reports -1 when the Content-Length header is missing or above
                // Int.MAX_VALUE, so a 3 GB file also gives -1.
                fileSize = connection.contentLength.toLong()
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            // Any failure, such as a malformed URL or an IO error, is logged and swallowed, so the
            // caller gets 0 rather than an exception.
            e.printStackTrace()
        }
        return@withContext fileSize
    }

    /**
     * Unlike getFileSize, this method catches nothing, so a bad URL or IO error reaches the caller
     * after the finally blocks have run.
     */
    suspend fun getM3U8VideoFilesSize(m3u8Url: String): Long = withContext(Dispatchers.IO) {
        val url = URL(m3u8Url)
        val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
        try {
            val inputStream = connection.inputStream
            val reader = inputStream.bufferedReader()
            try {
                var line: String?
                m3u8Url.split("/")

                while (reader.readLine().also { line = it } != null) {
                    if (line!!.startsWith("#EXTINF")) {
                        // segment sizes are not computed
                    }
                }
            } finally {
                // The reader is closed before its stream, and the connection is released in the
                // outer finally even if reading throws.
                reader.close()
                inputStream.close()
            }
        } finally {
            connection.disconnect()
        }
        return@withContext 0L
    }


}
