/*
 * Wraps the Retrofit DetailsService in one shared repository whose suspend methods pass each
 * request map through unchanged and return the service's BaseResult. The service is created lazily
 * on the first request through RetrofitUtils.getServiceCoroutine. Callers reach the repository
 * through getInstance, which builds it once with double-checked locking.
 */
package com.ralneza.mod_player.http

import com.ralneza.basicmodule.bean.BaseConfigBean
import com.ralneza.basicmodule.bean.PayBean
import com.ralneza.basicmodule.bean.PayConfigBean
import com.ralneza.basicmodule.http.BaseResult
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.ralneza.mod_mine.bean.PayStatusBean
import com.ralneza.mod_mine.bean.UserInfoGroupBean
import com.ralneza.mod_player.bean.DetailsBean
import com.ralneza.mod_player.bean.DownloadCountBean

import java.util.HashMap

class DetailsRepository {

    /**
     * Built on first access, so no service exists until a request method runs; lazy's default mode
     * synchronizes this creation across threads.
     */
    private val mService: DetailsService by lazy {
        RetrofitUtils.getServiceCoroutine(DetailsService::class.java)
    }

    suspend fun getVideoDetails(map: HashMap<String, Any>): BaseResult<DetailsBean> =
        mService.videoDetails(map)

    suspend fun collectVideo(map: HashMap<String, Any>): BaseResult<Any> =
        mService.collectVideo(map)

    suspend fun urgeCorrection(map: HashMap<String, Any>): BaseResult<Any> =
        mService.urgeCorrection(map)

    suspend fun feedbackProblem(map: HashMap<String, Any>): BaseResult<Any> =
        mService.feedbackProblem(map)

    suspend fun downloadCount(map: HashMap<String, Any>): BaseResult<DownloadCountBean> =
        mService.downloadCount(map)

    suspend fun getPayConfig(map: HashMap<String, Any>): BaseResult<PayConfigBean> =
        mService.getPayConfig(map)

    /**
     * The caller's path and query go straight into the service's {path} and s parameters, so the
     * caller chooses both the URL and the server method.
     */
    suspend fun getBasePayOrder(path: String?, query: String?, map: HashMap<String, Any>): BaseResult<PayBean> =
        mService.getBasePayOrder(path, query, map)

    suspend fun getOrderStatus(map: HashMap<String, Any>): BaseResult<PayStatusBean> =
        mService.getOrderStatus(map)

    suspend fun getUserInfo(map: HashMap<String, Any>): BaseResult<UserInfoGroupBean> =
        mService.getUserInfo(map)

    suspend fun getPayWay(map: HashMap<String, Any>): BaseResult<BaseConfigBean> =
        mService.getPayWay(map)

    companion object {

        // @Volatile makes the instance written inside the lock visible to threads that read it
        // outside the lock.
        @Volatile
        private var netWorkRepository: DetailsRepository? = null

        fun getInstance(): DetailsRepository {
            if (netWorkRepository == null) {
                synchronized(this) {
                    // Checked again inside the lock, so two threads that both saw null still
                    // create only one instance.
                    if (netWorkRepository == null) {
                        netWorkRepository = DetailsRepository()
                    }
                }
            }
            return netWorkRepository!!
        }
    }
}
