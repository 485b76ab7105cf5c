/*
 * Wraps the notice and export-user-info calls of MyService as suspend functions on one lazily
 * created Retrofit service. getInstance hands out one shared instance, so every caller reuses that
 * service.
 */
package com.lanrotro.mymodule.core.model

import com.lanrotro.basicmodule.http.RetrofitUtils

class MyRemoteRepository {

    private val mService: MyService by lazy {
        RetrofitUtils.getService(MyService::class.java)
    }

    suspend fun getNoticeList(map: HashMap<String, Any>) = mService.getNoticeList(map)

    suspend fun getNoticeDetail(map: HashMap<String, Any>) = mService.getNoticeDetail(map)

    suspend fun deleteNotice(map: HashMap<String, Any>) = mService.deleteNotice(map)

    suspend fun exportUserInfo(map: HashMap<String, Any>) = mService.userExportUserInfo(map)


    companion object {
        @Volatile
        private var netWorkRepository: MyRemoteRepository? = null

        fun getInstance(): MyRemoteRepository {
            // The volatile read skips the lock once an instance exists, and the second check
            // inside synchronized stops two threads from both creating one.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: MyRemoteRepository().also {
                    netWorkRepository = it
                }
            }
        }
    }

}
